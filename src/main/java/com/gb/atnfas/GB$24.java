package com.gb.atnfas;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

class GB$24 implements View.OnClickListener {
final ImageView val$imageView;

GB$24(ImageView imageView) {
super();
val$imageView = imageView;
}

public void onClick(View view) {
   // Shows the tooltip below the tapped view. "#6B867B7B" is ARGB, so alpha 0x6B makes it
   // translucent.
   GB.showToolTipView(val$imageView.getContext(), view, Gravity.BOTTOM, GB.getString(val$imageView.getContext(), GB.getID("tooltip_msg_revoked", "gstring", val$imageView.getContext())), Color.parseColor("#6B867B7B"));

}
}
