package com.gb.atnfas;

import X.az_33W;

import android.view.View;

import com.lnwhatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;
import java.util.Map;

class GB$22 implements View.OnClickListener {
final Map chats;
final ContactPickerFragment fragment;

GB$22(Map chats, ContactPickerFragment picker) {
super();
this.chats = chats;
this.fragment = picker;
}

/**
 * Same as GB$21, but the keys go to onContactsSelectedSecondary.
 */
public void onClick(View view) {
ArrayList selected = new ArrayList<>(az_33W.A08(this.chats.keySet()));
GB.onContactsSelectedSecondary(this.fragment, selected);
}
}
