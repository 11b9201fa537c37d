package com.gb.atnfas;

import X.az_4i4;

import android.view.View;
import android.widget.ImageView;

class GB$40 implements View.OnLongClickListener {
final ImageView imageView;
final az_4i4 holder;

GB$40(az_4i4 messageViewHolder, ImageView imageView) {
super();
this.holder = messageViewHolder;
this.imageView = imageView;
}

/**
 * Opens the context menu for the image and consumes the press.
 */
public boolean onLongClick(View view) {
this.holder.GBActivity.openContextMenu(this.imageView);
return true;
}
}
