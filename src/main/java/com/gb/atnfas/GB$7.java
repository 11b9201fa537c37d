package com.gb.atnfas;

import com.lnwhatsapp.HomeActivity;

class GB$7 implements Runnable {
final HomeActivity activity;
GB$7(HomeActivity activity) {
super();
this.activity = activity;
}

/**
 * Deferred call to onHomeReady for the activity.
 */
public void run() {
GB.onHomeReady(this.activity);
}
}
