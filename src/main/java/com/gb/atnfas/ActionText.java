package com.gb.atnfas;

/**
 * The text of a hidden-string entry, as an ActionSource.
 */
public class ActionText implements ActionSource {

    private final int entry;

    public ActionText(Object owner, int entry) {
        this.entry = entry;
    }

    @Override
    public String getText() {
        // The entry is looked up anew on every call; query and run do nothing here.
        return new StringLookup(null, entry).get();
    }

    @Override
    public Object query(int code) {
        return null;
    }

    @Override
    public void run() {
    }
}
