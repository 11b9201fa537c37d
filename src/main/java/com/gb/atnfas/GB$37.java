package com.gb.atnfas;

import X.az_5td;

import android.view.View;

class GB$37 implements View.OnLongClickListener {
final az_5td HomeAct;

GB$37(az_5td homeActivity) {
super();
this.HomeAct = homeActivity;
}

/**
 * Always asks for a language and ignores the stored favourite. Returns false, so the press is not
 * consumed.
 */
public boolean onLongClick(View view) {
String editText = this.HomeAct.A4D.getText().toString();
if(editText != null && !editText.isEmpty()) {
 GB.transText2 = editText;
GB.chooseLanguage(this.HomeAct.A4D);

}
return false;
}
}
