package com.gb.atnfas;

import android.app.Activity;
import android.view.View;

class GB$41 implements View.OnClickListener {
final Activity activity;
GB$41(Activity activity) {
super();
this.activity = activity;
}

/**
 * Each click runs ActionRunner code 644 for the activity.
 */
public void onClick(View view) {
new ActionRunner(this.activity, 644).run();
}
}
