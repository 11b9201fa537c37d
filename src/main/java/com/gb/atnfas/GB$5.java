package com.gb.atnfas;

import android.os.CountDownTimer;
import android.widget.Toast;

class GB$5  extends CountDownTimer {
final Toast toast;

GB$5(long millisInFuture, long countDownInterval,Toast toast) {
super(millisInFuture, countDownInterval);
this.toast = toast;
}

public void onFinish() {
}

/**
 * Shows the toast again on every tick, keeping it up for the timer's length.
 */
public void onTick(long millisUntilFinished) {
this.toast.show();
}
}
