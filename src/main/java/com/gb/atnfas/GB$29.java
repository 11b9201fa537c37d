package com.gb.atnfas;

import X.az_30z;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

class GB$29  implements  Runnable {
final az_30z row;
final TextView textView;

GB$29(az_30z messageRow, TextView textView) {
super();
this.row = messageRow;
this.textView = textView;
}

public void run() {
 // When no value is stored yet, the row is left unchanged.
 if (GB.getRevokedMsgs() == null) {
     return;
 }
    // A row matches when its id A18.A01 occurs anywhere in the stored value's text.
    if(GB.getRevokedMsgs().contains(this.row.A18.A01)) {
        Drawable drawable = GB.getDrawableCompat(this.textView.getContext(), GB.getdrawable("message_got_receipt_revoked", this.textView.getContext()));
        if(GB.getBool(this.textView.getContext(), new StringLookup(null, 26).get())) {
            // The tint applies only when the setting named by entry 26 is on, and the same name
            // supplies the colour.
            drawable.setColorFilter(GB.getIntfromKey(this.textView.getContext(), new StringLookup(null, 26).get()), PorterDuff.Mode.SRC_ATOP);
        }

        GB.applyReceiptIcon(this.row, this.textView, GB.getdrawable("message_got_receipt_revoked", this.textView.getContext()));
        // Set after applyReceiptIcon, so this tinted drawable is the one that ends up shown.
        this.textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
}
