/*
 * Shows an emergency-services dialog over a fading dark backdrop, with three call buttons and the
 * device's current position. Each button sets telefoonnummer and then calls callPhoneNumber, which
 * may first ask for the call permission; the permission result calls it again with the number
 * still set. locatieOphalen asks for fine-location permission when it is missing, and otherwise
 * fetches a fix, filling locatie1 with decimal degrees and locatie2 with the Globals.convert text
 * split at its E. onRequestPermissionsResult sends request code 1 back to the location fetch and
 * CALL_REQUEST back to the call.
 */
package com.callafen.topokaartnederland;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callafen.topokaartnederland.helpers.AppLocationManagerModern;
import com.callafen.topokaartnederland.helpers.Globals;

import java.util.Locale;

@SuppressWarnings("deprecation")
public class Dialog_hulpdiensten extends Activity {

    @BindView(R.id.hoofdlayout)
    RelativeLayout hoofdlayout;
    @BindView(R.id.locatie1)
    TextView locatie1;
    @BindView(R.id.locatie2)
    TextView locatie2;
    @BindView(R.id.ButtonKW)
    Button ButtonKW;
    @BindView(R.id.Button112)
    Button Button112;
    @BindView(R.id.ButtonGeenNood)
    Button ButtonGeenNood;
    @BindView(R.id.button_ok)
    Button button_ok;
    /**
     * Request code for the call permission; the location request uses 1, so the two stay apart in
     * onRequestPermissionsResult.
     */
    private final int CALL_REQUEST = 100;

    /**
     * Shared with the permission flow: the number chosen before a permission request is the one
     * dialled once the permission is granted. The initial value equals the KW button's number.
     */
    private String telefoonnummer = "0900 - 0111";
    private double lat;
    private double lon;

    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    View.OnClickListener buttonKWOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            telefoonnummer = "0900 - 0111";
            callPhoneNumber();
        }
    };
    View.OnClickListener button112OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            telefoonnummer = "112";
            callPhoneNumber();
        }
    };
    View.OnClickListener buttonGeenNoodOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            telefoonnummer = "0900-8844";
            callPhoneNumber();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hulpdiensten);
        ButterKnife.bind(this);

        // Unlike DialogRoutes, the no-limits flag is set on every API level.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The same 3000 ms fade from transparent to dark after 200 ms as in DialogRoutes, but here
        // it always runs.
        int colorFrom = ContextCompat.getColor(this, R.color.transparant);
        int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(3000);
        colorAnimation.setStartDelay(200);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                hoofdlayout.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        button_ok.setOnClickListener(buttonOKOnClickListener);
        button_ok.setBackgroundResource(android.R.color.transparent);
        ButtonKW.setOnClickListener(buttonKWOnClickListener);
        Button112.setOnClickListener(button112OnClickListener);
        ButtonGeenNood.setOnClickListener(buttonGeenNoodOnClickListener);

        locatieOphalen(); // laatste gekende locatie opvragen
    }

    /**
     * From API 23 on, the call permission is checked at runtime; without it the request is started
     * and this returns, and onRequestPermissionsResult calls back in on a grant. ACTION_CALL dials
     * at once rather than opening the dialler. Any exception, such as no app for tel: or a
     * SecurityException, shows a toast with the number.
     */
    public void callPhoneNumber() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);

                    return;
                }
            }

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Example: 112 gives tel:112; the spaces and dash in 0900 - 0111 are passed on as they
            // are.
            callIntent.setData(Uri.parse("tel:" + telefoonnummer));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // Geen app om te bellen of geen toestemming: zeg het, met het nummer om zelf te bellen
            Toast.makeText(this, getResources().getString(R.string.bellen_mislukt) + " " + telefoonnummer, Toast.LENGTH_LONG).show();
        }
    }

    private void locatieOphalen() {
        if(canAccessLocation()) {

            // onLocationNotFound does nothing, so without a fix both text views keep their current
            // text.
            AppLocationManagerModern locationManager = new AppLocationManagerModern(getApplicationContext(), "service");

            locationManager.getLocation(AppLocationManagerModern.Method.NETWORK_THEN_GPS, new AppLocationManagerModern.Listener() {
                @Override
                public void onLocationFound(Location location) {

                    lat = location.getLatitude();
                    lon = location.getLongitude();

                    String topoString = Globals.convert(lat, lon);
                    // The convert text is cut at each E and the first two pieces are shown with a
                    // space before the restored E. Later pieces are dropped, and with no E at all
                    // stukken[1] throws and locatie2 is left unchanged.
                    String[] stukken = topoString.split("E");

                    // Example: lat 52.0 and lon 5.1 show as Lat: 52.0000 Long: 5.1000;
                    // Locale.ENGLISH keeps the decimal point whatever the device locale.
                    String graden = "Lat: " + String.format(Locale.ENGLISH, "%.4f", lat) + " Long: " + String.format(Locale.ENGLISH, "%.4f", lon);
                    locatie1.setText(graden);

                    try {
                        topoString = String.format(Locale.ENGLISH, stukken[0]) + " " + String.format(Locale.ENGLISH, "E"+stukken[1]);
                        locatie2.setText(topoString);
                    } catch (Exception ee3) {

                    }
                }

                @Override
                public void onLocationNotFound() {
                }
            });
        } else {
            // Request code 1 brings the result back to the location branch, which retries only if
            // fine location is now granted.
            ActivityCompat.requestPermissions(this, HoofdActivity.LOCATION_PERMS, 1);
        }
    }

    private boolean canAccessLocation() {
        return(hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Before Marshmallow, permissions are granted at install time, so this returns true without
     * checking.
     */
    private boolean hasPermission(String perm) {
        return(Build.VERSION.SDK_INT<Build.VERSION_CODES.M ||
                PackageManager.PERMISSION_GRANTED==checkSelfPermission(perm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Rechecks the permission instead of reading grantResults, so any grant of fine
                // location counts.
                if (canAccessLocation()) {
                    locatieOphalen();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.geen_locatiepermissie), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case CALL_REQUEST: {
                // An empty grantResults, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhoneNumber();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.geen_belpermissie), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();

        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);
    }
}
