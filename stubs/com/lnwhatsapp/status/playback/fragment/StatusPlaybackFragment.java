// Stand-in for the host app's status player: the status shown and whether it plays.
package com.lnwhatsapp.status.playback.fragment;

import java.io.File;

public class StatusPlaybackFragment extends StatusPlaybackBaseFragment {
    public File A0O;
    public boolean playing = true;

    /** Pauses while A06 is set, plays otherwise. */
    public void A14() {
        playing = !A06;
    }
}
