// Stand-in for the host app's chat screen.
package com.lnwhatsapp;

import android.app.Activity;

import X.az_5td;

public class Conversation extends Activity {
    public az_5td A02;
}
