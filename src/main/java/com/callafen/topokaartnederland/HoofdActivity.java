/*
 * Runs the app's main screen. On start it binds its views, sets the route button from the stored
 * token, shows the welcome dialog on a fresh launch and fetches the device position. Each button
 * opens another screen or the map choice dialog, or starts or stops the tracker service. The
 * position is kept both in the default preferences under clat/clon and in the Globals application
 * object. A running route is marked by a laatstetoken preference other than "0", and routeLoopt
 * mirrors that while the screen lives. While resumed, the screen listens for local tracker
 * broadcasts and writes time, distance and speed into the route text.
 */
package com.callafen.topokaartnederland;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callafen.topokaartnederland.helpers.AppLocationManager;
import com.callafen.topokaartnederland.helpers.AppLocationManagerModern;
import com.callafen.topokaartnederland.helpers.DatabaseHelper;
import com.callafen.topokaartnederland.helpers.Globals;
import com.callafen.topokaartnederland.helpers.TrackerServiceBG;

/**
 * Het hoofdscherm: haalt de positie op, toont het welkomstvenster bij een verse start en heeft een
 * knop voor elk onderdeel van de app.
 */
public class HoofdActivity extends Activity {

    /**
     * Both permissions are requested together with request code 1, but only the fine one is
     * checked before reading the position and again in the result callback.
     */
    public static final String[] LOCATION_PERMS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    // standaardpositie zolang er geen locatie bekend is
    private static final String STANDAARD_LAT = "52.15517";
    /**
     * Used whenever clat/clon has not been stored yet, by the weather button and by the route
     * start when no last known fix exists.
     */
    private static final String STANDAARD_LON = "5.38721";

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call.
     */
    @BindView(R.id.routetekst) TextView routetekst;
    @BindView(R.id.button_weer) Button button_weer;
    @BindView(R.id.button_routes) Button button_routes;
    @BindView(R.id.button_route) Button button_route;
    @BindView(R.id.button_kaartkeuze) Button button_kaartkeuze;
    @BindView(R.id.button_hulpdiensten) Button button_hulpdiensten;
    @BindView(R.id.button_legenda) Button button_legenda;
    @BindView(R.id.button_downloadkaart) Button button_downloadkaart;
    @BindView(R.id.button_info) Button button_info;
    @BindView(R.id.button_meerapps) Button button_meerapps;
    @BindView(R.id.button_recensie) Button button_recensie;
    @BindView(R.id.button_proberen) Button button_proberen;
    @BindView(R.id.button_opwaarderen) Button button_opwaarderen;

