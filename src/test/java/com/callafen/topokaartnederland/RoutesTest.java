package com.callafen.topokaartnederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.callafen.topokaartnederland.helpers.DatabaseHelper;
import com.callafen.topokaartnederland.helpers.Globals;
import com.callafen.topokaartnederland.helpers.TrackerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.TilesOverlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The routes list (DialogRoutes, SpecialAdapter) and the route map with its GPX export. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private Application app;
    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // LocalBroadcastManager is a static singleton, so receivers registered in an earlier test
        // would still hear this test's broadcasts; it is reset before and after each test.
        TrackerTest.resetLocalBroadcastManager();
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseHelper(app);
        // the activities' AsyncTasks run their background part at once; onPostExecute still comes on the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        TrackerTest.resetLocalBroadcastManager();
    }

    // Guards the list: only sessions with afstand >= 1 appear, each row formatted from its session
    // ("<afstand> m, <speed> km/h, <vtijd>", location, token, date and 24-hour time), and a row's
    // route button opens DialogRouteKaart with that row's token.
    @Test
    public void listShowsSessionsWithDistanceAndOpensTheirMap() {
        // 1003 has afstand 0, so only 1001 and 1002 may appear in the list.
        route("1001", 250);
        route("1002", 400);
        route("1003", 0);
        // A fixed date and time make the row's first line predictable.
        db.getWritableDatabase().execSQL("UPDATE sessieregistratie SET datum = ?, tijd = ? WHERE token = ?",
                new Object[]{"05-03-2024", "12:30:00", "1002"});
        DialogRoutes routes = openRoutes();

        // Two rows, not three: the session with afstand 0 is filtered out.
        assertEquals(2, list(routes).getCount());
        View row = row(routes, "1002");
        // "400 m" is the afstand of the row's last point; speed and duration are the strings
        // route() writes for every point.
        assertEquals("400 m, 7.20 km/h, 00 h 01 m 40 s", text(row, R.id.gegevens));
        // This is the locatie passed to schrijfSessie, not a point's coordinates.
        assertEquals("52.0, 5.0", text(row, R.id.locatie));
        // The month name depends on the locale, hence \S+; the message shows the actual text on
        // failure.
        assertTrue(text(row, R.id.eersteregel), text(row, R.id.eersteregel).matches("05 \\S+ 2024, 12:30"));

        row.findViewById(R.id.button25).performClick();
        Intent kaart = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogRouteKaart.class.getName(), kaart.getComponent().getClassName());
        assertEquals("1002", kaart.getStringExtra("token"));

        View sluiten = routes.findViewById(R.id.button_ok);
        // A height of 0 would mean the close button is not laid out on screen.
        assertTrue(sluiten.getHeight() > 0);
        sluiten.performClick();
        assertTrue(routes.isFinishing());
    }

    // Guards the two-tap delete: one tap only asks (zeker_weten), a tap on another row asks again, and
    // the second tap on the same row deletes that session and its points through
    // Globals.databaseEntryVerwijderenG and the dbEntryVerwijderen broadcast, after which the list reloads.
    @Test
    public void deleteNeedsTwoTapsOnTheSameRow() {
        route("1001", 250);
        route("1002", 400);
        DialogRoutes routes = openRoutes();

        row(routes, "1001").findViewById(R.id.button24).performClick();
        assertEquals(app.getString(R.string.zeker_weten), ShadowToast.getTextOfLatestToast());
        View tweede = row(routes, "1002");
        tweede.findViewById(R.id.button24).performClick();
        // Runs any reload before counting; 2 sessions and 3 points show that a tap on another row
        // only asks again.
        idle();
        assertEquals(2, sessions());
        assertEquals(3, pointCount("1002"));

        // The same row view is tapped again; this second tap on it deletes.
        tweede.findViewById(R.id.button24).performClick();
        idle();
        assertEquals(1, sessions());
        assertEquals(0, pointCount("1002"));
        // The other session's points must be untouched.
        assertEquals(3, pointCount("1001"));
        assertEquals(1, list(routes).getCount());
        // A null convertView makes the adapter build a fresh row from the reloaded data.
        assertEquals("1001", text(list(routes).getView(0, null, routes.getListView()), R.id.token));
    }

    // Guards the reloads: after pauses and resumes one delete reloads the list once, and a reload
    // pending beside another keeps its own cursor and database, so the list shows what remains.
    @Test
    public void reloadsAfterResumeAndSideBySideKeepTheList() {
        route("1001", 250);
        route("1002", 400);
        List<Runnable> taken = new ArrayList<>();
        // Background parts are collected here instead of run, so two loads can be pending at once.
        ShadowPausedAsyncTask.overrideExecutor(taken::add);
        Intent intent = new Intent(app, DialogRoutes.class).putExtra("welkelayout", 1);
        ActivityController<DialogRoutes> routes = Robolectric.buildActivity(DialogRoutes.class, intent).setup();
        routes.pause().resume().pause().resume();

        ((Globals) app).databaseEntryVerwijderenG("1001");
        idle();
        // The load from setup plus exactly one reload for the delete; more would mean the delete
        // reloaded more than once.
        assertEquals(2, taken.size());
        // Both pending loads run in order; the list must still show the one remaining session.
        for (Runnable taak : taken) taak.run();
        idle();
        assertEquals(1, list(routes.get()).getCount());
    }

    // Guards the route map: one line through every point of the token in order (the first point
    // included: getLocatiePunten must not return its cursor already on the first row) and the start
    // marker on the first point.
    @Test
    public void routeMapDrawsEveryPointAndStartMarker() {
        route("2001", 300);
        MapView map = openMap("2001").second;

        // The last Polyline and Marker win; if none is drawn the variable stays null and the test
        // fails below.
        Polyline lijn = null;
        Marker start = null;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) lijn = (Polyline) o;
            if (o instanceof Marker) start = (Marker) o;
        }
        List<GeoPoint> punten = lijn.getActualPoints();
        // 3 points: the first must not be skipped.
        assertEquals(3, punten.size());
        for (int i = 0; i < 3; i++) {
            // The points are stored as strings and parsed back, hence the small tolerance.
            assertEquals(LAT[i], punten.get(i).getLatitude(), 1e-9);
            assertEquals(LON[i], punten.get(i).getLongitude(), 1e-9);
        }
        assertEquals(LAT[0], start.getPosition().getLatitude(), 1e-9);
        assertEquals(LON[0], start.getPosition().getLongitude(), 1e-9);
    }

    // Guards the GPX export: files/routes/topokaart_route.gpx holds one trkpt per point in order and
    // is closed; the chooser shares it as a FileProvider content URI with the text of subjectgpx.
    @Test
    public void downloadWritesCompleteGpxAndSharesIt() throws IOException {
        route("2001", 300);
        DialogRouteKaart kaart = openMap("2001").first;
        // Clears the activities started while opening the map, so the next one is the chooser.
        shadowOf(app).clearNextStartedActivities();

        kaart.findViewById(R.id.button_download).performClick();

        File gpx = new File(new File(app.getFilesDir(), "routes"), "topokaart_route.gpx");
        String inhoud = new String(Files.readAllBytes(gpx.toPath()), StandardCharsets.UTF_8);
        // Limit -1 keeps a trailing empty part; 3 trkpt give 4 parts, the first being the header.
        String[] delen = inhoud.split("<trkpt ", -1);
        assertEquals(4, delen.length);
        for (int i = 0; i < 3; i++) {
            // Each point's text must match Double.toString of the value route() stored, e.g.
            // "52.11" and "5.12".
            assertTrue(delen[i + 1], delen[i + 1].startsWith("lat=\"" + LAT[i] + "\" lon=\"" + LON[i] + "\">"));
        }
        assertTrue(inhoud.startsWith("<?xml"));
        // The file must end with the closing tags after the last point, i.e. it was written
        // completely.
        assertTrue(inhoud, inhoud.endsWith("</trkpt></trkseg>\n</trk>\n</gpx>"));

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must come from the app's FileProvider authority, a content URI rather than a
        // file path.
        assertEquals(FileProvider.getUriForFile(app, app.getString(R.string.file_provider_authority), gpx), uri);
        assertEquals("content", uri.getScheme());
        Object tekst = send.getExtras().get(Intent.EXTRA_TEXT);
        assertEquals(app.getString(R.string.subjectgpx), tekst);
    }

    // Guards the map's reloads: a scroll while a load is pending gives two loads side by side; each
    // draws from its own cursor and database, so the route stays drawn.
    @Test
    public void sideBySideLoadsKeepTheRoute() {
        route("2001", 300);
        List<Runnable> taken = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(taken::add);
        MapView map = openMap("2001").second;
        // Scrolling while the first load is still pending starts a second one.
        map.scrollTo(10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // One load from opening the map and one from the scroll.
        assertEquals(2, taken.size());
        for (Runnable taak : taken) taak.run();
        idle();

        int punten = 0;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) punten = ((Polyline) o).getActualPoints().size();
        }
        assertEquals(3, punten);
    }

    // Guards the topo layer (welkekaart 1000): a view across two map sheets gets a layer for each.
    @Test
    public void topoMapLoadsEverySheetInView() {
        // 53.44, 5.312 lies near the edge between the 01c and 01d sheets, so the view covers both.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("welkekaart", 1000)
                .putString("clat", "53.44").putString("clon", "5.312").commit();
        // "geen" has no points; only the map layers matter here.
        MapView map = openMap("geen").second;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        int lagen = 0;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof TilesOverlay) lagen++;
        }
        assertEquals(2, lagen);
    }

    private static final double[] LAT = {52.1, 52.11, 52.12};
    private static final double[] LON = {5.1, 5.12, 5.14};

    /** A session written as TrackerServiceBG writes it: the session row, then three points, the last with this afstand. */
    private void route(String token, int afstand) {
        // The third argument becomes the session's locatie ("52.0, 5.0"), which the list shows.
        db.schrijfSessie(token, token, "52.0, 5.0");
        for (int i = 0; i < 3; i++) {
            // Only the third point carries the afstand; the first two write "0". 7.20 and "00 h 01
            // m 40 s" are what the list row is expected to show.
            db.schrijfLocatiePunten(token, token, String.valueOf(LAT[i]), String.valueOf(LON[i]), "7.20", "0.00", "5.0",
                    "00 h 01 m 40 s", String.valueOf(i + 1), i == 2 ? String.valueOf(afstand) : "0", "7.20", "0", "kph");
        }
    }

    private DialogRoutes openRoutes() {
        Intent intent = new Intent(app, DialogRoutes.class).putExtra("welkelayout", 1);
        DialogRoutes routes = Robolectric.buildActivity(DialogRoutes.class, intent).setup().get();
        // Delivers onPostExecute of the list load, which is posted to the main looper.
        idle();
        return routes;
    }

    private android.util.Pair<DialogRouteKaart, MapView> openMap(String token) {
        Intent intent = new Intent(app, DialogRouteKaart.class).putExtra("token", token);
        DialogRouteKaart kaart = Robolectric.buildActivity(DialogRouteKaart.class, intent).setup().get();
        idle();
        android.view.ViewGroup container = kaart.findViewById(R.id.mapcontainer);
        // The MapView is the first child of mapcontainer.
        return android.util.Pair.create(kaart, (MapView) container.getChildAt(0));
    }

    private static ListAdapter list(DialogRoutes routes) {
        return routes.getListAdapter();
    }

    private static View row(DialogRoutes routes, String token) {
        ListView lv = routes.getListView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each call builds a new row view, so a click acts on that row's data rather than on a
            // view shown in the ListView.
            View v = lv.getAdapter().getView(i, null, lv);
            if (token.equals(text(v, R.id.token))) return v;
        }
        throw new AssertionError("no row for " + token);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int sessions() {
        // A separate helper reads what was committed, apart from the activity's own connection.
        try (Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT * FROM sessieregistratie", null)) {
            return c.getCount();
        }
    }

    private int pointCount(String token) {
        try (Cursor c = new DatabaseHelper(app).getLocatiePunten(token)) {
            return c.getCount();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
