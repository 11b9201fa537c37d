package com.gb.atnfas;

import X.az_1TK;
import X.az_2wV;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class GB$15 implements android.content.DialogInterface
       .OnClickListener {
final Activity activity;
final String number;

GB$15(Activity activity,String number) {

this.activity = activity;
this.number = number;

}

/**
 * Options 0 and 1 call CallDialog with false and true. Any other index opens the dialer.
 */
public void onClick(DialogInterface dialogInterface, int pos) {
Integer integer = 8;
switch (pos) {
 case 0:{
  GB.CallDialog((az_2wV)GB.getAppComponent().A3q.get(), this.activity, GB.getChatInfoStore().A01(az_1TK.A06(this.number +"@s.whatsapp.net")), integer, false);
  break;
 }
 case 1:{
 GB.CallDialog((az_2wV)GB.getAppComponent().A3q.get(), this.activity, GB.getChatInfoStore().A01(az_1TK.A06(this.number +"@s.whatsapp.net")), integer, true);
  break;
 }
 default:{

          Intent intent = new Intent(Intent.ACTION_DIAL);
          // The number must come without a leading "+", since one is added here.
          intent.setData(Uri.parse("tel:+"+this.number));
         this.activity.startActivity(intent);
 }
}
}
}
