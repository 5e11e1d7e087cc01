package com.callafen.topokaartnederland.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * De laatst bekende positie van het toestel: die van de GPS, anders die van het netwerk.
 */
@SuppressLint("MissingPermission")
public class AppLocationManager {

    /**
     * Read once in the constructor and never refreshed; a newer position needs a new instance.
     */
    private Location location;

    public AppLocationManager(Context context, String naam) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried first here, the reverse of AppLocationManagerModern.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // geen toestemming of geen aanbieder: geen positie
            location = null;
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Throws NullPointerException when there is no position, so check canGetLocation first. The
     * same holds for every getter except getAltitude.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public double getAltitude() {
        // de tracker vraagt de hoogte ook op zonder positie
        return location == null ? 0 : location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public float getBearing() {
        return location.getBearing();
    }
}