    /**
     * One editor is reused for every write; route and map choices use commit, while the position
     * uses apply.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * True while laatstetoken holds anything but "0"; set in onCreate and flipped on each route
     * button press.
     */
    boolean routeLoopt = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hoofd);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        button_weer.setOnClickListener(buttonWeerOnClickListener);
        button_routes.setOnClickListener(buttonRoutesOnClickListener);
        button_route.setOnClickListener(buttonRouteOnClickListener);
        button_kaartkeuze.setOnClickListener(buttonKaartkeuzeOnClickListener);
        // Each openen listener starts its screen with no extras.
        button_hulpdiensten.setOnClickListener(openen(Dialog_hulpdiensten.class));
        button_legenda.setOnClickListener(openen(DialogLegenda.class));
        button_downloadkaart.setOnClickListener(openen(DialogDownloadKaart.class));
        button_recensie.setOnClickListener(openen(DialogRecensie.class));
        button_proberen.setOnClickListener(openen(DialogProberen.class));
        // The welkelayout value picks the DialogAlgemeen layout: 1 for info, 3 for more apps and 4
        // for the welcome dialog in onCreate.
        button_info.setOnClickListener(algemeenOpenen(1));
        button_meerapps.setOnClickListener(algemeenOpenen(3));
        button_opwaarderen.setOnClickListener(buttonOpwaardeerOnClickListener);

        // een route die nog loopt heeft een token
        routeLoopt = !prefs.getString("laatstetoken", "0").equals("0");
        // Restores the button label after a restart, for example while the tracker keeps running
        // with the screen closed.
        button_route.setText(routeLoopt ? R.string.knop_route_stoppen : R.string.knop_route_starten);

        // The Bundle is null only on a fresh start, so a rotation or other recreation does not
        // show the welcome dialog again.
        if (savedInstanceState == null) {
            startActivity(new Intent(this, DialogAlgemeen.class).putExtra("welkelayout", 4));
        }

        // Runs on every onCreate; without permission this only asks for it, and the result
        // callback fetches the position.
        locatieOphalen();
    }

    View.OnClickListener openen(final Class<? extends Activity> scherm) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HoofdActivity.this, scherm));
            }
        };
    }

    View.OnClickListener algemeenOpenen(final int welkelayout) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HoofdActivity.this, DialogAlgemeen.class).putExtra("welkelayout", welkelayout));
            }
        };
    }

    /**
     * Uses the stored position or the defaults and writes it to both Globals and the extras, so
     * the weather screen sees one position whichever source it reads.
     */
    View.OnClickListener buttonWeerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String lat = prefs.getString("clat", STANDAARD_LAT);
            String lon = prefs.getString("clon", STANDAARD_LON);
            Globals globals = (Globals) getApplication();
            globals.globalLat = lat;
            globals.globalLon = lon;
            Intent intent = new Intent(HoofdActivity.this, DialogHetWeer.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            startActivity(intent);
        }
    };

    View.OnClickListener buttonRoutesOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(HoofdActivity.this, DialogRoutes.class).putExtra("welkelayout", 1));
        }
    };

    View.OnClickListener buttonOpwaardeerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(HoofdActivity.this, DialogKopen.class).putExtra("aboAfgelopen", false));
        }
    };

    View.OnClickListener buttonKaartkeuzeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KaartSelectie();
        }
    };

    /**
     * Toggles the tracker. On start it stores a new token, records a session row and starts the
     * foreground service with "starttracken". On stop it sends "trackeruit" and stops the service.
     * The flag and label flip in both cases.
     */
    View.OnClickListener buttonRouteOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent tracker = new Intent(HoofdActivity.this, TrackerServiceBG.class);
            if (!routeLoopt) {
                // Current milliseconds as text, for example "1700000000000", which can never equal
                // the "0" that means no route.
                String token = String.valueOf(System.currentTimeMillis());
                editor.putString("laatstetoken", token);
                // commit writes synchronously, so the token is stored before the service starts.
                editor.commit();
                // de positie die de tracker ook gebruikt; zonder fix de bewaarde
                AppLocationManager positie = new AppLocationManager(getApplicationContext(), "hoofd");
                String locatietekst = positie.canGetLocation()
                        ? positie.getLatitude() + ", " + positie.getLongitude()
                        : prefs.getString("clat", STANDAARD_LAT) + ", " + prefs.getString("clon", STANDAARD_LON);
                new DatabaseHelper(HoofdActivity.this).schrijfSessie(token, token, locatietekst);
                tracker.putExtra("watgaanwedoen", "starttracken");
                ContextCompat.startForegroundService(HoofdActivity.this, tracker);
            } else {
                tracker.putExtra("watgaanwedoen", "trackeruit");
                startService(tracker);
                stopService(new Intent(HoofdActivity.this, TrackerServiceBG.class));
                routetekst.setText(R.string.geen_route);
            }
            routeLoopt = !routeLoopt;
            button_route.setText(routeLoopt ? R.string.knop_route_stoppen : R.string.knop_route_starten);
        }
    };

    /**
     * Shows the three map types as a single-choice list and stores the chosen map code under
     * welkekaart.
     */
    public void KaartSelectie() {
        final CharSequence[] items = {"Basiskaart", "Luchtfoto", "Topokaart"};
        // List positions 0, 1 and 2 are stored as codes 0, 1 and 1000.
        final int[] kaarten = {0, 1, 1000};

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallafenDialogStyle);
        builder.setTitle("Kies uw kaart");

        int welkekaart = prefs.getInt("welkekaart", 0);
        // Reverse of that mapping: 1000 selects position 2, 1 selects position 1, and any other
        // stored value, the default 0 included, selects Basiskaart.
        int gekozen = welkekaart == 1000 ? 2 : (welkekaart == 1 ? 1 : 0);

        builder.setSingleChoiceItems(items, gekozen, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                editor.putInt("welkekaart", kaarten[item]);
                editor.commit();
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The background is set on the window of the dialog that has just been shown.
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorPrimaryDark);
    }

    /**
     * With fine permission it asks for one position, network before GPS. A found fix is stored as
     * text in clat/clon and in Globals. When none is found, the previous values stay as they are.
     */
    private void locatieOphalen() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATION_PERMS, 1);
            return;
        }
        new AppLocationManagerModern(getApplicationContext(), "hoofd").getLocation(AppLocationManagerModern.Method.NETWORK_THEN_GPS, new AppLocationManagerModern.Listener() {
            @Override
            public void onLocationFound(Location location) {
                String lat = String.valueOf(location.getLatitude());
                String lon = String.valueOf(location.getLongitude());
                editor.putString("clat", lat);
                editor.putString("clon", lon);
                // apply is enough here because nothing waits for these values to reach disk.
                editor.apply();
                Globals globals = (Globals) getApplication();
                globals.globalLat = lat;
                globals.globalLon = lon;
            }

            @Override
            public void onLocationNotFound() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Checks the current permission state rather than grantResults. If the user refuses,
        // nothing happens, so the next request comes only at the next onCreate.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locatieOphalen();
        }
    }

    // De tracker meldt tijd ("10"), afstand ("100") en snelheid
    private BroadcastReceiver trackerReceiver = new BroadcastReceiver() {
        // Builds three lines from the extras "10", "100" and "speed". For example "00:05", "350"
        // and "4.2" with mijlen off give the time, then "350 m", then "4.2 km/h", each after its
        // label string.
        @Override
        public void onReceive(Context context, Intent intent) {
            String eenheid = prefs.getBoolean("mijlen", false) ? " mph" : " km/h";
            routetekst.setText(getString(R.string.tijdtekst) + ": " + intent.getStringExtra("10") + "\n"
                    + getString(R.string.afstand) + ": " + intent.getStringExtra("100") + " m\n"
                    + getString(R.string.snelheidtekst) + ": " + intent.getStringExtra("speed") + eenheid);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only registered while the screen is in front, so broadcasts sent meanwhile are lost and
        // the text catches up at the next one. The action must match the one the tracker sends.
        LocalBroadcastManager.getInstance(this).registerReceiver(trackerReceiver,
                new IntentFilter("com.callafen.trackme.helpers.BROADCAST"));
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, pairing with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackerReceiver);
        super.onPause();
    }
}
