/*
 * Serves the chat content menu from the chat_content XML, where four entries each open a
 * sub-screen: header, chat, transparency and Pics. onCreate registers this class as the click
 * listener on those four keys, and onPreferenceClick starts the matching activity.
 */
package com.gb.atnfas.settings.PreferenceScreen.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.gb.atnfas.GB;
import com.gb.atnfas.settings.BaseCompatSettings;

public class content extends BaseCompatSettings implements Preference.OnPreferenceClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("chat_content");
        addPreferencesFromResource(GB.getID("chat_content", "xml", this));
        // Each findPreference result is used directly, so all four keys must be present in
        // chat_content.
        findPreference("chat_header").setOnPreferenceClickListener(this);
        findPreference("chat").setOnPreferenceClickListener(this);
        findPreference("chat_transparent").setOnPreferenceClickListener(this);
        findPreference("pics").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getKey().equals("chat_header")) {
            startActivity(new Intent(this, chat_header.class));
        }else if (preference.getKey().equals("chat")) {
            startActivity(new Intent(this, chat.class));
        }else if (preference.getKey().equals("chat_transparent")) {
            startActivity(new Intent(this, chat_transparent.class));
        }else if (preference.getKey().equals("pics")) {
            startActivity(new Intent(this, Pics.class));
        }
        // False is returned even after a screen has been started, so the click is not marked as
        // consumed.
        return false;
    }
}
