// Stand-in for the host app's home screen.
package com.lnwhatsapp;

import android.app.Activity;

public class HomeActivity extends Activity {
}
