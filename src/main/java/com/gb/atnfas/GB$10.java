package com.gb.atnfas;

import android.content.DialogInterface;

class GB$10 implements DialogInterface.OnClickListener {

GB$10() {
super();
}

/**
 * Ignores every click; any dismissal comes from the dialog itself.
 */
public void onClick(DialogInterface dialogInterface, int n) {
}
}
