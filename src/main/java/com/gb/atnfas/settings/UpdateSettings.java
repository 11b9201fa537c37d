/*
 * Shows the update preference screen from its XML resource, in the base class's settings file.
 */
package com.gb.atnfas.settings;

import android.os.Bundle;

import com.gb.atnfas.GB;

public class UpdateSettings extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("gb_update");
        addPreferencesFromResource(GB.getID("gb_update", "xml", this));
    }
}
