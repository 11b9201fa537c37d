package com.gb.atnfas;

import X.az_3UM;
import X.az_6Iv;

import android.view.View;
import android.widget.AdapterView;

import com.lnwhatsapp.contact.picker.ContactPickerFragment;

class GB$20 implements AdapterView.OnItemClickListener {


 final  ContactPickerFragment fragment;

GB$20(ContactPickerFragment picker) {
super();
this.fragment = picker;
}

/**
 * Same pick logic as GB$19, but it calls onContactSelectedSecondary, and the contact and its jid
 * must be non-null here.
 */
public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
az_3UM contact = ((az_6Iv) GB.getListAdapter(this.fragment.A0J).A02.get(GB.getItemIndex(this.fragment.A0J, position))).getContact();
if(this.fragment.A3J.isEmpty()) {
GB.onContactSelectedSecondary(this.fragment,contact.A0G.getRawString());

}
else if(!this.fragment.A2n && !this.fragment.A2q && this.fragment.A3J.isEmpty()) {
this.fragment.A1u(null, contact, 0);
}
else {
this.fragment.A1X(v, contact);
}}
}
