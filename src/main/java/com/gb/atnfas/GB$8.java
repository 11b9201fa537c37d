package com.gb.atnfas;

import android.content.Context;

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
// 49: top, 17: center, 81: bottom
if(i == 0) {
GB.OnlineToast(this.jid, this.num, 49);
}
else if(i == 1) {
GB.OnlineToast(this.jid, this.num, 17);
}
else {
GB.OnlineToast(this.jid, this.num, 81);
}

// Runs after the toast in every case.
GB.afterOnlineToast(this.context);
}
}
