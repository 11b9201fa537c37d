package com.gb.atnfas;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lnwhatsapp.group.GroupChatInfoActivity;

class GB$13 implements android.content.DialogInterface
.OnClickListener {
final Activity activity;
GB$13(Activity activity)
{
super();
this.activity = activity;
}
public void onClick(DialogInterface dialogInterface, int optionNumber) {
switch (optionNumber) {
case 0:
// Option 0 joins two values read from the same preferences file, with "n" for each missing one,
// adds keySuffix, and passes the result to handleGroupInfoAction.
GB.handleGroupInfoAction(activity.getSharedPreferences(GB.groupInfoFile(), Context.MODE_PRIVATE).getString(GB.GBWA1() + GB.groupInfoKey(), "n") + activity.getSharedPreferences(GB.groupInfoFile(), Context.MODE_PRIVATE).getString(GB.GBWA1() + GB.groupInfoKey(true), "n") + GB.keySuffix, (GroupChatInfoActivity)activity);
break;
default:
break;
}

}
}
