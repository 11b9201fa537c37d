package com.gb.atnfas;

import android.content.DialogInterface;

/**
 * Any button just dismisses the dialog.
 */
class GB$1 implements DialogInterface.OnClickListener {

 @Override
 public void onClick(DialogInterface dialog, int which) {
     dialog.dismiss();
 }
}
