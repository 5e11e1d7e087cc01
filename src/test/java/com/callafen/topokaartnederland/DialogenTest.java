package com.callafen.topokaartnederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The info, more-apps, welcome, legend, try, review, map-download and debug dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DialogenTest {

    /**
     * Runs the full create-start-resume lifecycle on an explicit intent carrying the given extras,
     * so every call returns a fresh, visible dialog.
     */
    private static <T extends Activity> T open(Class<T> klasse, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), klasse).putExtras(extras);
        return Robolectric.buildActivity(klasse, intent).setup().get();
    }

    /**
     * welkelayout selects the DialogAlgemeen layout: these tests use 1 for info, 3 for more apps
     * and 4 for welcome.
     */
    private static DialogAlgemeen algemeen(int welkelayout) {
        return open(DialogAlgemeen.class, new Intent().putExtra("welkelayout", welkelayout));
    }

    /**
     * Returns null when the click started nothing. getNextStartedActivity also consumes the
     * intent, so a later call only sees later starts.
     */
    private static Intent klik(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertMarket(String pakket, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + pakket, intent.getDataString());
    }

    /**
     * The mail intent is wrapped in a chooser, so the mailto: view has to be read back out of
     * EXTRA_INTENT.
     */
    private static void assertMailKiezer(Intent intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent mail = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    // Info: mail opens the chooser around a mailto: view and keeps the dialog; rate
    // opens this app's store page and closes it.
    @Test
    public void infoMailEnBeoordelen() {
        DialogAlgemeen info = algemeen(1);
        assertMailKiezer(klik(info, R.id.button_mail));
        // Mail must leave the info dialog open, while rate must finish it.
        assertFalse(info.isFinishing());
        // In the info layout the rate action is on button_zeeweer. The same id is the close button
        // of the welcome layout.
        assertMarket("com.callafen.topokaartnederland", klik(info, R.id.button_zeeweer));
        assertTrue(info.isFinishing());
    }

    // Upgrade: shown while gekocht is false and opens DialogKopen with aboAfgelopen
    // false; hidden once gekocht is true.
    @Test
    public void infoOpwaarderenAlleenZolangNietGekocht() {
        DialogAlgemeen info = algemeen(1);
        assertEquals(View.VISIBLE, info.findViewById(R.id.button_opwaarderen).getVisibility());
        Intent kopen = klik(info, R.id.button_opwaarderen);
        assertEquals(DialogKopen.class.getName(), kopen.getComponent().getClassName());
        // The default is true, so a missing aboAfgelopen extra fails the check.
        assertFalse(kopen.getBooleanExtra("aboAfgelopen", true));
        assertTrue(info.isFinishing());

        // gekocht is read when a dialog is created, so a second DialogAlgemeen is built
        // afterwards. The first one is not checked again.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("gekocht", true).commit();
        // Accepts GONE as well as INVISIBLE.
        assertNotEquals(View.VISIBLE, algemeen(1).findViewById(R.id.button_opwaarderen).getVisibility());
    }

    // More apps: each of the six store buttons opens its own app's market: page.
    @Test
    public void meerAppsZesWinkelknoppen() {
        DialogAlgemeen meer = algemeen(3);
        // Each row pairs a button id with the package its market: page must name.
        Object[][] knoppen = {
                {R.id.ButtonWSCH, "com.callafen.weerwaarschuwer"},
                {R.id.ButtonVP, "com.hetverkeer.info.pro"},
                {R.id.ButtonZW, "com.callafen.zeeweer"},
                {R.id.ButtonHG, "com.callafen.hetgetij"},
                {R.id.ButtonAA, "com.callafen.adastra"},
                {R.id.ButtonHW, "com.hetweer.in.nl"},
        };
        for (Object[] knop : knoppen) {
            assertMarket((String) knop[1], klik(meer, (Integer) knop[0]));
        }
    }

    // The welcome dialog is titled lange_appnaam and its button closes it.
    @Test
    public void welkomTitelEnSluiten() {
        DialogAlgemeen welkom = algemeen(4);
        assertEquals(welkom.getString(R.string.lange_appnaam),
                ((TextView) welkom.findViewById(R.id.header)).getText().toString());
        welkom.findViewById(R.id.button_zeeweer).performClick();
        assertTrue(welkom.isFinishing());
    }

    // Legend: the WebView loads legenda.png against the drawable resources; sluiten closes.
    @Test
    public void legendaToontPngEnSluit() {
        DialogLegenda legenda = open(DialogLegenda.class, new Intent());
        ShadowWebView.LoadDataWithBaseURL geladen =
                shadowOf((WebView) legenda.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // Relative image paths resolve against this base, so legenda.png must stay a drawable
        // under that name.
        assertEquals("file:///android_res/drawable/", geladen.baseUrl);
        assertTrue(geladen.data.contains("src=\"legenda.png\""));
        legenda.findViewById(R.id.button_sluiten).performClick();
        assertTrue(legenda.isFinishing());
    }

    // Review: rate opens this app's store page and closes (also on a device without a
    // store app); mail opens the chooser; OK closes.
    @Test
    public void recensieBeoordelenMailEnSluiten() {
        DialogRecensie recensie = open(DialogRecensie.class, new Intent());
        assertMailKiezer(klik(recensie, R.id.button_mail));
        assertFalse(recensie.isFinishing());
        assertMarket("com.callafen.topokaartnederland", klik(recensie, R.id.button_recensie));
        assertTrue(recensie.isFinishing());

        // A second dialog is needed because the first one is already finishing.
        DialogRecensie tweede = open(DialogRecensie.class, new Intent());
        tweede.findViewById(R.id.button_ok).performClick();
        assertTrue(tweede.isFinishing());

        // With checkActivities on, an intent that no installed app resolves throws
        // ActivityNotFoundException, as on a device without a store. The dialog must still close.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DialogRecensie zonderWinkel = open(DialogRecensie.class, new Intent());
        zonderWinkel.findViewById(R.id.button_recensie).performClick();
        assertTrue(zonderWinkel.isFinishing());
    }

    // DialogDebug shows the command and token it was opened with; OK closes the try,
    // map-download and debug dialogs.
    @Test
    public void proberenDownloadKaartEnDebug() {
        DialogDebug debug = open(DialogDebug.class, new Intent()
                .putExtra("laatstetoken", "tok123").putExtra("watgaanwedoen", "herstart"));
        String tekst = ((TextView) debug.findViewById(R.id.bedankttext)).getText().toString();
        // The text is the failure message, so a mismatch shows what was displayed.
        assertTrue(tekst, tekst.contains("Commando: herstart") && tekst.contains("Token: tok123"));

        Activity[] dialogen = {debug, open(DialogProberen.class, new Intent()),
                open(DialogDownloadKaart.class, new Intent())};
        for (Activity dialoog : dialogen) {
            dialoog.findViewById(R.id.button_ok).performClick();
            // The simple class name shows which dialog failed to close.
            assertTrue(dialoog.getClass().getSimpleName(), dialoog.isFinishing());
        }
    }
}
