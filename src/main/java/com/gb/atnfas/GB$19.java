package com.gb.atnfas;

import X.az_3UM;
import X.az_6Iv;

import android.view.View;
import android.widget.AdapterView;

import com.lnwhatsapp.contact.picker.ContactPickerFragment;

class GB$19 implements AdapterView.OnItemClickListener {

 final ContactPickerFragment fragment;
GB$19(ContactPickerFragment picker) {
super();
this.fragment = picker;
}

/**
 * The list position is mapped through getItemIndex before the adapter's A02 list is indexed.
 */
public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
az_3UM contact = ((az_6Iv) GB.getListAdapter(this.fragment.A0J).A02.get(GB.getItemIndex(this.fragment.A0J, position))).getContact();
if(this.fragment.A3J.isEmpty()) {
// In single-pick mode a missing contact or jid is ignored rather than passed on.
if(contact != null && contact.A0G != null) {
GB.onContactSelected(this.fragment,contact.A0G.getRawString());
}
}
else if(!this.fragment.A2n && !this.fragment.A2q && this.fragment.A3J.isEmpty()) {
this.fragment.A1u(null, contact, 0);
}
else {
this.fragment.A1X(v, contact);
}}
}
