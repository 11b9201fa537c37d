package com.gb.atnfas;

import android.content.DialogInterface;

class GB$34 implements DialogInterface.OnClickListener {

GB$34() {
super();
}

/**
 * Any button just dismisses the dialog.
 */
public void onClick(DialogInterface dialogInterface, int n) {
dialogInterface.dismiss();
}
}
