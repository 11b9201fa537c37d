package com.gb.atnfas;

import android.app.Activity;
import android.view.View;

class GB$16 implements View.OnClickListener {
final  Activity activity;
GB$16(Activity activity) {
super();
this.activity = activity;
}

/**
 * Starts the download manager for the captured activity.
 */
public void onClick(View view) {
   GB.StartDownloadManager(this.activity);
}
}
