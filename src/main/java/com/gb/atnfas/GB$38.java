package com.gb.atnfas;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

class GB$38 implements Runnable {

GB$38() {

}

/**
 * Collects media per type and shares it. One file goes as SEND with a single stream; otherwise
 * SEND_MULTIPLE with a list.
 */
public void run() {
SharedPreferences shp = PreferenceManager.getDefaultSharedPreferences(GB.getContext());
GB.logShareGroupMedia();

ArrayList mediaPath = new ArrayList();
for (MediaO mediaO : GB.getMediaTypes(GB.getContext())) {
File file = new File("/storage/emulated/0/Android/Media/" + GB.GBWA1() + "/" + GB.GBWA() + "/" + mediaO.media_type);
GB.addFileUris(file, mediaPath);
}
File local = new File(GB.getContext().getFilesDir().getAbsolutePath());
if(local.exists()) {
local.delete();
}
shp.edit().remove("gb_group_share_id").apply();
// An empty list also takes SEND_MULTIPLE.
Intent intent = mediaPath.size() == 1 ? new Intent(Intent.ACTION_SEND) : new Intent(Intent.ACTION_SEND_MULTIPLE);
if(mediaPath.size() == 1) {
intent.putExtra(Intent.EXTRA_STREAM, ((Parcelable)mediaPath.get(0)));
}
else {
intent.putExtra(Intent.EXTRA_STREAM, mediaPath);
}

intent.setType("image/*");
// NEW_TASK is needed because the app context, not an activity, starts it.
intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
GB.getContext().startActivity(intent);
}   
}
