package com.gb.atnfas;

import android.content.DialogInterface;
import android.content.Intent;

import com.lnwhatsapp.HomeActivity;

class GB$9 implements DialogInterface.OnClickListener {

    GB$9(HomeActivity activity) {
        this.activity = activity;
    }

    final HomeActivity activity;

    /**
     * Options 0..2 open CustomChats in mode "p", "n" or "a" under entry 230, always with "" under
     * entry 231. Other indexes do nothing.
     */
    public void onClick(DialogInterface dialogInterface, int n) {
        switch (n) {
            case 0:
                Intent intent = new Intent(this.activity, CustomChats.class);
                intent.putExtra(GB.getPrefKey(229), "p");
                intent.putExtra(GB.getPrefKey(230), "");
                this.activity.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(this.activity, CustomChats.class);
                intent2.putExtra(GB.getPrefKey(229), "n");
                intent2.putExtra(GB.getPrefKey(230), "");
                this.activity.startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(this.activity, CustomChats.class);
                intent3.putExtra(GB.getPrefKey(229), "a");
                intent3.putExtra(GB.getPrefKey(230), "");
                this.activity.startActivity(intent3);
                break;
        }
    }
}
