package com.gb.atnfas;

import android.content.Context;
import android.view.Gravity;

class GB$8 implements Runnable {
final Context context;
final String jid;
final String num;
GB$8 (Context ctx, String jid,String num) {
super();
this.context = ctx;
this.jid=jid;
this.num =num;
}

/**
 * Any setting other than 0 or 1 falls to the bottom position.
 */
public void run() {
int i = GB.GetPrefsOnlineDO(this.context);
GB.printLog("GBToast/OnlineContactsDO/GetPrefsOnlineDO=" + i);
if(i == 0) {
GB.OnlineToast(this.jid, this.num, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
}
else if(i == 1) {
GB.OnlineToast(this.jid, this.num, Gravity.CENTER);
}
else {
GB.OnlineToast(this.jid, this.num, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
}

// Runs after the toast in every case.
GB.afterOnlineToast(this.context);
}
}
