// Stand-in for the host app's reader of the mod's settings file.
package com.lnwhatsapp.strings;

import com.gb.atnfas.GB;

public class shp {
    public static boolean getBoolean(String key) {
        return yo.w.getSharedPreferences(GB.GBWA3(), 0).getBoolean(key, false);
    }
}
