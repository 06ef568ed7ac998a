// Stand-in for the GoBelieve IM SDK (customised fork): store of customer-service messages.
package com.beetle.bauhinia.db;

public class CustomerMessageDB extends MessageDB {
    private static final CustomerMessageDB instance = new CustomerMessageDB();

    public static CustomerMessageDB getInstance() {
        return instance;
    }

    @Override
    protected String table() {
        return "customer_message";
    }
}
