/*
 * Robolectric tests that pin the outputs of JiujiTools' static helpers with concrete input and
 * output pairs: price formatting, the phone check, the barcode bitmap, query-parameter lookup and
 * leading-digit ids. Robolectric is needed because creatBarcode returns an Android Bitmap.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JiujiToolsTest {

    @Test
    public void pricesDropZeroFractionsAndNamePlaceholderPrices() {
        // formatPrice drops a zero fraction (12.00 gives 12, 12.50 gives 12.5), keeps 12.05, and
        // returns a non-number as it is.
        assertEquals("12", JiujiTools.formatPrice("12.00"));
        assertEquals("12.5", JiujiTools.formatPrice("12.50"));
        assertEquals("12.05", JiujiTools.formatPrice("12.05"));
        assertEquals("abc", JiujiTools.formatPrice("abc"));
        // 1234567.00 counts as a no-price value; 1234567 maps to WAIT_RELEASE and 12345678 to
        // NO_QUOTATION, while formatNoPriceTextContent leaves 1234567.00 unchanged.
        assertTrue(JiujiTools.isNoPrice("1234567.00"));
        assertFalse(JiujiTools.isNoPrice("99"));
        assertEquals(JiujiTools.WAIT_RELEASE, JiujiTools.formatPriceContent("1234567"));
        assertEquals(JiujiTools.NO_QUOTATION, JiujiTools.formatPriceContent("12345678"));
        assertEquals(JiujiTools.NO_QUOTATION, JiujiTools.formatNoPriceText("12345678.0"));
        assertEquals("15.5", JiujiTools.formatNoPriceText("15.50"));
        assertEquals("1234567.00", JiujiTools.formatNoPriceTextContent("1234567.00"));
    }

    @Test
    public void phoneNeedsElevenDigitsStartingWithOne() {
        assertTrue(JiujiTools.isPhone("13800138000"));
        assertFalse(JiujiTools.isPhone("23800138000"));
        assertFalse(JiujiTools.isPhone("1380013800"));
        assertFalse(JiujiTools.isPhone(null));
    }

    @Test
    public void barcodeHasRequestedSizeWithQuietZoneAndBars() {
        // The bitmap has to match the requested 300 by 60 size exactly.
        Bitmap bitmap = JiujiTools.creatBarcode("20240101", 300, 60);
        assertEquals(300, bitmap.getWidth());
        assertEquals(60, bitmap.getHeight());
        // On the middle row, column 0 must be white, and at least one pixel of that row must be
        // black.
        assertEquals(0xFFFFFFFF, bitmap.getPixel(0, 30));
        boolean black = false;
        for (int x = 0; x < 300; x++) {
            black |= bitmap.getPixel(x, 30) == 0xff000000;
        }
        assertTrue(black);
    }

    @Test
    public void oneParameterIsDecodedAndLastNonBlankWins() {
        // orderid appears twice and its later value is blank, so the first, percent-decoded value
        // is expected; b has no '=' and does not disturb the rest.
        String url = "https://m.shop.example/x?orderid=%E4%B8%AD&a=1&orderid=&b";
        assertEquals("中", JiujiTools.getOneParameter(url, "orderid"));
        assertEquals("1", JiujiTools.getOneParameter(url, "a"));
        assertEquals("", JiujiTools.getOneParameter("https://m.shop.example/x", "a"));
        // With two non-blank values the last one wins; a missing parameter gives "" rather than
        // null.
        assertEquals("2", JiujiTools.getOneParameter("https://x/?a=1&a=2", "a"));
    }

    @Test
    public void legalIdKeepsLeadingDigits() {
        // Keeps the digits up to the first non-digit: "123abc45" gives "123", a leading letter
        // gives "", and null stays null.
        assertEquals("123", JiujiTools.getLegalId("123abc45"));
        assertEquals("", JiujiTools.getLegalId("a12"));
        assertEquals("789", JiujiTools.getLegalId("789"));
        assertNull(JiujiTools.getLegalId(null));
    }
}
