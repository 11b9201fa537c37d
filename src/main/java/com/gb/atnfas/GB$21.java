package com.gb.atnfas;

import X.az_33W;

import android.view.View;

import com.lnwhatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;
import java.util.Map;

class GB$21  implements View.OnClickListener {
final Map chats;
final ContactPickerFragment fragment;

GB$21(Map chats, ContactPickerFragment picker) {
super();
this.chats = chats;
this.fragment = picker;
}

/**
 * The chosen chats are the map's keys, copied through az_33W.A08 into a new list.
 */
public void onClick(View view) {
ArrayList selected = new ArrayList<>(az_33W.A08(this.chats.keySet()));
GB.onContactsSelected(this.fragment, selected);
}
}
