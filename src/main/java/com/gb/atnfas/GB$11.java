package com.gb.atnfas;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class GB$11 implements DialogInterface.OnClickListener {
final CustomChats chats;
final SharedPreferences prefs;

GB$11(CustomChats customChats, SharedPreferences sharedPreferences) {
super();
this.chats = customChats;
this.prefs = sharedPreferences;
}

/**
 * Clears the given preferences only in mode "p", then restarts CustomChats with the same mode
 * under entry 230 and finishes this instance.
 */
public void onClick(DialogInterface dialogInterface, int n) {
if (chats.mode.equals("p")) {
prefs.edit().clear().apply();
}
Intent intent = new Intent(chats, CustomChats.class);
if (chats.mode.equals("p")) {
intent.putExtra(GB.getPrefKey(229), "p");
} else {
intent.putExtra(GB.getPrefKey(229), "n");
}
chats.startActivity(intent);
GB.ShowToast(GB.getGString("disable_custom_chats_privacy", chats));
chats.finish();
}
}
