package com.gb.atnfas;

import X.az_1TK;
import X.az_30z;

import android.view.View;
import android.widget.ImageView;

class GB$30 implements Runnable {
final az_30z val$jid;
final ImageView val$imageView;
GB$30(az_30z messageRow, ImageView imageView) {
super();
this.val$jid = messageRow;
this.val$imageView = imageView;
}

/**
 * Loads the revoked data and stores the row id before the check below.
 */
public void run() {
GB.getRevokedMsg((az_1TK)(Object)this.val$jid.A0f());
GB.access$702(this.val$jid.A18.A01);
if (GB.access$600() == null) {
    return;
}
// INVISIBLE, not GONE, so the row keeps the icon's space.
if(GB.access$600().toString().contains(this.val$jid.A18.A01)) {
this.val$imageView.setVisibility(View.VISIBLE);
}
else {
this.val$imageView.setVisibility(View.INVISIBLE);
}

}
}
