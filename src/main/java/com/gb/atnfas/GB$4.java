package com.gb.atnfas;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lnwhatsapp.Conversation;

class GB$4 implements CustomToast.OnButtonClickListener {

    final String jid;
    final Context context;

GB$4(String jid, Context context) {
        this.jid = jid;
        this.context = context;
}

/**
 * The placeholder "jid" means there is no chat to open. Otherwise the jid goes under entry 210,
 * and NEW_TASK allows a non-activity context.
 */
public void onClick(View view, Parcelable data) {
if(jid.equals("jid")) {
return;
}

Intent intent = new Intent(this.context, Conversation.class);
intent.putExtra(GB.getPrefKey(209), jid);
intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
context.startActivity(intent);
}
}
