package com.callafen.topokaartnederland.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callafen.topokaartnederland.DialogDebug;

/**
 * Ontvangt het herstartbericht van TrackerServiceBG wanneer die tijdens het volgen stopt: start de
 * service opnieuw en toont het debugvenster met het laatste token.
 */
public class TrackerServiceBGrestarter extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Registered by the service that has now stopped; the restarted service registers its own.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        String watgaanwedoen = "herstart";
        Intent herstarten = new Intent(context, TrackerServiceBG.class);
        herstarten.putExtra("watgaanwedoen", watgaanwedoen);
        // A foreground start is needed because a receiver may not start a background service on
        // Android 8 and later.
        ContextCompat.startForegroundService(context, herstarten);

        // This is "0" when no route was ever started.
        String laatsteToken = PreferenceManager.getDefaultSharedPreferences(context).getString("laatstetoken", "0");
        Intent debug = new Intent(context, DialogDebug.class);
        debug.putExtra("laatstetoken", laatsteToken);
        debug.putExtra("watgaanwedoen", watgaanwedoen);
        // Required because the receiver's context is not an activity; without the flag
        // startActivity throws.
        debug.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(debug);
    }
}
