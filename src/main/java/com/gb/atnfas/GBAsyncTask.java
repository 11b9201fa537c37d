package com.gb.atnfas;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Copies the app folder to the backup folder (backup) or back (restore) off the UI thread, then
 * tells the user how it went.
 */
public class GBAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private final Context context;
    private final boolean backup;
    private final File from;
    private final File to;

    public GBAsyncTask(Context context, boolean backup, File from, File to) {
        this.context = context;
        this.backup = backup;
        this.from = from;
        this.to = to;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Runs on a worker thread. An IOException is logged and reported as false rather than
        // thrown.
        try {
            GB.copyDirectory(from, to);
            return true;
        } catch (IOException e) {
            GB.printLog("GBAsyncTask/error=" + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Failure wins over the mode: a failed backup or restore both show errorbackup. Otherwise
        // backup shows BackupMsg and restore shows RestoreMsg.
        String message = !done ? "errorbackup" : backup ? "BackupMsg" : "RestoreMsg";
        Toast.makeText(context, GB.getString(message, context), Toast.LENGTH_LONG).show();
    }
}
