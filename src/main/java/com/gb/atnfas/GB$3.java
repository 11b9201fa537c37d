package com.gb.atnfas;

import X.az_5td;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class GB$3 implements TextWatcher {
final az_5td HomeAct;

GB$3(az_5td homeActivity) {
super();
this.HomeAct = homeActivity;
}

/**
 * Hides the translate button when the input is empty and shows it again once there is text.
 */
public void afterTextChanged(Editable editable) {
if(editable.toString().isEmpty()) {
this.HomeAct.GBTranslate.setVisibility(View.GONE);
}
else if(this.HomeAct.GBTranslate.getVisibility() == View.GONE) {
this.HomeAct.GBTranslate.setVisibility(View.VISIBLE);
}

}

public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
}

public void onTextChanged(CharSequence sequence, int start, int before, int count) {
if(sequence.toString().isEmpty()) {
this.HomeAct.GBTranslate.setVisibility(View.GONE);
}else if(this.HomeAct.GBTranslate.getVisibility() == View.GONE) {
	this.HomeAct.GBTranslate.setVisibility(View.GONE);
}

}
}
