package com.gb.atnfas;

import X.az_30z;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

class GB$29  implements  Runnable {
final az_30z val$jid;
final TextView val$textView;

GB$29(az_30z messageRow, TextView textView) {
super();
this.val$jid = messageRow;
this.val$textView = textView;
}

public void run() {
 // When no value is stored yet, the row is left unchanged.
 if (GB.access$600() == null) {
     return;
 }
    // A row matches when its id A18.A01 occurs anywhere in the stored value's text.
    if(GB.access$600().toString().contains(this.val$jid.A18.A01)) {
        Drawable drawable = GB.getDrawableCompat(this.val$textView.getContext(), GB.getdrawable("message_got_receipt_revoked", this.val$textView.getContext()));
        if(GB.getBool(this.val$textView.getContext(), new StringLookup(null, 26).get())) {
            // The tint applies only when the setting named by entry 26 is on, and the same name
            // supplies the colour.
            drawable.setColorFilter(GB.getIntfromKey(this.val$textView.getContext(), new StringLookup(null, Integer.valueOf(26)).get()), PorterDuff.Mode.SRC_ATOP);
        }

        GB.applyReceiptIcon(this.val$jid, this.val$textView, GB.getdrawable("message_got_receipt_revoked", this.val$textView.getContext()));
        // Set after applyReceiptIcon, so this tinted drawable is the one that ends up shown.
        this.val$textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
}
