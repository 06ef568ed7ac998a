/*
 * Holds a list of contacts, each with a name and its phone numbers, as parsed data.
 */
package com.ch999.commonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book: one entry per contact with its phone numbers.
 */
public class UserBolmBean {
    /**
     * Starts empty, so the getter returns null only after setTx1(null).
     */
    private List<Tx1Bean> tx1 = new ArrayList<>();

    public List<Tx1Bean> getTx1() { return tx1; }
    public void setTx1(List<Tx1Bean> tx1) { this.tx1 = tx1; }

    public static class Tx1Bean {
        private String name;
        /**
         * Starts empty; one contact may have any number of phone strings.
         */
        private List<String> phone = new ArrayList<>();

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<String> getPhone() { return phone; }
        public void setPhone(List<String> phone) { this.phone = phone; }
    }
}
