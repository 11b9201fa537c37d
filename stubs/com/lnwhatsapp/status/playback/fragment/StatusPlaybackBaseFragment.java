// Stand-in for the host app's status player: A06 holds it paused.
package com.lnwhatsapp.status.playback.fragment;

import android.app.Fragment;

public class StatusPlaybackBaseFragment extends Fragment {
    public boolean A06;
}
