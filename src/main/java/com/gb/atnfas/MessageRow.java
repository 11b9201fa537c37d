package com.gb.atnfas;

/**
 * The message of the row being drawn, as the host sets it in GB.currentMessage.
 */
public class MessageRow {

    /**
     * Only whether the message is the user's own is carried.
     */
    public final Key messageKey;

    public MessageRow(boolean fromMe) {
        this.messageKey = new Key(fromMe);
    }

    public static class Key {
        public final boolean fromMe;

        Key(boolean fromMe) {
            this.fromMe = fromMe;
        }
    }
}
