/*
 * Robolectric tests for Dialog_hulpdiensten: the position text it shows, the CALL_PHONE request
 * and the call that follows, the toasts for a refused permission or a call no app can place, the
 * request for location permission, and the degree/minute/second formatting of Globals.convert.
 * openen reaches the dialog the same way the program does. It optionally grants location and seeds
 * a network fix through HoofdActivityTest's helpers, starts HoofdActivity, clicks its Hulpdiensten
 * button and builds the dialog from the captured intent. This way the dialog gets whatever extras
 * and Globals values HoofdActivity sets.
 */
package com.callafen.topokaartnederland;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.callafen.topokaartnederland.helpers.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HulpdienstenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The single-permission array expected on the call request (code 100) and handed back in its
     * simulated results.
     */
    private static final String[] BELLEN = {Manifest.permission.CALL_PHONE};

    /** Opens the dialog as the program does: HoofdActivity's Hulpdiensten button. */
    private Dialog_hulpdiensten openen(boolean locatie) {
        if (locatie) {
            shadowOf(app).grantPermissions(HoofdActivity.LOCATION_PERMS);
            HoofdActivityTest.locatieAan().setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
                    HoofdActivityTest.plek(LocationManager.NETWORK_PROVIDER, 52.1552, 5.3872));
        }
        HoofdActivity hoofd = Robolectric.buildActivity(HoofdActivity.class).setup().get();
        // Drops the intents recorded at startup so that gestart returns the Hulpdiensten intent.
        shadowOf(hoofd).clearNextStartedActivities();
        hoofd.findViewById(R.id.button_hulpdiensten).performClick();
        Intent intent = HoofdActivityTest.gestart(hoofd);
        Dialog_hulpdiensten dialoog = Robolectric.buildActivity(Dialog_hulpdiensten.class, intent).setup().get();
        // Lets the dialog's posted work, such as filling in the position or asking for permission,
        // run before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return dialoog;
    }

    private static String tekst(Dialog_hulpdiensten d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    // The position in decimal degrees and in convert's form with a space before "E".
    @Test
    public void toontPositie() {
        Dialog_hulpdiensten dialoog = openen(true);
        assertEquals("Lat: 52.1552 Long: 5.3872", tekst(dialoog, R.id.locatie1));
        // Worked example: 0.1552° × 60 = 9.312′ gives 9′, and 0.312 × 60 = 18.72″ gives 18.7. For
        // longitude, 0.3872 × 60 = 23.232′ gives 23′, and 0.232 × 60 = 13.92″ gives 13.9. Here a
        // space separates the two halves, which convert's own output does not have.
        assertEquals("N52°9'18.7\" E5°23'13.9\"", tekst(dialoog, R.id.locatie2));
    }

    // Call flow: without CALL_PHONE it asks (code 100); once granted the chosen number is called.
    @Test
    public void belNaToestemming() {
        Dialog_hulpdiensten dialoog = openen(true);
        dialoog.findViewById(R.id.Button112).performClick();
        ShadowActivity.PermissionsRequest vraag = shadowOf(dialoog).getLastRequestedPermission();
        assertEquals(100, vraag.requestCode);
        assertArrayEquals(BELLEN, vraag.requestedPermissions);
        // Before the permission is granted, no call intent may be started.
        assertNull(HoofdActivityTest.gestart(dialoog));

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is made on the application and then reported to the dialog by hand, which is
        // what the system would do after the user agrees.
        dialoog.onRequestPermissionsResult(100, BELLEN, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent bel = HoofdActivityTest.gestart(dialoog);
        assertEquals(Intent.ACTION_CALL, bel.getAction());
        // tel:112 is the number bound to Button112.
        assertEquals("tel:112", bel.getDataString());
    }

    // A refused or cancelled CALL_PHONE request shows geen_belpermissie and calls nobody.
    @Test
    public void geweigerdBellen() {
        Dialog_hulpdiensten dialoog = openen(true);
        dialoog.findViewById(R.id.Button112).performClick();
        // Checks two answers: an explicit refusal, and an empty results array as the system sends
        // on a cancelled request. Toasts are reset for each one so that each answer is checked
        // against its own toast.
        for (int[] antwoord : new int[][]{{PackageManager.PERMISSION_DENIED}, {}}) {
            ShadowToast.reset();
            dialoog.onRequestPermissionsResult(100, BELLEN, antwoord);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.geen_belpermissie), ShadowToast.getTextOfLatestToast());
        }
        assertNull(HoofdActivityTest.gestart(dialoog));
    }

    // A call that no app can place (no phone app) says so, with the number to call.
    @Test
    public void bellenZonderTelefoonAppMeldtHet() {
        Dialog_hulpdiensten dialoog = openen(true);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, which mimics a device without a phone app.
        shadowOf(app).checkActivities(true);
        dialoog.findViewById(R.id.Button112).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.bellen_mislukt) + " 112", ShadowToast.getTextOfLatestToast());
    }

    // Without location permission the dialog asks for LOCATION_PERMS; still refused, it says so.
    @Test
    public void zonderLocatiepermissie() {
        Dialog_hulpdiensten dialoog = openen(false);
        ShadowActivity.PermissionsRequest vraag = shadowOf(dialoog).getLastRequestedPermission();
        assertEquals(1, vraag.requestCode);
        assertArrayEquals(HoofdActivity.LOCATION_PERMS, vraag.requestedPermissions);
        // -1 is PERMISSION_DENIED for both location permissions.
        dialoog.onRequestPermissionsResult(1, HoofdActivity.LOCATION_PERMS, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.geen_locatiepermissie), ShadowToast.getTextOfLatestToast());
    }

    // convert: hemisphere letters N/E and S/W, and tenths of seconds rounding up into the next minute/degree.
    @Test
    public void convertNaarGradenMinutenSeconden() {
        // Worked example: 0.15517 × 60 = 9.3102′ gives 9′, and 0.3102 × 60 = 18.612″ gives 18.6.
        // For 5.38721, 0.38721 × 60 = 23.2326′ gives 23′, and 0.2326 × 60 = 13.956″ rounds to
        // 14.0.
        assertEquals("N52°9'18.6\"E5°23'14.0\"", Globals.convert(52.15517, 5.38721));
        assertEquals("S33°51'24.4\"W151°12'55.0\"", Globals.convert(-33.85678, -151.21529));
        // Carry case: for 52.99999, the minutes are 59 and the seconds 59.964″, which rounds to
        // 60.0. That carries into 60′, and then into 53°0′0.0″. For 5.1666583, 9′ and 59.97″
        // likewise become 10′0.0″.
        assertEquals("N53°0'0.0\"E5°10'0.0\"", Globals.convert(52.99999, 5.1666583));
    }
}
