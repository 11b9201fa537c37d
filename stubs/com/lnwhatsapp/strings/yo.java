// Stand-in for the host app's string access: the app context and strings by resource name.
package com.lnwhatsapp.strings;

import android.content.Context;

public class yo {
    public static Context w;

    public static String getString(String name) {
        return w.getString(w.getResources().getIdentifier(name, "string", w.getPackageName()));
    }
}
