package com.gb.atnfas;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

class GB$18 implements View.OnClickListener {
final ListView listView;
final View GBLayout;
final Activity activity;
GB$18( ListView listView, View view,Activity activity) {
super();
this.listView = listView;
this.GBLayout = view;
this.activity = activity;
}

/**
 * Removing the header and setting "m_g" happen together on one tap.
 */
public void onClick(View view) {
   this.listView.removeHeaderView(this.GBLayout);
GB.setSharedBool("m_g",true,this.activity);
}
}
