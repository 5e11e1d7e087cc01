/*
 * Robolectric tests that drive HoofdActivity through its lifecycle and check which activity each
 * button starts, how the device position is fetched and stored, and what the map-choice dialog
 * saves. The tests share the default SharedPreferences (clat, clon, welkekaart) and the Globals
 * application object (globalLat, globalLon) with the activity, and read both after it acts. Each
 * test first sets up permissions and location providers and then calls start(), because
 * HoofdActivity reads them while it is being created. The static helpers gestart, plek and
 * locatieAan are also used by HulpdienstenTest.
 */
package com.callafen.topokaartnederland;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.callafen.topokaartnederland.helpers.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class HoofdActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private HoofdActivity start() {
        HoofdActivity activity = Robolectric.buildActivity(HoofdActivity.class).setup().get();
        // Runs the work posted to the main looper during creation before the test asserts
        // anything; without it, stored positions and started dialogs may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next started activity, skipping Robolectric's own permission-controller intents. */
    static Intent gestart(Activity activity) {
        Intent intent;
        // Drains the recorded started intents and discards any permission-request intent, so the
        // caller gets the first real activity start. Returns null once nothing else was started.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    static Location plek(String provider, double lat, double lon) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lon);
        // Gives the fix a current time instead of Location's default time of zero.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Switches on location as a whole and both the network and GPS providers on the application's
     * LocationManager shadow. The shadow is returned so callers can seed last-known fixes or
     * simulate updates.
     */
    static ShadowLocationManager locatieAan() {
        ShadowLocationManager lm = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    // A fresh start opens the welcome dialog; a restart with saved state does not.
    @Test
    public void verseStartOpentWelkom() {
        Intent welkom = gestart(start());
        assertEquals(DialogAlgemeen.class.getName(), welkom.getComponent().getClassName());
        assertEquals(4, welkom.getIntExtra("welkelayout", 0));
        DialogAlgemeen dialoog = Robolectric.buildActivity(DialogAlgemeen.class, welkom).setup().get();
        assertEquals(app.getString(R.string.lange_appnaam),
                ((TextView) dialoog.findViewById(R.id.header)).getText().toString());

        // Passing a Bundle to setup makes onCreate see saved state; the null check then shows that
        // no welcome dialog was started on this path.
        HoofdActivity herstart = Robolectric.buildActivity(HoofdActivity.class).setup(new Bundle()).get();
        assertNull(gestart(herstart));
    }

    // Each button starts its own activity with its extras; Weer falls back to the centre of the country.
    @Test
    public void elkeKnopStartZijnScherm() {
        // Each row holds a view id, the expected activity class, and then key/value pairs of
        // extras. Rows with only two entries check the class alone. The Weer row expects the
        // coordinates as strings, not doubles.
        Object[][] tabel = {
                {R.id.button_weer, DialogHetWeer.class, "lat", "52.15517", "lon", "5.38721"},
                {R.id.button_routes, DialogRoutes.class, "welkelayout", 1},
                {R.id.button_info, DialogAlgemeen.class, "welkelayout", 1},
                {R.id.button_meerapps, DialogAlgemeen.class, "welkelayout", 3},
                {R.id.button_opwaarderen, DialogKopen.class, "aboAfgelopen", false},
                {R.id.button_hulpdiensten, Dialog_hulpdiensten.class},
                {R.id.button_legenda, DialogLegenda.class},
                {R.id.button_downloadkaart, DialogDownloadKaart.class},
                {R.id.button_recensie, DialogRecensie.class},
                {R.id.button_proberen, DialogProberen.class},
        };
        HoofdActivity activity = start();
        Globals globals = (Globals) app;
        globals.globalLat = globals.globalLon = null;
        // Drops the intents recorded during startup, such as the welcome dialog, so the first
        // gestart in the loop returns the first button's intent.
        shadowOf(activity).clearNextStartedActivities();
        for (Object[] rij : tabel) {
            activity.findViewById((Integer) rij[0]).performClick();
            Intent intent = gestart(activity);
            assertEquals(((Class<?>) rij[1]).getName(), intent.getComponent().getClassName());
            Bundle extras = intent.getExtras();
            // Starts at index 2 and steps by 2 through the key/value pairs. For the Weer row it
            // checks "lat"→"52.15517" and then "lon"→"5.38721".
            for (int i = 2; i < rij.length; i += 2) {
                assertEquals(rij[1] + " " + rij[i], rij[i + 1], extras.get((String) rij[i]));
            }
        }
        assertEquals("52.15517", globals.globalLat);
        assertEquals("5.38721", globals.globalLon);
    }

    // With the permission the network fix (before GPS's) is stored in prefs and Globals and Weer uses it.
    @Test
    public void positieWordtBewaard() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = locatieAan();
        // Two different fixes are seeded: GPS near 50.85/5.69 and network near 53.2/6.56. The
        // assertions below expect the network values, so the network fix wins when both exist.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, plek(LocationManager.GPS_PROVIDER, 50.85, 5.69));
        lm.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, plek(LocationManager.NETWORK_PROVIDER, 53.2, 6.56));
        HoofdActivity activity = start();
        Globals globals = (Globals) app;
        // The position is stored as the string form of the double, so 53.2 becomes "53.2".
        assertEquals("53.2", prefs.getString("clat", null));
        assertEquals("6.56", prefs.getString("clon", null));
        assertEquals("53.2", globals.globalLat);
        assertEquals("6.56", globals.globalLon);

        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.button_weer).performClick();
        Intent weer = gestart(activity);
        assertEquals("53.2", weer.getStringExtra("lat"));
        assertEquals("6.56", weer.getStringExtra("lon"));
    }

    // Without any fix a single update is asked for, and its position is stored when it comes.
    @Test
    public void zonderFixEenUpdate() {
        // Only the fine permission is granted and no last-known fix is set, so startup has nothing
        // to store and has to wait for an update.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager lm = locatieAan();
        start();
        assertNull(prefs.getString("clat", null));
        lm.simulateLocation(plek(LocationManager.NETWORK_PROVIDER, 51.44, 5.47));
        // The simulated fix is delivered through the main looper, so the looper must be idled
        // before prefs hold 51.44/5.47.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("51.44", prefs.getString("clat", null));
        assertEquals("5.47", prefs.getString("clon", null));
    }

    // Without the permission it asks for LOCATION_PERMS and fetches the position once granted.
    @Test
    public void zonderPermissieWordtGevraagd() {
        HoofdActivity activity = start();
        ShadowActivity.PermissionsRequest vraag = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, vraag.requestCode);
        // The same LOCATION_PERMS array is passed back in the result below. Requests made by the
        // activity use code 1.
        assertArrayEquals(HoofdActivity.LOCATION_PERMS, vraag.requestedPermissions);
        assertNull(prefs.getString("clat", null));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locatieAan().setLastKnownLocation(LocationManager.NETWORK_PROVIDER, plek(LocationManager.NETWORK_PROVIDER, 52.37, 4.89));
        // The result is delivered directly, with 0 (PERMISSION_GRANTED) for each permission. The
        // network fix is seeded just before so the retried lookup finds 52.37.
        activity.onRequestPermissionsResult(1, HoofdActivity.LOCATION_PERMS, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("52.37", prefs.getString("clat", null));
    }

    // Kaartkeuze: the single-choice list marks the current map and stores 0 / 1 / 1000.
    @Test
    public void kaartkeuzeBewaartKaart() {
        HoofdActivity activity = start();
        // kaarten maps each list row to its stored value: row 0→0, row 1→1, row 2→1000. volgorde
        // visits the rows 2, 1, 0, so each click changes the stored value.
        int[] kaarten = {0, 1, 1000};
        int[] volgorde = {2, 1, 0};
        for (int rij : volgorde) {
            activity.findViewById(R.id.button_kaartkeuze).performClick();
            AlertDialog dialoog = ShadowAlertDialog.getLatestAlertDialog();
            ListView lijst = dialoog.getListView();
            assertEquals(3, lijst.getAdapter().getCount());
            int huidig = prefs.getInt("welkekaart", 0);
            // Derives the expected checked row from the stored value. On the first pass nothing is
            // stored yet, so getInt gives 0 and row 0 is checked. After choosing row 2, 1000 is
            // stored and the next pass expects row 2.
            assertEquals(huidig == 1000 ? 2 : huidig, lijst.getCheckedItemPosition());
            shadowOf(lijst).performItemClick(rij);
            shadowOf(Looper.getMainLooper()).idle();
            // The default of -1 makes a missing write fail the test instead of matching the value
            // 0 of row 0.
            assertEquals(kaarten[rij], prefs.getInt("welkekaart", -1));
            assertFalse(dialoog.isShowing());
        }
    }
}
