package com.gb.atnfas;

import X.az_4i4;

import android.view.View;
import android.widget.ImageView;

class GB$40 implements View.OnLongClickListener {
final ImageView val$imageView;
final az_4i4 val$az;

GB$40(az_4i4 messageViewHolder, ImageView imageView) {
super();
this.val$az = messageViewHolder;
this.val$imageView = imageView;
}

/**
 * Opens the context menu for the image and consumes the press.
 */
public boolean onLongClick(View view) {
this.val$az.GBActivity.openContextMenu(this.val$imageView);
return true;
}
}
