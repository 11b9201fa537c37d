/*
 * Shows the appearance preference screen from its XML resource, in the base class's settings file.
 */
package com.gb.atnfas.settings;

import android.os.Bundle;

import com.gb.atnfas.GB;

public class GBAppearance extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("gb_appearance");
        addPreferencesFromResource(GB.getID("gb_appearance", "xml", this));
    }
}
