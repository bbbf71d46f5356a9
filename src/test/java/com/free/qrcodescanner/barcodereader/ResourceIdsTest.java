/*
 * Pins the generated numbers of six resources and checks that looking a number up returns the
 * expected name, text or color. A second test checks that string resources used as the same key
 * read as the same text. If adding or removing resources shifts these numbers, the first test
 * fails.
 */
package com.free.qrcodescanner.barcodereader;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsInTheCodeKeepTheirValues() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(2131362811, R.id.tv_currency_type);
        assertEquals(2131558493, R.layout.party_scanner_fragment);
        assertEquals(2131886208, R.string.create_search);
        assertEquals(2131100069, R.color.white);
        assertEquals(2131231000, R.drawable.ic_none);
        assertEquals(2131689506, R.mipmap.bg_color_thumb);
        assertEquals("tv_currency_type", res.getResourceEntryName(2131362811));
        assertEquals("Search", res.getString(2131886208));
        // 0xFFFFFFFF is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF, res.getColor(2131100069, null));
    }

    @Test
    public void stringsUsedAsDataTypeKeysAgree() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // history, hs_title and save must read the same, and so must my_code, manager and qr_code;
        // a translation that differs between them fails here.
        String history = res.getString(R.string.history);
        assertEquals(history, res.getString(R.string.hs_title));
        assertEquals(history, res.getString(R.string.save));
        String myCode = res.getString(R.string.my_code);
        assertEquals(myCode, res.getString(R.string.manager));
        assertEquals(myCode, res.getString(R.string.qr_code));
    }
}
