package com.gb.atnfas;

class GB$26 implements Runnable {
     final String val$mode;
     final String val$jid;
     final String val$text;
    GB$26(String str, String str2, String str3) {
                this.val$mode = str;
                this.val$jid = str2;
                this.val$text = str3;
            }

            /**
             * Calls runForChat only when the resolved mode allows this jid. Unknown modes do
             * nothing.
             */
            public void run() {
                String key = GB.access$300(this.val$mode);
                // "b": every chat, "g": groups only, "c": contacts only
                switch(key) {
                    case "b": {
                        GB.runForChat(this.val$jid, this.val$text);
                        break;
                    }
                    case "g": {
                        if(this.val$jid.endsWith("@g.us")) {
                            GB.runForChat(this.val$jid, this.val$text);
                        }

                        break;
                    }
                    case "c": {
                        if(this.val$jid.endsWith("@s.whatsapp.net")) {
                            GB.runForChat(this.val$jid, this.val$text);
                        }

                        break;
                    }
                    default:
                        break;
                }
            }
        }
