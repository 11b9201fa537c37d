/*
 * Prepares what the mod expects from its host before it is called. start points yo.w at the
 * Robolectric application and registers the package under the app's own uid. It also moves
 * external storage into the app's files directory, installs the Contacts provider under the
 * contacts authority, and makes AsyncTasks run on the calling thread. idle drains the main looper,
 * and setting writes one boolean into the mod's preferences.
 */
package com.gb.atnfas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;

import com.lnwhatsapp.strings.yo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the host and the device do before the mod is called: yo.w set, a contacts provider that
 * knows one number, the app's own uid, and AsyncTasks run at once.
 */
class TestHost {

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        yo.w = app;
        // This lets lookups of the package name by the app's own uid find it.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        // External storage is moved into the app's files directory, and addExternalDir registers
        // the same path, so files written there, as the font test does, count as external storage.
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null).toPath());
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Each AsyncTask's background work runs synchronously inside execute(); its completion
        // callback may still be posted to the main looper, which idle() runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return app;
    }

    static void idle() {
        // In paused looper mode, posted work does not run until this is called; this runs
        // everything already due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setting(String key, boolean value) {
        // commit() writes synchronously, so the next reader sees the value.
        yo.w.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /** The device's contacts: number 333 is Carol. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has the requested columns, but a row only for the number 333; any other
            // number gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("333")) {
                // The row holds one value, so a projection with any other number of columns makes
                // addRow throw IllegalArgumentException.
                cursor.addRow(new Object[]{"Carol"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
