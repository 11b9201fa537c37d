package com.gb.atnfas;

import com.lnwhatsapp.HomeActivity;

class GB$6 implements Runnable {
final HomeActivity activity;
GB$6(HomeActivity activity) {
super();
this.activity = activity;
}

/**
 * Deferred call to afterPrivacy with true.
 */
public void run() {
GB.afterPrivacy(this.activity, true);
}
}
