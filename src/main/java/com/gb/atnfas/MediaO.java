package com.gb.atnfas;

/**
 * A kind of media, by the name of its folder.
 */
class MediaO {
    /**
     * The folder name is kept as given, neither checked nor changed.
     */
    final String media_type;

    MediaO(String mediaType) {
        this.media_type = mediaType;
    }
}
