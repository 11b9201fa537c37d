// Stand-in for the host app's jid: a chat address, kept as its raw string.
package com.whatsapp.jid;

import X.RawStringHolder;

public class Jid implements RawStringHolder {
    private final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }

    @Override
    public String getRawString() {
        return rawString;
    }
}
