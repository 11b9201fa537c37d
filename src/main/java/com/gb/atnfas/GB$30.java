package com.gb.atnfas;

import X.az_1TK;
import X.az_30z;

import android.view.View;
import android.widget.ImageView;

class GB$30 implements Runnable {
final az_30z row;
final ImageView imageView;
GB$30(az_30z messageRow, ImageView imageView) {
super();
this.row = messageRow;
this.imageView = imageView;
}

/**
 * Loads the revoked data and stores the row id before the check below.
 */
public void run() {
GB.getRevokedMsg((az_1TK)(Object)this.row.A0f());
GB.setRevokedRowId(this.row.A18.A01);
if (GB.getRevokedMsgs() == null) {
    return;
}
// INVISIBLE, not GONE, so the row keeps the icon's space.
if(GB.getRevokedMsgs().contains(this.row.A18.A01)) {
this.imageView.setVisibility(View.VISIBLE);
}
else {
this.imageView.setVisibility(View.INVISIBLE);
}

}
}
