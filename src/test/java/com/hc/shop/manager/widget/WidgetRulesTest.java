/*
 * Unit checks for helpers several screens rely on. CharacterParser gives the index letters for
 * brands and cities, and NumberButton keeps a quantity at one or more and reports each change.
 * PhoneUtils validates and masks phone numbers, and ClickUtils accepts only plain positive
 * amounts.
 */
package com.hc.shop.manager.widget;

import android.view.View;

import com.hc.shop.R;
import com.hc.shop.manager.util.PhoneUtils;
import com.hc.shop.manager.widget.charparser.CharacterParser;
import com.hc.shop.utils.ClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the screens rest on: the A-Z index letter, the quantity bounds, the phone check and mask, amounts. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    @Test
    public void brandsAndCitiesAreIndexedByTheirFirstLetter() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("BJ", parser.getSpelling("北京"));
        assertEquals("AD", parser.getSpelling("奥迪"));
        assertEquals("ZZ", parser.getSpelling("郑州"));
        // Text that is already Latin comes back unchanged and keeps its case.
        assertEquals("Jeep", parser.getSpelling("Jeep"));
    }

    @Test
    public void quantityNeverDropsBelowOne() {
        NumberButton button = new NumberButton(RuntimeEnvironment.getApplication(), null);
        List<Integer> reported = new ArrayList<>();
        button.setOnChangeNumberListener(reported::add);
        button.setNumber("1");
        View sub = button.findViewById(R.id.tv_number_sub);
        // At 1 the minus click neither lowers the number nor reports to the listener.
        sub.performClick();
        button.findViewById(R.id.tv_number_add).performClick();
        button.findViewById(R.id.tv_number_add).performClick();
        sub.performClick();
        assertEquals(2, button.getNumber());
        // The listener fires only on a real change: add to 2, add to 3, minus to 2. The first
        // minus at 1 adds nothing.
        assertEquals(List.of(2, 3, 2), reported);
    }

    @Test
    public void phoneNumbersAreCheckedAndMasked() {
        assertTrue(PhoneUtils.isValidPhone("13800000000"));
        // A second digit of 2 is refused even at full length, and ten digits are refused.
        assertFalse(PhoneUtils.isValidPhone("12800000000"));
        assertFalse(PhoneUtils.isValidPhone("1380000000"));
        // The mask keeps the first three and last four digits; an empty number gives the unbound
        // label instead.
        assertEquals("138****5678", PhoneUtils.formatPhone("13812345678"));
        assertEquals("未绑定", PhoneUtils.formatPhone(""));
    }

    @Test
    public void amountsAreDigitsWithAnOptionalDecimalPart() {
        assertTrue(ClickUtils.isValidAmount("12.50"));
        assertFalse(ClickUtils.isValidAmount("-3"));
        // A point with no digits after it is refused, as are a minus sign and null.
        assertFalse(ClickUtils.isValidAmount("1."));
        assertFalse(ClickUtils.isValidAmount(null));
    }
}
