package com.gb.atnfas;

import X.az_5td;

import android.view.View;

class GB$37 implements View.OnLongClickListener {
final az_5td conversation;

GB$37(az_5td conversation) {
super();
this.conversation = conversation;
}

/**
 * Always asks for a language and ignores the stored favourite. Returns false, so the press is not
 * consumed.
 */
public boolean onLongClick(View view) {
String text = this.conversation.A4D.getText().toString();
if(text != null && !text.isEmpty()) {
 GB.transText2 = text;
GB.chooseLanguage(this.conversation.A4D);

}
return false;
}
}
