package com.callafen.topokaartnederland.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callafen.topokaartnederland.DialogDebug;
import com.callafen.topokaartnederland.HoofdActivity;
import com.callafen.topokaartnederland.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Route tracking (TrackerServiceBG, AppLocationManager, restarter, DatabaseHelper, HoofdActivity's route button). */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private Application app;
    private SharedPreferences prefs;
    /**
     * Kept so tearDown can stop each service's timer.
     */
    private final List<ServiceController<TrackerServiceBG>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        resetLocalBroadcastManager();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Without this permission the service and screen cannot read the last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        // stops the services' Timer threads; their receivers die with the reset manager
        for (ServiceController<TrackerServiceBG> s : services) s.get().stoptimertask();
        resetLocalBroadcastManager();
    }

    /** LocalBroadcastManager is a static singleton that outlives Robolectric's per-test application. */
    public static void resetLocalBroadcastManager() throws Exception {
        // Reflection on the private field; this throws NoSuchFieldException if the library renames
        // it.
        Field f = LocalBroadcastManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        // The next getInstance then builds a fresh manager for the current application.
        f.set(null, null);
    }

    // Guards the whole route start: HoofdActivity's button stores a token, writes the session at the fix of
    // the tap (not where the main screen opened) and starts the service with starttracken; each pass writes
    // a point, raises the session's afstand, updates the notification and reaches HoofdActivity's text
    // through the broadcast (km/h, duration "01 h 02 m 05 s").
    @Test
    public void routeStartedFromHoofdActivityRecordsEachPass() {
        setFix(51.5, 4.5, 0f);
        HoofdActivity activity = Robolectric.buildActivity(HoofdActivity.class).setup().get();
        idle();
        // The screen stored the fix it opened at; the fix moves before the tap, and the session
        // must take the new one.
        assertEquals("51.5", prefs.getString("clat", null));
        setFix(52.0, 5.0, 0f);
        activity.findViewById(R.id.button_route).performClick();

        // "0" means no route is active.
        String token = prefs.getString("laatstetoken", "0");
        assertNotEquals("0", token);
        // Robolectric only records the start; start() actually creates and runs the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TrackerServiceBG.class.getName(), started.getComponent().getClassName());
        assertEquals("starttracken", started.getStringExtra("watgaanwedoen"));

        TrackerServiceBG service = start(started);
        idle();
        // The first pass runs as soon as the service starts.
        assertEquals(1, points(token).size());
        TextView routetekst = activity.findViewById(R.id.routetekst);
        assertTrue(routetekst.getText().toString(), routetekst.getText().toString().contains("Afstand: 0 m"));

        // second pass: 0.001 degree north (about 111 m) at 2 m/s; the clock is put 3725 s after the start
        setFix(52.001, 5.0, 2f);
        // 3725 s is 1 h 02 m 05 s.
        service.tStart = System.currentTimeMillis() - 3725_000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        List<String[]> p = points(token);
        assertEquals(2, p.size());
        assertEquals("52.0", p.get(0)[0]);
        assertEquals("52.001", p.get(1)[0]);
        // 2 m/s × 3.6 = 7.20 km/h.
        assertEquals("7.20", p.get(1)[2]);
        assertEquals("kph", p.get(1)[3]);
        // Real time passes after tStart is set, so the seconds come from tEnd - tStart minus 3720,
        // e.g. 3725 gives "05".
        String duur = String.format("01 h 02 m %02d s", (service.tEnd - service.tStart) / 1000 - 3720);
        assertEquals(duur, p.get(1)[4]);

        String[] sessie = session(token);
        assertNotNull("session with afstand >= 1 listed", sessie);
        // 0.001° of latitude is about 111 m, stored in whole metres.
        assertEquals("111", sessie[0]);
        // The fix at the tap, not 51.5, 4.5 from when the screen opened.
        assertEquals("52.0, 5.0", sessie[1]);

        assertEquals("Tijd: " + duur + "\nAfstand: 111 m\nSnelheid: 7.20 km/h", routetekst.getText().toString());
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        // The notification writes no space before km/h.
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("7.20km/h"));
    }

    // Guards the km/h–mph rule: pref mijlen true stores m/s * 2.23693629 with unit "mph".
    @Test
    public void mijlenPrefRecordsMilesPerHour() {
        // No activity runs here, so the token is set directly; commit() writes it at once.
        prefs.edit().putString("laatstetoken", "77").putBoolean("mijlen", true).commit();
        setFix(52.0, 5.0, 2f);
        start(command("starttracken"));
        List<String[]> p = points("77");
        // 2 m/s × 2.23693629 = 4.4739, shown as "4.47".
        assertEquals("4.47", p.get(0)[2]);
        assertEquals("mph", p.get(0)[3]);
    }

    // Guards the stop: the second tap sends trackeruit and stops the service, and trackeruit clears
    // laatstetoken so the next tap starts a new route.
    @Test
    public void stopFromHoofdActivityClearsToken() {
        setFix(52.0, 5.0, 0f);
        HoofdActivity activity = Robolectric.buildActivity(HoofdActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.button_route).performClick();
        TrackerServiceBG service = start(shadowOf(app).getNextStartedService());

        activity.findViewById(R.id.button_route).performClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("trackeruit", stop.getStringExtra("watgaanwedoen"));
        // The second tap both sends trackeruit and stops the service.
        assertEquals(TrackerServiceBG.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Robolectric only records the stop command, so it is delivered to the instance by hand.
        service.onStartCommand(stop, 0, 2);
        assertEquals("0", prefs.getString("laatstetoken", "?"));
    }

    // Guards the restart: a destroy while tracking (token set, command starttracken) reaches
    // TrackerServiceBGrestarter, which restarts the service with herstart (tracking resumes under the
    // same token) and opens DialogDebug with laatstetoken and watgaanwedoen; the dead instance records
    // nothing more.
    @Test
    public void unexpectedDestroyRestartsTrackingAndOpensDebug() {
        prefs.edit().putString("laatstetoken", "4711").commit();
        // The restarted service continues this existing session.
        new DatabaseHelper(app).schrijfSessie("4711", "4711", "52.0, 5.0");
        setFix(52.0, 5.0, 2f);
        ServiceController<TrackerServiceBG> controller = controller(command("starttracken"));
        // Clears earlier starts, so the next activity seen is DialogDebug.
        shadowOf(app).clearNextStartedActivities();

        controller.destroy();
        idle();

        Intent herstart = shadowOf(app).getNextStartedService();
        assertNotNull("restart broadcast reached the restarter", herstart);
        assertEquals(TrackerServiceBG.class.getName(), herstart.getComponent().getClassName());
        assertEquals("herstart", herstart.getStringExtra("watgaanwedoen"));
        Intent debug = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogDebug.class.getName(), debug.getComponent().getClassName());
        assertEquals("4711", debug.getStringExtra("laatstetoken"));
        assertEquals("herstart", debug.getStringExtra("watgaanwedoen"));

        // the destroyed service's loop has stopped: no point from it after the interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Still one point: the destroyed instance's loop wrote nothing more.
        assertEquals(1, points("4711").size());

        ServiceController<TrackerServiceBG> herstarted = controller(herstart);
        // The restarted service writes its first pass under the same token.
        assertEquals(2, points("4711").size());
        // a second death restarts the service once, not once per earlier instance
        herstarted.destroy();
        idle();
        assertNotNull(shadowOf(app).getNextStartedService());
        // Exactly one restart: a second intent would mean the earlier instance restarted it too.
        assertNull(shadowOf(app).getNextStartedService());
    }

    // Guards one instance's commands: a second start while tracking keeps one loop (one point per
    // interval), and after a stop the next route starts from zero distance, not the old total.
    @Test
    public void secondStartKeepsOneLoopAndNewRouteStartsAtZero() throws InterruptedException {
        prefs.edit().putString("laatstetoken", "31").commit();
        setFix(52.0, 5.0, 2f);
        TrackerServiceBG service = start(command("starttracken"));
        service.onStartCommand(command("starttracken"), 0, 2);
        // The second start writes a pass of its own, but must not start a second loop.
        assertEquals(2, points("31").size());
        setFix(52.001, 5.0, 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // One more point after an interval, not two.
        assertEquals(3, points("31").size());
        // 52.0 → 52.001 gives 111 m on the third point.
        assertEquals("111", points("31").get(2)[5]);

        service.onStartCommand(command("trackeruit"), 0, 3);
        // trackerUit ends the loop on its own thread
        for (int n = 0; n < 500 && (boolean) ReflectionHelpers.getField(service, "mRun"); n++) {
            Thread.sleep(10);
        }
        prefs.edit().putString("laatstetoken", "32").commit();
        service.onStartCommand(command("starttracken"), 0, 4);
        // A new token must start at distance 0.
        assertEquals("0", points("32").get(0)[5]);
    }

    // Guards a route started before the first fix (no last known location): the service must not
    // crash; the pass records the stand-in point 52.1017 (which the route map skips) and the next
    // pass records the real fix.
    @Test
    public void routeStartedBeforeFirstFixKeepsRunning() {
        prefs.edit().putString("laatstetoken", "99").commit();
        start(command("starttracken"));
        assertEquals("52.1017", points("99").get(0)[0]);

        setFix(52.0, 5.0, 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("52.0", points("99").get(1)[0]);
    }

    private void setFix(double lat, double lon, float speed) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setSpeed(speed);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private Intent command(String watgaanwedoen) {
        return new Intent(app, TrackerServiceBG.class).putExtra("watgaanwedoen", watgaanwedoen);
    }

    private ServiceController<TrackerServiceBG> controller(Intent intent) {
        // Creates the service and delivers the intent with flags 0 and startId 1.
        ServiceController<TrackerServiceBG> c = Robolectric.buildService(TrackerServiceBG.class, intent).create().startCommand(0, 1);
        services.add(c);
        return c;
    }

    private TrackerServiceBG start(Intent intent) {
        return controller(intent).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** lat, lon, speed, snelheidsweergave, vtijd, afstand of each point of the token, in order. */
    private List<String[]> points(String token) {
        List<String[]> out = new ArrayList<>();
        try (Cursor c = new DatabaseHelper(app).getLocatiePunten(token)) {
            // moveToNext starts before the first row, so every point is read, including the first.
            while (c.moveToNext()) {
                out.add(new String[]{c.getString(c.getColumnIndex("lat")), c.getString(c.getColumnIndex("lon")),
                        c.getString(c.getColumnIndex("speed")), c.getString(c.getColumnIndex("snelheidsweergave")),
                        c.getString(c.getColumnIndex("vtijd")), c.getString(c.getColumnIndex("afstand"))});
            }
        }
        return out;
    }

    /** afstand and locatie of the listed session with this token, or null when it is not listed. */
    private String[] session(String token) {
        // Only sessions with afstand >= 1 are listed, so null also means the session was not
        // listed.
        try (Cursor c = new DatabaseHelper(app).getHeleLijst()) {
            while (c.moveToNext()) {
                if (token.equals(c.getString(c.getColumnIndex("token")))) {
                    return new String[]{c.getString(c.getColumnIndex("afstand")), c.getString(c.getColumnIndex("locatie"))};
                }
            }
        }
        return null;
    }
}
