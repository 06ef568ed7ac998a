// Stand-in for the GoBelieve IM SDK (customised fork): store of encrypted one-to-one messages.
package com.beetle.bauhinia.db;

public class EPeerMessageDB extends MessageDB {
    private static final EPeerMessageDB instance = new EPeerMessageDB();

    public static EPeerMessageDB getInstance() {
        return instance;
    }

    @Override
    protected String table() {
        return "epeer_message";
    }
}
