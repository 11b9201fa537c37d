/*
 * Shows the media preference screen from its XML resource, in the base class's settings file.
 */
package com.gb.atnfas.settings;

import android.os.Bundle;

import com.gb.atnfas.GB;

public class GBMedia extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("gb_media");
        addPreferencesFromResource(GB.getID("gb_media", "xml", this));
    }
}
