package com.gb.atnfas;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

class GB$18 implements View.OnClickListener {
final ListView listView;
final View header;
final Activity activity;
GB$18( ListView listView, View header,Activity activity) {
super();
this.listView = listView;
this.header = header;
this.activity = activity;
}

/**
 * Removing the header and setting "m_g" happen together on one tap.
 */
public void onClick(View view) {
   this.listView.removeHeaderView(this.header);
GB.setSharedBool("m_g",true,this.activity);
}
}
