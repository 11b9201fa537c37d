/*
 * Shows the more-settings preference screen from its XML resource, in the base class's settings
 * file.
 */
package com.gb.atnfas.settings;

import android.os.Bundle;

import com.gb.atnfas.GB;

public class MoreSettings extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("more_settings");
        addPreferencesFromResource(GB.getID("more_settings", "xml", this));
    }
}
