/*
 * Reads phone numbers from the device's contacts through two ContentResolver queries. getUserBolm
 * scans all phone rows and groups them by contact, while getContactPhone reads the rows of one
 * contact given by a Contacts cursor. Both pass every number through clean.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ch999.commonModel.UserBolmBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads phone numbers from the address book (READ_CONTACTS must be granted).
 */
public class ContactsUtil {

    /** Every contact that has a phone number, numbers without spaces and dashes. */
    public static UserBolmBean getUserBolm(Context context) {
        UserBolmBean bean = new UserBolmBean();
        // Keyed by contact id, so the several phone rows of one contact merge into one entry, kept
        // in first-seen order. For example, rows (7,"Ann"), (7,"Ann"), (9,"Bo") give two entries,
        // with Ann holding two numbers.
        Map<Long, UserBolmBean.Tx1Bean> byContact = new LinkedHashMap<>();
        // The projection order fixes the column indexes 0, 1 and 2 read below, so changing the
        // order breaks those reads.
        Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                long id = phones.getLong(0);
                UserBolmBean.Tx1Bean item = byContact.get(id);
                if (item == null) {
                    item = new UserBolmBean.Tx1Bean();
                    // The name comes from the contact's first row; names on later rows are not
                    // read.
                    item.setName(phones.getString(1));
                    byContact.put(id, item);
                }
                item.getPhone().add(clean(phones.getString(2)));
            }
            phones.close();
        }
        // When the query returns null, the result holds an empty list rather than null.
        bean.setTx1(new ArrayList<>(byContact.values()));
        return bean;
    }

    /** Numbers of the contact the cursor (a Contacts row, e.g. from the contact picker) stands on. */
    public static List<String> getContactPhone(Context context, Cursor cursor) {
        List<String> result = new ArrayList<>();
        // The cursor must already sit on a row and include the HAS_PHONE_NUMBER and _ID columns;
        // otherwise getColumnIndex returns -1 and the read fails.
        int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        // A contact without numbers returns the empty list and skips the second query.
        if (hasPhone <= 0) {
            return result;
        }
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        // The contact id is passed as a selection argument instead of being joined into the
        // selection text.
        Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                result.add(clean(phones.getString(0)));
            }
            phones.close();
        }
        return result;
    }

    private static String clean(String number) {
        // Removes whitespace and hyphens and keeps every other character. For example, "+86
        // 138-0000 1111" becomes "+8613800001111", and a null number becomes "".
        return number == null ? "" : number.replaceAll("[\\s-]", "");
    }
}
