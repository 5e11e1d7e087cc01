package com.callafen.topokaartnederland.helpers;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Locale;

/**
 * De applicatie zelf: houdt de ene Volley-wachtrij, de laatst bekende positie en de adressen van
 * de radarbeelden vast, en biedt een paar hulpfuncties voor de schermen.
 */
public class Globals extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static Globals mInstance;

    // Wordt bij het eerste verzoek gemaakt; een test mag hier een eigen wachtrij neerzetten.
    RequestQueue mRequestQueue;

    // Laatst bekende positie als tekst, standaard het midden van het land
    public String globalLat = "52.15517";
    public String globalLon = "5.38721";

    // Radarbeelden
    public String Hiresradar = "https://weerdata.example/weer/radar/knmi.gif";
    public String HiresradarTemp = "https://weerdata.example/weer/radar/knmi_temperatuur.gif";
    public String HiresradarBliksem = "https://weerdata.example/weer/radar/knmi_bliksem.gif";
    public String HiresradarWindS = "https://weerdata.example/weer/radar/knmi_windsnelheid.gif";
    public String HiresradarWindB = "https://weerdata.example/weer/radar/knmi_windkracht.gif";
    public String BuienradarToekomst = "https://weerdata.example/weer/radar/weerslag.gif";
    public String Meteoxradar = "https://weerdata.example/weer/radar/europa.gif";
    public String MeteoxradarMega = "https://weerdata.example/weer/radar/europa_groot.gif";

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized Globals getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        if (mRequestQueue == null) {
            // Built lazily with the application context, so the queue does not hold on to an
            // activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }

    public static boolean IsDitEenTablet(Context context) {
        // Compares the screen size class: large and xlarge count as a tablet; normal, small and
        // undefined do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void setMargins(View view, int links, int boven, int rechts, int onder) {
        // Views whose layout params are null or lack margins are left untouched. requestLayout
        // makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(links, boven, rechts, onder);
            view.requestLayout();
        }
    }

    /**
     * Graden, minuten en seconden met de windstreek ervoor, de noord/zuid-helft direct gevolgd
     * door de oost/west-helft, bijvoorbeeld N52°9'18.6"E5°23'14.0".
     */
    public static String convert(double lat, double lon) {
        // The sign only picks the letter, so zero counts as N or E.
        return gradenMinutenSeconden(lat, lat < 0 ? "S" : "N") + gradenMinutenSeconden(lon, lon < 0 ? "W" : "E");
    }

    private static String gradenMinutenSeconden(double waarde, String windstreek) {
        // eerst afronden op tienden van seconden, zodat 59.96" als een hele minuut telt
        long tienden = Math.round(Math.abs(waarde) * 36000);
        // Example: 52.15517 × 36000 rounds to 1877586 tenths, giving 52°, 5586 / 600 = 9' and 186
        // tenths = 18.6". Locale.ENGLISH keeps the decimal point whatever the device language.
        return String.format(Locale.ENGLISH, "%s%d°%d'%.1f\"", windstreek,
                tienden / 36000, (tienden % 36000) / 600, (tienden % 600) / 10.0);
    }

    /**
     * Laat de routelijst weten dat de route met dit token weg moet.
     */
    public void databaseEntryVerwijderenG(String token) {
        // Only receivers registered through LocalBroadcastManager for "dbEntryVerwijderen" get
        // this. The extra key is "Token" with a capital T.
        Intent intent = new Intent("dbEntryVerwijderen");
        intent.putExtra("Token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
