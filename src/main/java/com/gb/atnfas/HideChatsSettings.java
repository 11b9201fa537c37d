/*
 * Shows the hide-chats preference screen, loaded from its XML resource into the settings file that
 * the base class picks.
 */
package com.gb.atnfas;

import android.os.Bundle;

import com.gb.atnfas.settings.BaseCompatSettings;

public class HideChatsSettings extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("hide_chats_settings");
        addPreferencesFromResource(GB.getID("hide_chats_settings", "xml", this));
    }
}
