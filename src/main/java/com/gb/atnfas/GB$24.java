package com.gb.atnfas;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

class GB$24 implements View.OnClickListener {
final ImageView imageView;

GB$24(ImageView imageView) {
super();
this.imageView = imageView;
}

public void onClick(View view) {
   // Shows the tooltip below the tapped view. "#6B867B7B" is ARGB, so alpha 0x6B makes it
   // translucent.
   GB.showToolTipView(imageView.getContext(), view, Gravity.BOTTOM, GB.getString(imageView.getContext(), GB.getID("tooltip_msg_revoked", "gstring", imageView.getContext())), Color.parseColor("#6B867B7B"));

}
}
