package com.callafen.topokaartnederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callafen.topokaartnederland.helpers.Globals;
import com.callafen.topokaartnederland.helpers.NepNetwerk;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.TimeZone;

/** DialogHetWeer on the test weather server (NepNetwerk), started as HoofdActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class DialogHetWeerTest {

    /**
     * These exact strings must appear in the queries checked below, for example
     * "lat=52.09&long=5.12".
     */
    private static final String LAT = "52.09";
    private static final String LON = "5.12";
    private static final String LIVE = "json-liveweer.php";
    private static final String VIJF = "vijfdaagse.php";
    private static final String UUR = "uurverwachting.php";
    /** 2023-11-14 22:00 UTC; hour i of the test data is UUR0 + i hours. */
    private static final long UUR0 = 1699999200L;
    /** Hourly keys; hour i holds 10*(k+1)+i for key k, so every key and hour differs. */
    private static final String[] UURSLEUTELS = {"temp", "winds", "windkmh", "windb", "windknp"};
    /** Icon codes of the live weather answer, used for the days and hours of the test data. */
    private static final String[] ICONEN = {"regen", "buien", "hagel", "mist", "sneeuw", "bewolkt",
            "lichtbewolkt", "halfbewolkt", "halfbewolkt_regen", "zwaarbewolkt", "nachtmist"};
    /**
     * Single quotes keep the literal readable and are turned into double quotes. The values windms
     * 5, windkmh 18, winds 3 and windk 10 feed the four wind texts.
     */
    private static final String LIVEWEER = ("[{'plaats':'Utrecht','temp':'12.4','gtemp':'10','image':'zonnig',"
            + "'windr':'ZZW','samenv':'Zonnig','alarm':'0','windms':'5','windkmh':'18','winds':'3',"
            + "'windk':'10','verw':'Droog en zonnig','sup':'07:58','sunder':'16:49'}]").replace('\'', '"');

    private NepNetwerk net;
    private TimeZone zone;
    private DialogHetWeer dialoog;

    @Before
    public void voorbereiden() throws Exception {
        zone = TimeZone.getDefault();
        // The hour labels depend on the default time zone, and UTC makes hour 0 read "22h". The
        // old zone is restored after each test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        net = NepNetwerk.installeren();
        net.antwoord(LIVE, LIVEWEER);
        net.antwoord(VIJF, vijfdaagse(new String[]{"1", "2", "3", "4", "5"},
                new String[]{"6", "7", "8", "9", "10"}, new String[]{"0", "1", "2", "3", "4"}));
        // Eleven hours by default, more than the nine the charts keep. uren supports at most
        // eleven because of ICONEN.
        net.antwoord(UUR, uren(11, null, 0));
    }

    @After
    public void opruimen() {
        net.stoppen();
        TimeZone.setDefault(zone);
    }

    // The whole job: live weather with its icons, five-day forecast and both hourly charts from the
    // three requests (the later two for the Globals position), the "more weather" and OK buttons.
    @Test
    public void toontHetWeerVanAlleDrieVerzoeken() throws Exception {
        // Five hours here, so each chart gets all five points.
        net.antwoord(UUR, uren(5, null, 0));
        starten();

        // Each request must be asked once, with this exact path and query.
        assertEquals(1, net.aantal(LIVE + "?v=2&aoi=a&vijf=ja&lat=52.09&long=5.12"));
        assertEquals(1, net.aantal(VIJF + "?lang=nl&lat=52.09&lon=5.12"));
        assertEquals(1, net.aantal(UUR + "?gfs=0&lat=52.09&long=5.12"));
        assertEquals(View.VISIBLE, zicht(R.id.scroll));
        assertEquals(View.GONE, zicht(R.id.progressiebalk));
        assertEquals(View.GONE, zicht(R.id.waarschuwing));
        assertEquals("Het weer in Utrecht", tekst(R.id.header));
        assertEquals("12.4°C", tekst(R.id.temp));
        assertEquals("Voelt als 10°C", tekst(R.id.gtemp));
        assertEquals("Wind 5 m/s", tekst(R.id.winds));
        assertEquals("Zonnig", tekst(R.id.samenv));
        assertEquals("Droog en zonnig", tekst(R.id.verw));
        assertEquals("Zon op 07:58", tekst(R.id.zonop));
        assertEquals("Zon onder 16:49", tekst(R.id.zononder));
        assertTrue(tekst(R.id.update).startsWith("Laatste update "));
        assertEquals(R.drawable.grote_iconen_zonnig, icoon(R.id.icoon));
        assertEquals(R.drawable.grote_iconen_hagel, icoon(R.id.icoond3));
        assertEquals(R.drawable.grote_iconen_mist, icoon(R.id.ww3));

        assertEquals("Wisselvallig", tekst(R.id.verwachtingtekst));
        int[][] dagen = {{R.id.dag1, R.id.tempd1, R.id.windd1, R.id.neerslagd1},
                {R.id.dag2, R.id.tempd2, R.id.windd2, R.id.neerslagd2},
                {R.id.dag3, R.id.tempd3, R.id.windd3, R.id.neerslagd3},
                {R.id.dag4, R.id.tempd4, R.id.windd4, R.id.neerslagd4},
                {R.id.dag5, R.id.tempd5, R.id.windd5, R.id.neerslagd5}};
        for (int d = 0; d < 5; d++) {
            assertEquals("dag " + (d + 1), tekst(dagen[d][0]));
            // Day d has minimum d+1 and maximum d+6, for example "1/6°C". The wind of d+2 bft
            // comes from vijfdaagse.
            assertEquals((d + 1) + "/" + (d + 6) + "°C", tekst(dagen[d][1]));
            assertEquals((d + 2) + " bft", tekst(dagen[d][2]));
            assertEquals(d + " mm", tekst(dagen[d][3]));
        }

        LineDataSet temperatuur = reeks(R.id.chart1);
        LineDataSet wind = reeks(R.id.chart2);
        assertEquals(5, temperatuur.getEntryCount());
        assertEquals(5, wind.getEntryCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(i, temperatuur.getEntryForIndex(i).getX(), 0f);
            // Temperature uses key temp (10+i). The default wind unit, windgrafiek 0, uses winds
            // (20+i).
            assertEquals(10 + i, temperatuur.getEntryForIndex(i).getY(), 0f);
            assertEquals(20 + i, wind.getEntryForIndex(i).getY(), 0f);
        }
        // The value labels round to whole numbers and put no space before ℃, so 12.6 gives "13℃".
        assertEquals("13℃", temperatuur.getValueFormatter().getFormattedValue(12.6f, null, 0, null));
        assertEquals("21 m/s", wind.getValueFormatter().getFormattedValue(21f, null, 0, null));
        LineChart grafiek1 = dialoog.findViewById(R.id.chart1);
        assertEquals("22h", grafiek1.getXAxis().getValueFormatter().getFormattedValue(0f, grafiek1.getXAxis()));
        // UUR0 is 22:00 UTC, so x = 2 is midnight.
        assertEquals("00h", grafiek1.getXAxis().getValueFormatter().getFormattedValue(2f, grafiek1.getXAxis()));

        dialoog.findViewById(R.id.button_meer_weer).performClick();
        Intent winkel = shadowOf(dialoog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, winkel.getAction());
        assertEquals("market://details?id=com.hetweer.in.nl", winkel.getDataString());
        dialoog.findViewById(R.id.button_ok).performClick();
        assertTrue(dialoog.isFinishing());
    }

    // Wind unit per pref windgrafiek: all four buttons show, each stores its choice and reloads; the live
    // text, the chart-2 key and its value labels follow it, and only the chosen button is white.
    @Test
    public void windknoppenKiezenEenheidVoorTekstEnGrafiek() throws Exception {
        starten();
        int[] knoppen = {R.id.windb1, R.id.windb2, R.id.windb3, R.id.windb4};
        String[] teksten = {"Wind 5 m/s", "18 km/h", "Wind 3 bft", "Wind 10 knp"};
        String[] eenheden = {"m/s", "km/h", "bft", "knp"};
        int wit = ContextCompat.getColor(dialoog, R.color.wit);
        int grijs = ContextCompat.getColor(dialoog, R.color.mediumlichtgrijs);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dialoog);
        // The order ends with 0, so every click changes the choice, including back to the default.
        for (int keuze : new int[]{1, 2, 3, 0}) {
            int verzoeken = net.aantal(LIVE);
            dialoog.findViewById(knoppen[keuze]).performClick();
            net.wachten();

            assertEquals(keuze, prefs.getInt("windgrafiek", -1));
            assertEquals(verzoeken + 1, net.aantal(LIVE));
            assertEquals(teksten[keuze], tekst(R.id.winds));
            LineDataSet wind = reeks(R.id.chart2);
            // Choice c reads key UURSLEUTELS[c+1], whose hour 0 holds 10*(c+2). That gives 20 for
            // m/s, 30 for km/h, 40 for bft and 50 for knp.
            assertEquals("key " + UURSLEUTELS[keuze + 1], 10 * (keuze + 2), wind.getEntryForIndex(0).getY(), 0f);
            assertEquals("7 " + eenheden[keuze], wind.getValueFormatter().getFormattedValue(7f, null, 0, null));
            for (int k = 0; k < 4; k++) {
                // A width above zero means the button was laid out, not just present.
                assertTrue("windb" + (k + 1) + " shows", dialoog.findViewById(knoppen[k]).getWidth() > 0);
                assertEquals("windb" + (k + 1), k == keuze ? wit : grijs,
                        ((Button) dialoog.findViewById(knoppen[k])).getCurrentTextColor());
            }
        }
    }

    // Forecast rule: a maximum like "8/10" keeps the part after the slash, the minimum is cut
    // before its slash (a minimum without one stays whole), and the precipitation's slash becomes
    // a dash (checked on all five days).
    @Test
    public void maximumMetSchuinstreepGeeftBovengrensEnNeerslagbereik() throws Exception {
        String[] min = new String[5], max = new String[5], mm = new String[5];
        for (int d = 0; d < 5; d++) {
            // Even days get "d/d+2" and odd days a plain number, so both minimum forms are
            // checked.
            min[d] = d % 2 == 0 ? d + "/" + (d + 2) : String.valueOf(d);
            max[d] = (d + 8) + "/" + (d + 10);
            mm[d] = "0/" + (d + 1);
        }
        net.antwoord(VIJF, vijfdaagse(min, max, mm));
        starten();

        int[] temps = {R.id.tempd1, R.id.tempd2, R.id.tempd3, R.id.tempd4, R.id.tempd5};
        int[] neerslag = {R.id.neerslagd1, R.id.neerslagd2, R.id.neerslagd3, R.id.neerslagd4, R.id.neerslagd5};
        for (int d = 0; d < 5; d++) {
            // For day 0, "0/2" and "8/10" give "0/10°C", and precipitation "0/1" gives "0-1 mm".
            assertEquals(d + "/" + (d + 10) + "°C", tekst(temps[d]));
            assertEquals("0-" + (d + 1) + " mm", tekst(neerslag[d]));
        }
    }

    // Hourly rule: at most nine points (the first nine hours), and in each chart the first hour
    // whose value cannot be read ends that series; later good hours are dropped.
    @Test
    public void hoogstensNegenUrenEnEersteFouteUurBeeindigtDeReeks() throws Exception {
        starten();
        LineDataSet temperatuur = reeks(R.id.chart1);
        assertEquals(9, temperatuur.getEntryCount());
        // Hour 8 is the ninth and last point, holding 10 + 8.
        assertEquals(18, temperatuur.getEntryForIndex(8).getY(), 0f);
        assertEquals(9, reeks(R.id.chart2).getEntryCount());

        // Temperature breaks at hour 3 and wind at hour 5, so the two series end at different
        // lengths.
        JSONObject uren = new JSONObject(uren(11, "temp", 3));
        uren.getJSONArray("data").getJSONObject(5).put("winds", "?");
        net.antwoord(UUR, uren.toString());
        // windb1 keeps m/s; the click only forces a reload with the new answer.
        dialoog.findViewById(R.id.windb1).performClick();
        net.wachten();

        assertEquals(3, reeks(R.id.chart1).getEntryCount());
        assertEquals(12, reeks(R.id.chart1).getEntryForIndex(2).getY(), 0f);
        // Wind keeps hours 0 to 4, so the last value is 20 + 4.
        assertEquals(5, reeks(R.id.chart2).getEntryCount());
        assertEquals(24, reeks(R.id.chart2).getEntryForIndex(4).getY(), 0f);
    }

    // A failed live request shows the retry layout instead of the progress bar and asks nothing
    // more; the retry button loads again and then shows the weather.
    @Test
    public void misluktVerzoekToontOpnieuwLadenDatWeerLaadt() throws Exception {
        net.antwoord(LIVE, NepNetwerk.FOUT);
        starten();

        assertEquals(View.VISIBLE, zicht(R.id.opnieuwladenlayout));
        assertEquals(View.GONE, zicht(R.id.progressiebalk));
        assertEquals(View.GONE, zicht(R.id.scroll));
        // The forecast and hourly requests are made only after a successful live answer.
        assertEquals(0, net.aantal(VIJF) + net.aantal(UUR));

        net.antwoord(LIVE, LIVEWEER);
        dialoog.findViewById(R.id.opnieuwladenknop).performClick();
        net.wachten();

        assertEquals(2, net.aantal(LIVE));
        assertEquals(View.GONE, zicht(R.id.opnieuwladenlayout));
        assertEquals(View.VISIBLE, zicht(R.id.scroll));
        assertEquals("Het weer in Utrecht", tekst(R.id.header));
    }

    // Radar choice: the list opens on the stored radar, a pick stores welkeradar, closes the list
    // and reloads with that radar image.
    @Test
    public void radarkeuzeWordtBewaardEnHerlaadt() throws Exception {
        starten();
        Globals globals = Globals.getInstance();
        assertEquals(globals.Hiresradar, radarAdres());

        dialoog.findViewById(R.id.radarknop).performClick();
        AlertDialog lijst = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The list has eight radars. Position 0, the default, loads Hiresradar and position 6
        // loads Meteoxradar.
        assertEquals(8, shadowOf(lijst).getItems().length);
        assertEquals(0, lijst.getListView().getCheckedItemPosition());
        shadowOf(lijst).clickOnItem(6);
        net.wachten();

        assertEquals(6, PreferenceManager.getDefaultSharedPreferences(dialoog).getInt("welkeradar", -1));
        assertFalse(lijst.isShowing());
        // A pick triggers a second live request.
        assertEquals(2, net.aantal(LIVE));
        assertEquals(globals.Meteoxradar, radarAdres());

        dialoog.findViewById(R.id.radarknop).performClick();
        AlertDialog weer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(6, weer.getListView().getCheckedItemPosition());
    }

    /** As HoofdActivity's Weer button: Globals position and lat/lon extras, then all answers. */
    private void starten() throws Exception {
        // The dialog reads the position from Globals as well as from the extras, so both are set.
        Globals.getInstance().globalLat = LAT;
        Globals.getInstance().globalLon = LON;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogHetWeer.class)
                .putExtra("lat", LAT).putExtra("lon", LON);
        dialoog = Robolectric.buildActivity(DialogHetWeer.class, intent).setup().get();
        net.wachten();
    }

    private String tekst(int id) {
        return ((TextView) dialoog.findViewById(id)).getText().toString();
    }

    private int zicht(int id) {
        return dialoog.findViewById(id).getVisibility();
    }

    /** The drawable resource that the image view shows; it must hold a drawable. */
    private int icoon(int id) {
        ImageView beeld = dialoog.findViewById(id);
        assertNotNull(beeld.getDrawable());
        // Reads ImageView's private mResource, which holds the id only when the image was set from
        // a resource.
        return ReflectionHelpers.getField(beeld, "mResource");
    }

    private LineDataSet reeks(int grafiek) {
        return ((LineChart) dialoog.findViewById(grafiek)).getData().getDataSetByIndex(0);
    }

    /** The URL Glide was asked to load into the radar view (its request's model). */
    private Object radarAdres() throws Exception {
        // Reads the model field of the request stored as the view's tag, so the field must still
        // be named model.
        Object verzoek = dialoog.findViewById(R.id.radar).getTag();
        Field model = verzoek.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(verzoek);
    }

    /** Five days "dag n", wind "n+1 bft", with the given minimum, maximum and precipitation. */
    private static String vijfdaagse(String[] min, String[] max, String[] mm) throws Exception {
        // min, max and mm each need at least five entries.
        JSONObject v = new JSONObject().put("verwachtingtekst", "Wisselvallig");
        for (int n = 1; n <= 5; n++) {
            v.put("dag" + n, "dag " + n).put("weerdag" + n, ICONEN[n - 1]).put("windrichting_dag" + n, "ZZW")
                    .put("minimumtemperatuur_dag" + n, min[n - 1]).put("maximumtemperatuur_dag" + n, max[n - 1])
                    .put("windkracht_dag" + n, (n + 1) + " bft").put("neerslaghoeveelheid_dag" + n, mm[n - 1]);
        }
        // The forecast is a single object inside the "5verwachting" array.
        return new JSONObject().put("5verwachting", new JSONArray().put(v)).toString();
    }

    /** {"data":[n hours]}; the value of key {@code slecht} in hour {@code slechtUur} is unreadable. */
    private static String uren(int n, String slecht, int slechtUur) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 0; i < n; i++) {
            // tijd is Unix seconds as text. n may not exceed the eleven entries of ICONEN.
            JSONObject uur = new JSONObject().put("tijd", String.valueOf(UUR0 + 3600L * i))
                    .put("windr", 45 * i).put("icoon", ICONEN[i]);
            for (int k = 0; k < UURSLEUTELS.length; k++) {
                boolean fout = UURSLEUTELS[k].equals(slecht) && i == slechtUur;
                // The unreadable value is "?", which the dialog must fail to read as a number.
                uur.put(UURSLEUTELS[k], fout ? "?" : String.valueOf(10 * (k + 1) + i));
            }
            data.put(uur);
        }
        return new JSONObject().put("data", data).toString();
    }
}
