package com.gb.atnfas;

class GB$26 implements Runnable {
     final String mode;
     final String jid;
     final String text;
    GB$26(String mode, String jid, String text) {
                this.mode = mode;
                this.jid = jid;
                this.text = text;
            }

            /**
             * Calls runForChat only when the resolved mode allows this jid. Unknown modes do
             * nothing.
             */
            public void run() {
                String key = GB.getAutoReplyMode(this.mode);
                // "b": every chat, "g": groups only, "c": contacts only
                switch(key) {
                    case "b": {
                        GB.runForChat(this.jid, this.text);
                        break;
                    }
                    case "g": {
                        if(this.jid.endsWith("@g.us")) {
                            GB.runForChat(this.jid, this.text);
                        }

                        break;
                    }
                    case "c": {
                        if(this.jid.endsWith("@s.whatsapp.net")) {
                            GB.runForChat(this.jid, this.text);
                        }

                        break;
                    }
                    default:
                        break;
                }
            }
        }
