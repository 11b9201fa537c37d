package com.gb.atnfas;

/**
 * The hidden state of one chat: 1 is hidden.
 */
class HideChatsOb {
    /**
     * A new object starts at 0, which is not hidden.
     */
    int state;
}
