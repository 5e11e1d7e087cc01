package com.callafen.topokaartnederland.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Topo layer of the route map (welkekaart 1000): the sheet name for a position. */
@RunWith(RobolectricTestRunner.class)
public class KaartnaamOphalenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final KaartnaamOphalen kaartnaam = new KaartnaamOphalen();

    // Guards the sheet lookup: a point inside one sheet, a point in the 01c/01d overlap strip (the
    // first box in the list wins) and a point outside every sheet (null).
    @Test
    public void findsTheFirstSheetContainingThePoint() {
        // Inside 01d only.
        assertEquals("01d-top25raster-2016", kaartnaam.kaartnaamOphalen(53.44, 5.39, app));
        // Inside both 01c and 01d; 01c comes first in the list, so it wins.
        assertEquals("01c-top25raster-2016", kaartnaam.kaartnaamOphalen(53.45, 5.3120, app));
        // Outside every sheet, the result is null.
        assertNull(kaartnaam.kaartnaamOphalen(45.0, 0.0, app));
    }

    // Guards the fallback: below latitude 40 (no usable fix) the stored clat/clon decide the sheet.
    @Test
    public void belowLatitude40UsesTheStoredPosition() {
        // commit() writes at once, so the lookup below reads these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("clat", "53.44").putString("clon", "5.39").commit();
        // Latitude 0 is below 40, so the stored 53.44, 5.39 decide, which gives 01d.
        assertEquals("01d-top25raster-2016", kaartnaam.kaartnaamOphalen(0.0, 0.0, app));
    }
}
