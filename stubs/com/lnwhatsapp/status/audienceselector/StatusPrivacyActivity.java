// Stand-in for the host app's status privacy screen.
package com.lnwhatsapp.status.audienceselector;

import android.app.Activity;

public class StatusPrivacyActivity extends Activity {
}
