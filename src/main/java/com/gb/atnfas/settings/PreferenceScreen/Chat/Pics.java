/*
 * Shows the chat pictures preference screen from its XML resource, stored in the base class's
 * settings file.
 */
package com.gb.atnfas.settings.PreferenceScreen.Chat;

import android.os.Bundle;

import com.gb.atnfas.GB;
import com.gb.atnfas.settings.BaseCompatSettings;

public class Pics extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("pics");
        addPreferencesFromResource(GB.getID("pics", "xml", this));
    }
}
