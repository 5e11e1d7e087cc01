/*
 * Shows the saved routes from the database as a list in a dialog-style activity over a darkened
 * backdrop, and lets an entry be deleted or opened on a map. onCreate binds the views, fades in or
 * sets the backdrop depending on the welkelayout extra, creates the helpers and starts a
 * background load. dbOphalen queries the whole table off the main thread and turns each row into a
 * four-key map that SpecialAdapter shows. A local broadcast with action dbEntryVerwijderen carries
 * a token that is deleted and followed by a fresh load, while databaseEntryVerwijderen instead
 * deletes and restarts this activity with CLEAR_TOP.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callafen.topokaartnederland.helpers.DatabaseHelper;
import com.callafen.topokaartnederland.helpers.SecurePreferences;
import com.callafen.topokaartnederland.helpers.SpecialAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class DialogRoutes extends ListActivity {

    SecurePreferences securePrefs;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    private DatabaseHelper db;

    private ArrayAdapter<String> listAdapter;
    private ArrayAdapter<String> mAdapter;
    private ListView mDrawerList;
    SpecialAdapter adapter;
    private DrawerLayout mDrawerLayout;

    @BindView(R.id.hoofdlayout)
    RelativeLayout hoofdlayout;
    @BindView(R.id.button_ok)
    Button button_ok;

    /**
     * Closing goes through the overridden finish, which also clears the backdrop and sets the exit
     * animation.
     */
    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_routes);
        ButterKnife.bind(this);

        // On KitKat and newer the window may extend past the screen limits, so the backdrop is not
        // confined to the usual window area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // The starting intent must carry extras; a missing welkelayout key reads as 0 and takes
        // the no-fade branch.
        final int welkelayout = getIntent().getExtras().getInt("welkelayout");
        if (welkelayout == 1) {
            int colorFrom = ContextCompat.getColor(this, R.color.transparant);
            int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
            // Fades the backdrop from transparant to semitransparant_donker over 3000 ms after a
            // 200 ms delay; ArgbEvaluator blends each channel, so every animated value is a packed
            // colour int that the listener casts back to Integer.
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
        } else {
            hoofdlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.semitransparant_donker));
        }

        securePrefs = new SecurePreferences(getApplicationContext(), "TrackMePreferences", "SECURE_PREFS_KEY_PLACEHOLDER", true);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        // This helper is the one the first dbOphalen captures and later closes; dbEntryVerwijderen
        // replaces it with a new one.
        db = new DatabaseHelper(this);

        button_ok.setOnClickListener(buttonOKOnClickListener);

        // start by fetching from DB
        new dbOphalen().execute("");
    }

    /**
     * Deletes the row with this token through a new helper on the application context, then
     * reloads; that new helper is the one the reload captures, queries and closes. Any exception
     * from the delete or from starting the reload is swallowed and the list stays as it was.
     */
    public void dbEntryVerwijderen(String token) {

        try {
            this.db = new DatabaseHelper(this.getApplicationContext());

            this.db.verwijderRow(token);

            new dbOphalen().execute("");

        } catch (Exception e) {

        }
    }

    /**
     * Works through the caller's helper and context rather than this activity's own. CLEAR_TOP
     * without SINGLE_TOP finishes the activities above an existing DialogRoutes and recreates it,
     * so the list is rebuilt from the database.
     */
    public void databaseEntryVerwijderen(String lineToken, DatabaseHelper dbHelper, Context context) {
        //verwijderen van entry in database

        dbHelper.verwijderRow(lineToken);

        //dialog opnieuw openen
        Intent mD = new Intent(context, DialogRoutes.class);
        // welkelayout 0: the reopened dialog shows the dark background at once, without the fade.
        mD.putExtra("welkelayout", 0);
        mD.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mD);
    }

    /**
     * Opens DialogRouteKaart for one route, passing its token as the token extra; NEW_TASK lets a
     * context that is not an activity start it. A failure to start is ignored.
     */
    public void routekaartOpenen(final String lineToken, Context context) {
        try {
            Intent intentDialog_routekaart = new Intent(context, DialogRouteKaart.class);
            intentDialog_routekaart.putExtra("token", lineToken);
            intentDialog_routekaart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentDialog_routekaart);
        } catch (Exception e) {

        }
    }

    /**
     * overridePendingTransition has to follow super.finish to apply to this exit: the activity
     * returned to enters with anim_in_rechts_midden_boven and this one leaves with anim_out.
     */
    @Override
    public void finish() {
        super.finish();

        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);

        overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);
    }

    private class dbOphalen extends AsyncTask<String, Void, Cursor> {
        // The helper of the moment this load starts; it queries and closes only its own, so a
        // load running beside it keeps its database open.
        private final DatabaseHelper db = DialogRoutes.this.db;

        @Override
        protected Cursor doInBackground(String... params) {
            // Runs on a worker thread; the cursor is handed to onPostExecute, which reads it on
            // the main thread and closes it together with the helper.
            return db.getHeleLijst();
        }

        /**
         * Each row becomes one map. An empty cursor gives an empty list and an empty adapter.
         */
        @Override
        protected void onPostExecute(Cursor trackmeCursor) { // comes from doInBackgroup

            //load data into listview
            List<HashMap<String, Object>> fillMaps = new ArrayList<HashMap<String, Object>>();
            while (trackmeCursor.moveToNext()) {
                // Each column name must exist in the query result, since getColumnIndex gives -1
                // for an unknown name.
                String datum = trackmeCursor.getString(trackmeCursor.getColumnIndex("datum"));
                String tijd = trackmeCursor.getString(trackmeCursor.getColumnIndex("tijd"));
                String lineToken = trackmeCursor.getString(trackmeCursor.getColumnIndex("token"));
                String locatie = trackmeCursor.getString(trackmeCursor.getColumnIndex("locatie"));
                String afstand = trackmeCursor.getString(trackmeCursor.getColumnIndex("afstand"));
                String snelheid = trackmeCursor.getString(trackmeCursor.getColumnIndex("speedgems"));
                String vtijd = trackmeCursor.getString(trackmeCursor.getColumnIndex("vtijd"));
                //vtijd is opgeslagen als 35min. en 3sec. enz.
                //mooier om te zien als 35m en 3s
                vtijd = vtijd.replace("min.", "m");
                vtijd = vtijd.replace("sec.", "s");
                String eersteregel = datum + "," + tijd;
                // Example: afstand 1200, snelheid 4.5 and vtijd 35m en 3s give 1200 m, 4.5 km/h,
                // 35m en 3s.
                String gegevens = afstand + " m, " + snelheid + " km/h, " + vtijd;

                // de datum uit de DB (dd-MM-yyyy) wordt in de lijst getoond als dd MMM yyyy
                DateFormat dfInstring = new SimpleDateFormat("dd-MM-yyyy,HH:mm:ss", Locale.getDefault());
                Date date = null;
                try {
                    // The joined text has to match dd-MM-yyyy,HH:mm:ss. If parsing fails,
                    // eersteregel keeps the raw datum,tijd text.
                    date = dfInstring.parse(eersteregel);
                    DateFormat dfUitstring = new SimpleDateFormat("dd MMM yyyy, H:mm", Locale.getDefault());
                    eersteregel = dfUitstring.format(date);
                } catch (Exception exception) {

                }

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("eersteregel", eersteregel);
                map.put("token", lineToken);
                map.put("locatie", locatie);
                map.put("gegevens", gegevens);
                fillMaps.add(map);
            }
            // keys and values pair by position: the map entry under keys[i] is shown in view
            // values[i] of list_item_details.
            String[] keys = {"eersteregel", "gegevens", "locatie", "token"};
            int[] values = {R.id.eersteregel, R.id.gegevens, R.id.locatie, R.id.token};
            adapter = new SpecialAdapter(getApplicationContext(),fillMaps,
                    R.layout.list_item_details, keys, values);
            setListAdapter(adapter);

            // The maps already hold the strings that were read, so the list no longer depends on
            // the cursor once it is closed.
            trackmeCursor.close();
            db.close();
        }
    }

    /**
     * Reads the token from the extra key Token. A request sent while the list is paused is not
     * received.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent contentIntent) {
            String token = contentIntent.getStringExtra("Token");
            dbEntryVerwijderen(token);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so it is registered once while the list
        // is on screen.
        LocalBroadcastManager.getInstance(this).registerReceiver((broadcastReceiver),
                new IntentFilter("dbEntryVerwijderen")
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }
}
