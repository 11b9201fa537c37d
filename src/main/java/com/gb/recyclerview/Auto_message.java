/*
 * Shows the auto-message preference screen from its XML resource, stored in the base class's
 * settings file.
 */
package com.gb.recyclerview;

import android.os.Bundle;

import com.gb.atnfas.GB;
import com.gb.atnfas.settings.BaseCompatSettings;

public class Auto_message extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("auto_settings");
        addPreferencesFromResource(GB.getID("auto_settings", "xml", this));
    }
}
