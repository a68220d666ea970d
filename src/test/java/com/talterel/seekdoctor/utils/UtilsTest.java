/*
 * Checks two Utils string helpers against fixed inputs and expected outputs.
 */
package com.talterel.seekdoctor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void isMobileAcceptsOnlyElevenDigitMobileNumbers() {
        for (String phone : new String[]{"13812345678", "15900000000", "19912345678"}) {
            assertTrue(phone, Utils.isMobile(phone));
        }
        // Each rejected case breaks one rule: second digit 2, first digit not 1, ten or twelve
        // digits, a letter, a leading space, empty and null.
        for (String phone : new String[]{"12812345678", "23812345678", "1381234567", "138123456789",
                "1381234567a", " 13812345678", "", null}) {
            assertFalse(String.valueOf(phone), Utils.isMobile(phone));
        }
    }

    @Test
    public void getStarString2KeepsTheGivenEndsAndStarsTheMiddle() {
        assertEquals("6222********1234", Utils.getStarString2("6222333344441234", 4, 4));
        // Keeping one leading and no trailing character stars the other two; a one-character input
        // has no middle and comes back unchanged.
        assertEquals("张**", Utils.getStarString2("张三丰", 1, 0));
        assertEquals("张", Utils.getStarString2("张", 1, 0));
    }
}
