// Stands in for mzule ActivityRouter's ExtraTypes (not served): the extras of a route typed int or boolean.
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.Map;

public class ExtraTypes {
    public static final int STRING = 0;
    public static final int INT = 1;
    public static final int BOOL = 2;

    private String[] intExtra = new String[0];
    private String[] booleanExtra = new String[0];
    private Map<String, String> transfer;

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra == null ? new String[0] : intExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra == null ? new String[0] : booleanExtra;
    }

    /** The name an extra is put under (a transfer renames it). */
    public String transfer(String name) {
        String to = transfer == null ? null : transfer.get(name);
        return to == null ? name : to;
    }

    public int getType(String name) {
        if (Arrays.asList(intExtra).contains(name)) {
            return INT;
        }
        if (Arrays.asList(booleanExtra).contains(name)) {
            return BOOL;
        }
        return STRING;
    }
}
