package com.gb.atnfas;

import X.az_33W;

import android.view.View;

import com.lnwhatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;
import java.util.Map;

class GB$22 implements View.OnClickListener {
final Map val$chats;
final ContactPickerFragment val$this;

GB$22(Map hashtr, ContactPickerFragment customchat) {
super();
this.val$chats = hashtr;
this.val$this = customchat;
}

/**
 * Same as GB$21, but the keys go to onContactsSelectedSecondary.
 */
public void onClick(View view) {
ArrayList selected = new ArrayList<>(az_33W.A08(this.val$chats.keySet()));
GB.onContactsSelectedSecondary(this.val$this, selected);
}
}
