package com.gb.atnfas;

import X.az_4gQ;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class GB$31  extends Handler {
final az_4gQ receipt;
GB$31(Looper looper, az_4gQ receiptWorker) {
super(looper);
this.receipt = receiptWorker;
}

/**
 * Only what == 0 calls A1K, but every message clears pendingHandler.
 */
public void handleMessage(Message message) {
if(message.what == 0) {
this.receipt.A1K();
}

GB.pendingHandler = null;
}
}
