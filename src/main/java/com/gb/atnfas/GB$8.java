package com.gb.atnfas;

import android.content.Context;
import android.view.Gravity;

class GB$8 implements Runnable {
final Context context;
final String jid;
final String number;
GB$8 (Context ctx, String jid,String number) {
super();
this.context = ctx;
this.jid=jid;
this.number =number;
}

/**
 * Any setting other than 0 or 1 falls to the bottom position.
 */
public void run() {
int position = GB.GetPrefsOnlineDO(this.context);
GB.printLog("GBToast/OnlineContactsDO/GetPrefsOnlineDO=" + position);
if(position == 0) {
GB.OnlineToast(this.jid, this.number, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
}
else if(position == 1) {
GB.OnlineToast(this.jid, this.number, Gravity.CENTER);
}
else {
GB.OnlineToast(this.jid, this.number, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
}

// Runs after the toast in every case.
GB.afterOnlineToast(this.context);
}
}
