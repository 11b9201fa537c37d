package com.gb.atnfas;

import X.az_1TK;
import X.az_2uL;
import X.az_336;
import X.az_33m;
import X.az_3AB;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * Option 0 copies the message text and option 1 opens the chat at that message. Other indexes do
 * nothing.
 */
class GB$12  implements DialogInterface.OnClickListener {
final Activity activity;
final String text;
final String senderJid;
final String msgId;
final boolean fromMe;
final long timestamp;

GB$12(Activity activity, String text, String senderJid, String msgId, boolean fromMe, long timestamp) {

this.activity = activity;
this.text = text;
this.senderJid = senderJid;
this.msgId = msgId;
this.fromMe = fromMe;
this.timestamp = timestamp;
}

public void onClick(DialogInterface dialogInterface, int n) {
switch (n) {
case 0: {
// Below API 11 only the text-only ClipboardManager exists.
if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
((android.text.ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.text);
} else {
((android.content.ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("textlabel", this.text));
}
GB.MakeText(GB.copypassdone());
break;
}
case 1: {
az_2uL chatOpenParams = new az_2uL(az_1TK.A06(this.senderJid), this.msgId, this.fromMe);
Intent intent = az_33m.A0G(this.activity, az_33m.A12(), az_1TK.A06(this.senderJid));
// The same timestamp goes under entries 216 and 217.
intent.putExtra(GB.getPrefKey(215), this.timestamp);
intent.putExtra(GB.getPrefKey(216), this.timestamp);
// The start time uses uptimeMillis, a monotonic clock, not wall time.
intent.putExtra("start_t", SystemClock.uptimeMillis());
az_336.A00(intent, chatOpenParams);
((az_3AB)GB.getAppComponent().A0S.get()).A09(this.activity, intent, "ConversationRow");
break;
}
default:
break;
}
}
}
