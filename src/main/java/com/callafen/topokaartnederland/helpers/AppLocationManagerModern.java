/*
 * Delivers one position to a Listener on the main thread. It first tries a cached last location
 * from the network provider, then from GPS. Only when neither exists does it ask for a single
 * fresh fix from an enabled provider, network before GPS. Every callback runs after getLocation
 * has returned, because cached results and failures are posted to the main looper and fresh fixes
 * arrive on it. Permission or provider errors while reading cached positions count as no position.
 */
package com.callafen.topokaartnederland.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Zoekt de huidige positie en geeft die op de hoofdthread aan de Listener: eerst de laatste positie
 * van het netwerk, anders die van de GPS; is er geen, dan wordt om één nieuwe positie gevraagd.
 */
@SuppressLint("MissingPermission")
public class AppLocationManagerModern {

    /**
     * Has a single value; getLocation follows the same order whichever is passed.
     */
    public enum Method { NETWORK_THEN_GPS }

    /**
     * onLocationFound gets the position; onLocationNotFound covers both no enabled provider and a
     * provider switched off while waiting.
     */
    public interface Listener {
        void onLocationFound(Location location);
        void onLocationNotFound();
    }

    private final LocationManager locationManager;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread calls
     * getLocation.
     */
    private final Handler hoofdthread = new Handler(Looper.getMainLooper());

    public AppLocationManagerModern(Context context, String naam) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void getLocation(Method method, final Listener listener) {
        final Location laatste = laatstePositie();
        if (laatste != null) {
            // Posted rather than called directly, so the listener never runs inside getLocation
            // even when the caller is on the main thread.
            hoofdthread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationFound(laatste);
                }
            });
            return;
        }
        // The network provider wins when both are enabled; GPS is used only when network is off.
        String aanbieder = null;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            aanbieder = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            aanbieder = LocationManager.GPS_PROVIDER;
        }
        // With both providers off, the listener gets onLocationNotFound and nothing is requested.
        if (aanbieder == null) {
            hoofdthread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationNotFound();
                }
            });
            return;
        }
        // Asks for exactly one update, delivered on the main looper. Status and enable events are
        // ignored.
        locationManager.requestSingleUpdate(aanbieder, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationFound(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            // A provider switched off before a fix arrives ends the wait as not found.
            @Override
            public void onProviderDisabled(String provider) {
                listener.onLocationNotFound();
            }
        }, Looper.getMainLooper());
    }

    /**
     * Returns the cached network location, else the cached GPS one, else null. This is the
     * opposite order to AppLocationManager, which reads GPS first.
     */
    private Location laatstePositie() {
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            return location;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
