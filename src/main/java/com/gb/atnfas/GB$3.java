package com.gb.atnfas;

import X.az_5td;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class GB$3 implements TextWatcher {
final az_5td conversation;

GB$3(az_5td conversation) {
super();
this.conversation = conversation;
}

/**
 * Hides the translate button when the input is empty and shows it again once there is text.
 */
public void afterTextChanged(Editable editable) {
if(editable.toString().isEmpty()) {
this.conversation.GBTranslate.setVisibility(View.GONE);
}
else if(this.conversation.GBTranslate.getVisibility() == View.GONE) {
this.conversation.GBTranslate.setVisibility(View.VISIBLE);
}

}

public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
}

public void onTextChanged(CharSequence sequence, int start, int before, int count) {
if(sequence.toString().isEmpty()) {
this.conversation.GBTranslate.setVisibility(View.GONE);
}else if(this.conversation.GBTranslate.getVisibility() == View.GONE) {
	this.conversation.GBTranslate.setVisibility(View.GONE);
}

}
}
