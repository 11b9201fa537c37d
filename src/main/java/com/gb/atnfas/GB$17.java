package com.gb.atnfas;

import android.app.Activity;
import android.view.View;

class GB$17 implements View.OnClickListener {
final  Activity activity;
GB$17(Activity activity) {
super();
this.activity = activity;
}

/**
 * Same action as GB$16: starts the download manager for the activity.
 */
public void onClick(View view) {
    GB.StartDownloadManager(activity);
}
}
