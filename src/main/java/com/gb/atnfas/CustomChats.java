package com.gb.atnfas;

import android.app.AlertDialog;
import android.os.Bundle;

import com.gb.atnfas.settings.BaseCompatSettings;

/**
 * The custom privacy of chats, in mode "p", "n" or "a" (extra entry 230), each with its own
 * settings file. Its disable entry asks, then clears them in mode "p".
 */
public class CustomChats extends BaseCompatSettings {

    String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode comes from the extra named by GB.getPrefKey(229). It picks the settings file:
        // for example, mode "p" reads custom_chats_p.
        mode = getIntent().getStringExtra(GB.getPrefKey(229));
        // This must come after super.onCreate, which sets the shared file. It must also come
        // before the XML loads, so the preferences bind to this mode's file.
        getPreferenceManager().setSharedPreferencesName("custom_chats_" + mode);
        setFragment("custom_chats");
        addPreferencesFromResource(GB.getID("custom_chats", "xml", this));
        findPreference("disable_custom_chats").setOnPreferenceClickListener(preference -> {
            new AlertDialog.Builder(this)
                    .setMessage(GB.getGString("disable_custom_chats_privacy", this))
                    .setPositiveButton(android.R.string.ok, new GB$11(this, getPreferenceManager().getSharedPreferences()))
                    .setNegativeButton(android.R.string.cancel, new GB$10())
                    .show();
            // Returning true marks the click handled.
            return true;
        });
    }
}
