package com.gb.atnfas;

import X.RawStringHolder;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;

/**
 * Dispatches numbered actions. query(int) selects by its argument, run() by the code field, and
 * each case casts target, code or extra to the type it needs, so a mismatched argument throws
 * ClassCastException.
 */
public class ActionRunner implements ActionSource
{

	private final Object target;
	private final Object code;
	private final Object extra;
	
	/**
	 * Leaves extra null, so cases that call extra.toString() or cast extra to Menu need the
	 * three-argument constructor.
	 */
	public ActionRunner(Object target, Object code){
		this.target = target;
		this.code = code;
		this.extra = null;
	}
	
	public ActionRunner(Object target, Object code, Object extra){
		this.target = target;
		this.extra = extra;
		this.code = code;
	}
	
	@Override
	public String getText()
	{
		return null;
	}

	@Override
	public Object query(int code)
	{
		switch(code) {
			case 230:{
				Context context = (Context) target;
				// For 230, 321 and 654 the code field holds a preference key. A key ending in
				// "_picker" is read as its "_check" twin, e.g. "tone_picker" becomes "tone_check";
				// replace rewrites every occurrence, not just the suffix.
				String checkKey = (String) this.code;
				if (checkKey.endsWith("_picker")){
					checkKey = checkKey.replace("_picker","_check");
				}
				// A missing key reads as false here, while case 654 defaults to true.
				return context.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).getBoolean(checkKey, false);
			}
			case 245:{
				// target must be an Integer. Remaps among the constants 600, 401, 200 and 300
				// returned by cases 690, 632, 658 and 839. Without the variant, 300 becomes 401
				// and 600 becomes 300; with it, 600 becomes 200 and 200 becomes 401. Any other
				// value, or hiding inactive, comes back unchanged.
				final int play = (int) target;
				// Those constant cases ignore target and code, so a throwaway instance with nulls
				// is enough.
				int play1 = (int) new ActionRunner(null, null).query(690);
				int play2 = (int) new ActionRunner(null, null).query(632);
				int play3 = (int) new ActionRunner(null, null).query(658);
				int play4 = (int) new ActionRunner(null, null).query(839);

				if (!GB.isVariant()){if (play == play4 && GB.isHideActive()){
					return play2;
				}
				else
					if (play == play1 && GB.isHideActive()){
						return play4;
					}
					else {
						return play;
					}
				}
				else{if (play == play1 && GB.isHideActive()){
					return play3;
				}else
					if (play == play3 && GB.isHideActive()){
						return play2;
					}else {
						return play;
					}
				}
			}
			case 321:{
				Context context = (Context) target;
				String checkKey = (String) this.code;
				if (checkKey.endsWith("_picker")){
					checkKey = checkKey.replace("_picker","_check");
				}
				return context.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).getBoolean(checkKey, false);
			}
			// True from API level 30 (R) on.
			case 435:{if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
				return true;
			}
			else {
				return false;
			}
			}
			case 444:{
				return GB.getBoolTrue(GB.getContext(), GB.stringAt(250));
			}
			case 532:{
				return GB.getBool(GB.getContext(), GB.stringAt(251));
			}
			case 71:
				// From API 30 only all-files access counts; below it both read and write storage
				// permissions must be granted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
					return Environment.isExternalStorageManager();
				} else {
					int result = ContextCompat.checkSelfPermission(((Context) target), Manifest.permission.READ_EXTERNAL_STORAGE);
					int result1 = ContextCompat.checkSelfPermission(((Context) target), Manifest.permission.WRITE_EXTERNAL_STORAGE);
					if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
						return true;
					} else {
						return false;

					}
				}
			case 519:{
				Context context = (Context) target;
				TypedValue value = new TypedValue();
				context.getResources().getValue(GB.getID(GB.stringAt(261), GB.stringAt(260), context), value, true);
				GB.printLog("isNightMod1=" + GB.getColor(context, GB.getID("test", "color", context)));
				// True only when the resolved resource value equals 0.12f exactly.
				return value.getFloat() == 0.12f;
			}
			case 508:{
				return true;
			}
			case 632:{
				return 401;
			}
			case 654:{
				Context context = (Context) target;
				String checkKey = (String) this.code;
				if (checkKey.endsWith("_picker")){
					checkKey = checkKey.replace("_picker","_check");
				}
				return context.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).getBoolean(checkKey, true);
			}
			case 658:{
				return 200;
			}
			case 690:{
				return 600;
			}
			case 679:{
				// Falls back to 8 when nothing is stored.
				return GB.getSharedLong(GB.getContext(), GB.stringAt(258), 8);
			}
			case 737:{
				return GB.getSharedBool(GB.getContext(), "ss", false);
			}
			case 839:{
				return 300;
			}
			case 844:{
				Activity activity = (Activity)target;
				// No extras at all gives false without consulting hasExtra.
				if (activity.getIntent().getExtras() != null)
					return activity.getIntent().hasExtra("open_revoked_msg");
				return false;
			}
			case 943:{
				// An expiry of 0 means no expiry; otherwise true until the stored
				// epoch-millisecond time has passed.
				if (GB.expiryTime(GB.getContext())==0){
					return true;
				}
				if (GB.expiryTime(GB.getContext())<(new Date()).getTime()){
					return false;
				}
				else{
					return true;
				}
			}
			case 625:{
				Object obj = target;
				// The translate state is switched off after one use, so each enable covers a
				// single call.
				if (GB.isTranslateEnabled()) {
					GB.transText = obj.toString();
					GB.TranslateToMenu(GB.getContext());
					GB.setTranslateState(false);
					return true;
				} else{
					return false;
				}
			}
			case 961 :{
				// target must be a RawStringHolder. Hide state 1 always gives false; with hiding
				// active, a jid containing stringAt(252) also gives false; anything else gives
				// true.
				String rawJid = ((RawStringHolder) target).getRawString();
				HideChatsOb hideChatsOb = new HideChatsOb();
				hideChatsOb.state = GB.hideStateOf(rawJid);
				if (hideChatsOb.state == 1) {
					return false;
				}
				if (GB.isHideActive()) {
					if (rawJid.contains(GB.stringAt(252))) {
						return false;
					}
					return true;
				}
				return true;
			}
			default:{
				return null;
			}
		}
	}
	
	@Override 
	public void run()
	{

		// code must be a non-null Integer here, or unboxing throws.
		switch((Integer) code) 
		{
			case 57:{//dialog gbhelp install
				Context context = (Context) target;
				AlertDialog.Builder bh_alert = new AlertDialog.Builder(context);
				bh_alert.setCancelable(true);
				bh_alert.setPositiveButton(GB.getID(GB.i_btn_bh_dl, "string", context), new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface p1, int p2)
					{
						GB.ActionView(GB.gbHelpLink(context), context);
					}


				});
				// The message is looked up under the "gstring" resource type, not "string".
				bh_alert.setTitle("GBWA");		bh_alert.setMessage(GB.getID("download_gbhelp_message", "gstring", context));		AlertDialog alertDialog = bh_alert.create();		alertDialog.show();
			}
			break;
			case 58:{
				Context context = (Context) target;
				Intent widgetUpdateIntent = new Intent(GB.getContext(), WidgetSeen.class);
				widgetUpdateIntent.setAction("hh");
				context.sendBroadcast(widgetUpdateIntent);
			} break;
			case 59:{
                Context context = (Context) target;
                try {
                    GB.density = context.getResources().getDisplayMetrics().density;
                } catch (Exception ignored) {

                }
			}
                break;

			case 60:{
			// Cancels only the notification posted with id 0 and no tag.
			NotificationManagerCompat notificationManager =  NotificationManagerCompat.from(((Context)target).getApplicationContext());
			notificationManager.cancel(0);
			}
			break;case 61:{
			Context mContext = (Context) target;
			Calendar calendar = Calendar.getInstance();
			Date dt = new Date();
			calendar.setTime(dt);
			// Stores now plus jsonCheckHours as epoch milliseconds, e.g. 10:00 with 6 hours stores
			// the time for 16:00.
			calendar.add(Calendar.HOUR, GB.jsonCheckHours(mContext));
			dt = calendar.getTime();
			GB.setSharedLong(mContext, "json_time_check_key", dt.getTime());
		}break;
			case 62:{Context mContext = (Context) target;
				String hp_key = "insta_time_check_key_v5";
				// A nonzero stored value means the deadline was already set, so it is written
				// once, 70 hours ahead.
				if (GB.getSharedLong(mContext, hp_key, 0) != 0) {
					return;
				} Calendar c = Calendar.getInstance();            Date dt = new Date();            c.setTime(dt);            c.add(Calendar.HOUR, 70);
				dt = c.getTime();            GB.setSharedLong(mContext, hp_key, dt.getTime());
			}
			break;case 63:{Context context = (Context) target;
				GB.loadInstaFollowState(context);
				// State must be loaded before the check. The dialog cannot be cancelled, and the
				// shown flag is written right after show, whether or not OK is tapped.
				if(!GB.shouldShowInstaFollow(context))return;
				AlertDialog.Builder alert = new AlertDialog.Builder(context);				alert.setCancelable(false);				alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{					@Override					public void onClick(DialogInterface p1, int p2)					{GB.openInstaProfile(context);
					}				});				alert.setTitle("GBInsta");			alert.setMessage(GB.getID("insta_follow", "gstring", context));			AlertDialog alertDialog = alert.create();			alertDialog.show();
				GB.setSharedInt(context, "insta_following_v5", 1);
			}
			break;case 64:{Context mContext = (Context) target;
				Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.instagram.com/example_profile"));
				// Pins the intent to the first installed of two packages; with neither, any
				// handler may open the URL, and startActivity throws if none exists.
				if (GB.isPackageInstalled(mContext, "com.instagram.android")){intent.setPackage("com.instagram.android");}
				else if(GB.isPackageInstalled(mContext, "com.gbinsta.android")){intent.setPackage("com.gbinsta.android");}mContext.startActivity(intent);
			}
			break;case 65:	{Context mContext = (Context) target;
				String hp_key = "suggestion_time_check_key_v5";
				// Same one-time deadline as case 62, set 22 hours ahead.
				if (GB.getSharedLong(mContext, hp_key, 0) != 0) {
					return;
				}
				Calendar c = Calendar.getInstance();            Date dt = new Date();            c.setTime(dt);            c.add(Calendar.HOUR, 22);
				dt = c.getTime();            GB.setSharedLong(mContext, hp_key, dt.getTime());
			}
			break;			case 66:{Context context = (Context) target;			AlertDialog.Builder updateg_alert = new AlertDialog.Builder(context);			updateg_alert.setCancelable(true);			updateg_alert.setPositiveButton(GB.getID(GB.i_btn_bh_update, "string", context), new DialogInterface.OnClickListener()			{					@Override					public void onClick(DialogInterface p1, int p2)					{					GB.ActionView(GB.gbHelpLink(context), context);					}					});			updateg_alert.setTitle("GBHelp");		updateg_alert.setMessage(GB.getID("update_gbhelp_message", "gstring", context));			AlertDialog alertDialog = updateg_alert.create();			alertDialog.show();
			}
			// Any failure, including a missing component, goes to GB.onHelperFailed.
			break;			case 67:{Context context = (Context) target;			try {			if (GB.isPackageInstalled(context, GB.stringAt(222))) {			Intent openTA = new Intent();			openTA.setComponent(new ComponentName(GB.stringAt(222),"com.gbapp.wa.TicketActivity"));			context.startActivity(openTA);			}		    else {			GB.installHelper(context);			}		}catch(Exception e){GB.onHelperFailed(context);}		}
			break;			case 68:{Context context = (Context) target;			GB.loadSuggestionState(context);
				if(!GB.shouldShowSuggestion(context))return;
				// Marked as shown immediately after show, whichever button is pressed.
				AlertDialog.Builder remind = new AlertDialog.Builder(context);				remind.setCancelable(false);				int sendLabel = GB.getID(GB.i_btn_send, "string", context);				remind.setPositiveButton(sendLabel, new DialogInterface.OnClickListener()				{					@Override					public void onClick(DialogInterface p1, int p2)					{									GB.sendSuggestion(context);}				});				remind.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()				{					@Override					public void onClick(DialogInterface p1, int p2)					{					}				});				remind.setTitle("GBWA");				remind.setMessage(GB.getID("need_your_suggestion", "gstring", context));				AlertDialog alertDialog = remind.create();				alertDialog.show();				GB.setSharedInt(context, "suggestionsDialog_v5", 1);			}			break;

			// Starts a fresh task at the launcher activity, then ends the process so that task
			// starts in a new process.
			case 69:{Context mContext = (Context) target ; mContext.startActivity(Intent.makeRestartActivityTask(mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName()).getComponent()));Runtime.getRuntime().exit(0);}break;
			case 70:{
			Context context=(Context) target;
			GB.setSharedBool("HideSeen", !GB.getSharedBool(context,"HideSeen"),context);}break;
			case 317:{
			ClipboardManager clipboard = (ClipboardManager) ((Context) target).getSystemService(Context.CLIPBOARD_SERVICE);
			// extra must be non-null; its text is formatted after the stringAt(262) prefix.
			ClipData clip = ClipData.newPlainText("textlabel", GB.stringAt(262) + GB.formatShareId(extra.toString()));
			clipboard.setPrimaryClip(clip);		GB.MakeText(GB.copypassdone());			}break;

			case 508: {
				Context context = (Context)target;
				// Channels exist only from API 26. Creating an existing id again keeps the
				// importance and vibration the user already has.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel mChannel = new NotificationChannel("notification_access", context.getString(GB.launcher_app_name()),NotificationManager.IMPORTANCE_HIGH);
					mChannel.setDescription("");
					mChannel.enableVibration(false);
					NotificationManager notificationManager = (NotificationManager) (context.getSystemService(Context.NOTIFICATION_SERVICE));
					if (notificationManager != null) {
						notificationManager.createNotificationChannel(mChannel);
					}
				}			}break;
			case 519: {
				Context context = (Context) target;
				try {
					File sd = Environment.getExternalStorageDirectory();
					File data = Environment.getDataDirectory();
					// Applies a downloaded theme: the image is copied first when both it and a
					// target path exist, then the settings file replaces the preferences file,
					// sources are deleted and the process exits so the in-memory preferences
					// cannot overwrite the replaced file.
					File setting = new File(sd, GB.stringAt(257) + "/Themes/downloads/com.".concat("whatsapp_gb.xml"));
					File image = new File(sd, GB.stringAt(257) + "/Themes/downloads/com.".concat("whatsapp_gb.jpg"));
					File currentDB = new File(data,"data/" + context.getPackageName() + "/shared_prefs/" + GB.GBWA3() + ".xml");
					if (setting.exists()) {
						if (image.exists()) {
							String imagepath = GB.themeImagePath();
							if (imagepath != null) {
								// Strips the file-URI prefix to get a plain path.
								if (imagepath.contains("file://")) {
									imagepath = imagepath.replace("file://", "");
								} else {
									imagepath = imagepath.replace("/file:", "");
								}
								GB.copyDirectory(image, new File(imagepath));
								image.delete();
							}
						}
						GB.copyDirectory(setting,currentDB);
						setting.delete();
						System.exit(0);
					}
				} catch (IOException e) {
					// Only IOException is caught; other exceptions propagate.
					GB.showToast(GB.getString("errorbackup"));
				}			}break;
			case 533:{
			Context context = (Context) target;
			Intent share = new Intent();
			share.setType("text/plain");
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_TEXT, GB.stringAt(262) + GB.formatShareId(extra.toString()));
			share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(share);
		}
			break;
			case 622:{
				// While waiting, break skips the copy entirely.
				if(GB.isDbSaveWaiting(GB.getContext())) {
					GB.printLog("saveDbFolder/wait 7 days");
					break;
				}
				try {
					if(!GB.canSaveDb(target))
						return;
					if (GB.isDbSaveEnabled()){
						String sdcard = Environment.getExternalStorageDirectory().getPath();
						String add = GB.stringAt(255) + GB.GBWA1()+"/" + GB.GBWA() + GB.stringAt(256);
						File f = new File(sdcard,add );
						// listFiles returns null for a non-directory or on I/O error. Only the
						// first matching file is copied, then the method returns.
						if(f.exists()&&f.listFiles()!= null){
							if (f.listFiles().length > 0) {
								for (File dbfile : f.listFiles()) {
									if (dbfile.getName().startsWith(GB.stringAt(254))) {
										File dest = null;
										// java.util.Base64 needs API 26; below it dest stays null.
										// The destination name is Base64 of the file name bytes,
										// e.g. "ab" becomes "YWI=".
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
											dest = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
													+ "/" + GB.stringAt(257) + GB.stringAt(253) + GB.GBWA1() + "/"
													+ Base64.getEncoder().encodeToString(dbfile.getName().getBytes()));
											File destFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
													+ "/" + GB.stringAt(257) + GB.stringAt(253) + GB.GBWA1());
											destFolder.mkdirs();
											destFolder.mkdir();
										}
										GB.saveDbFile(dbfile, dest);
										GB.onDbSaved(GB.getContext());
										return;
									}
								}
							}}
					}
				} catch (Exception e){
					e.printStackTrace();
				}
			}
			break;
			case 625:{
			Context context = (Context) target;
			File data = Environment.getDataDirectory();
			File sd = Environment.getExternalStorageDirectory();
			String currentDBPath = "data/"+context.getPackageName();
			String backupDBPath = GB.GBWA()+"/Backup";
			// Restore runs only when the backup folder exists; case 737 uses the same paths with
			// source and destination swapped.
			if(new File(sd,backupDBPath).exists()){
			File backupDB = new File(sd,backupDBPath);
			File currentDB = new File(data,currentDBPath);
			new GBAsyncTask(context,false,backupDB,currentDB)
			.execute();
		} else {
			Toast.makeText(context, GB.NoBackup(),Toast.LENGTH_SHORT).show();		}	}
			break;
			case 626:{
				Activity context=(Activity) target;
				try {
					if (GB.isPackageInstalled(context,GB.stringAt(222))) {
						Intent i = new Intent();
						i.putExtra(GB.stringAt(249), GB.GBWA1());
						i.setComponent(new ComponentName(GB.stringAt(222),GB.stringAt(265)));
						context.startActivity(i);
					} else {
						GB.installHelper(context);
					}
				} catch (Exception e) {
					GB.printLog("fd/error/"+e.getMessage());
					GB.onHelperFailed(context);					}
			}
			break;
			case 644:{Activity activity = (Activity) target;
				try {
					if (GB.isPackageInstalled(activity, GB.stringAt(222))) {
						Intent i = new Intent();
						// The target class name comes from ActionText code 248.
						i.setComponent(new ComponentName(GB.stringAt(222), new ActionText(null, 248).getText()));
						i.putExtra(GB.stringAt(220), GB.GBWA());
						i.putExtra(GB.stringAt(249), GB.GBWA1());
						activity.startActivity(i);
					} else {
						GB.installHelper(activity);
					}
				} catch (Exception e) {
					GB.onHelperFailed(activity);
				}
			}
			break;
			case 737:{
			Context context = (Context) target;
			File data = Environment.getDataDirectory();
			File sd = Environment.getExternalStorageDirectory();
			String currentDBPath = "data/"+context.getPackageName();
			String backupDBPath = GB.GBWA()+"/Backup";
			File currentDB = new File(data,currentDBPath);
			File backupDB = new File(sd,backupDBPath);
			new GBAsyncTask(context,true,currentDB,backupDB).execute();
		}
			break;
			case 759:{
			Context context = (Context) target;
			Intent share = new Intent();
			// Pinned to this app's own package, unlike case 533, which lets any app receive the
			// text.
			share.setPackage(GB.getContext().getPackageName());
			share.setType("text/plain");
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_TEXT, GB.stringAt(262) + GB.formatShareId(extra.toString()));
			share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(share);
		}
			break;
			case 780:{
				final Activity activity = (Activity) target;
				// extra must be a Menu. Adds item id 5, shown in the action bar only when there is
				// room.
				MenuItem menuItem =((Menu)extra).add(Menu.NONE, 5, Menu.NONE, "").setIcon(GB.getdrawable(GB.stringAt(264), GB.getContext()));				menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
				menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						GB.openMenuAction(activity);
						return true;
					}
				});
			}
			break;
			case 839:{
			Context context =(Context)target;
			String uri = context.getSharedPreferences(GB.GBWA3(),  Context.MODE_PRIVATE).getString("chats_play_contact_online_tone","");
			Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(uri));
			// An empty stored URI, the default, or a one-character one skips playback; getRingtone
			// may also return null.
			if (ringtone!=null&&uri.length()>1){
				ringtone.play();
			}}
			break;
			case 843:{
				// target must be a Boolean; this writes the "ss" key that query 737 reads with
				// default false.
				GB.setSharedBool("ss",(boolean)target, GB.getContext());
			}
				break;
			case 844:
				((Context)target).getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit().clear().apply();
				break;
			default:{

			}
		}
	}
}
