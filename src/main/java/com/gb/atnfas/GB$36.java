package com.gb.atnfas;

import X.az_5td;

import android.view.View;

class GB$36 implements View.OnClickListener {
final az_5td conversation;

GB$36(az_5td conversation) {
super();
this.conversation = conversation;
}

public void onClick(View view) {
String text = conversation.A4D.getText().toString();
if(text != null && !text.isEmpty()) {
// Set before either path. With no "favourite_lang" stored ("") the user picks a language first.
GB.transText2 = text;
String favouriteLang = GB.getSharedString(GB.getChatContext(conversation), "favourite_lang");
if(favouriteLang.isEmpty()) {
GB.chooseLanguage(conversation.A4D);
} else {
GB.translateTo(GB.getChatContext(conversation), conversation.A4D, favouriteLang);
}
}

}
}
