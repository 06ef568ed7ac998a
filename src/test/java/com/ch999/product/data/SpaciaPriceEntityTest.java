/*
 * Checks that SpaciaPriceEntity reports a special price only when the flag is set and the price is
 * above zero.
 */
package com.ch999.product.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpaciaPriceEntityTest {

    @Test
    public void specialPriceNeedsTheFlagAndAPriceAboveZero() {
        SpaciaPriceEntity e = new SpaciaPriceEntity();
        e.setIsSetSpecial(true);
        e.setSpecialPrice("1999.5");
        assertTrue(e.checkIsSpecialPrice());
        // A price of "0" fails even with the flag set.
        e.setSpecialPrice("0");
        assertFalse(e.checkIsSpecialPrice());
        e.setSpecialPrice("1999.5");
        // With the flag off, a positive price still fails.
        e.setIsSetSpecial(false);
        assertFalse(e.checkIsSpecialPrice());
    }
}
