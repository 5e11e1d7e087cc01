/*
 * Shows the weather for one location: current conditions, a five-day forecast, an hourly
 * temperature chart, an hourly wind chart and a radar image. weerLaden is the single reload path,
 * called from onCreate when extras are present, from swipe-to-refresh, the retry button, the
 * wind-unit buttons and the radar picker. When the current-weather array arrives, it fills the top
 * views and then starts the forecast request, the hourly request and the radar load. The hourly
 * response is kept in uren_array and drawn by grafiekenKlaarmaken through updateLineChart. The
 * wind unit (windgrafiek) and radar choice (welkeradar) live in the default SharedPreferences and
 * are read again on each load.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.callafen.topokaartnederland.helpers.Globals;
import com.callafen.topokaartnederland.helpers.GrafiekMarkerViewHetWeer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects string extras lat and lon in the starting intent; without extras no load starts and
 * locatiestring stays empty, so a later reload queues a request with an empty URL.
 */
public class DialogHetWeer extends Activity {

    private static final String TAG = "HetWeerTAG";
    /**
     * Both fields hold this activity; the anonymous listeners use them to reach resources, the
     * package manager and the Globals application object.
     */
    Context mContext;
    Activity act;

    /**
     * Points at whichever chart updateLineChart configured last; after grafiekenKlaarmaken it
     * holds chart2.
     */
    LineChart lineChart;
    /**
     * Hourly entries from the last successful hourly response; stays null until one arrives, and
     * is read by updateLineChart for both charts and for the per-hour icons and arrows.
     */
    JSONArray uren_array = null;

    String grootheid = "";

    /**
     * Default preferences shared by the load code, the wind buttons, the radar picker and the wind
     * value formatter; every write goes through the single editor below.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Current-weather URL, built once in onCreate and reused by every reload.
     */
    String locatiestring = "";

    /**
     * Bound by ButterKnife.bind in onCreate; all view fields are null before that call.
     */
    @BindView(R.id.progressiebalk) LinearLayout progressiebalk;
    @BindView(R.id.hoofdlayout) RelativeLayout hoofdlayout;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.opnieuwladenlayout) LinearLayout opnieuwladenlayout;
    @BindView(R.id.opnieuwladenknop) Button opnieuwladenknop;

    @BindView(R.id.radarprogressie) ProgressBar radarprogressie;
    @BindView(R.id.radar) ImageView radar;
    @BindView(R.id.radarknop) Button radarknop;
    @BindView(R.id.button_ok) Button button_ok;
    @BindView(R.id.button_meer_weer) Button button_meer_weer;
    @BindView(R.id.scroll) ScrollView scroll;

    @BindView(R.id.header) TextView header;
    @BindView(R.id.update) TextView update;
    @BindView(R.id.waarschuwing) TextView waarschuwing;
    @BindView(R.id.icoon) ImageView hoofdicoon;
    @BindView(R.id.temp) TextView temp;
    @BindView(R.id.gtemp) TextView gtemp;
    @BindView(R.id.windr) ImageView windr;
    @BindView(R.id.winds) TextView winds;
    @BindView(R.id.samenv) TextView samenv;
    @BindView(R.id.zonop) TextView zonop;
    @BindView(R.id.zononder) TextView zononder;
    @BindView(R.id.verw) TextView verw;

    @BindView(R.id.tekstlayout) RelativeLayout rl;
    @BindView(R.id.windblok) RelativeLayout windblok;

    @BindView(R.id.windb1) Button windb1;
    @BindView(R.id.windb2) Button windb2;
    @BindView(R.id.windb3) Button windb3;
    @BindView(R.id.windb4) Button windb4;

    // Vijfdaagse verwachting
    @BindView(R.id.verwachtingtekst) TextView verwachtingtekst;
    @BindView(R.id.dag1) TextView dag1;
    @BindView(R.id.icoond1) ImageView icoond1;
    @BindView(R.id.tempd1) TextView tempd1;
    @BindView(R.id.windd1) TextView windd1;
    @BindView(R.id.windrd1) ImageView windrd1;
    @BindView(R.id.neerslagd1) TextView neerslagd1;

    @BindView(R.id.dag2) TextView dag2;
    @BindView(R.id.icoond2) ImageView icoond2;
    @BindView(R.id.tempd2) TextView tempd2;
    @BindView(R.id.windd2) TextView windd2;
    @BindView(R.id.windrd2) ImageView windrd2;
    @BindView(R.id.neerslagd2) TextView neerslagd2;

    @BindView(R.id.dag3) TextView dag3;
    @BindView(R.id.icoond3) ImageView icoond3;
    @BindView(R.id.tempd3) TextView tempd3;
    @BindView(R.id.windd3) TextView windd3;
    @BindView(R.id.windrd3) ImageView windrd3;
    @BindView(R.id.neerslagd3) TextView neerslagd3;

    @BindView(R.id.dag4) TextView dag4;
    @BindView(R.id.icoond4) ImageView icoond4;
    @BindView(R.id.tempd4) TextView tempd4;
    @BindView(R.id.windd4) TextView windd4;
    @BindView(R.id.windrd4) ImageView windrd4;
    @BindView(R.id.neerslagd4) TextView neerslagd4;

    @BindView(R.id.dag5) TextView dag5;
    @BindView(R.id.icoond5) ImageView icoond5;
    @BindView(R.id.tempd5) TextView tempd5;
    @BindView(R.id.windd5) TextView windd5;
    @BindView(R.id.windrd5) ImageView windrd5;
    @BindView(R.id.neerslagd5) TextView neerslagd5;

    /**
     * Sets up the view, preferences and listeners, starts the background fade and, when extras are
     * present, the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hetweer);

        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        mContext = this;
        act = this;

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams
                        .FLAG_LAYOUT_NO_LIMITS);

        // Fades the root background from the transparent colour to the semi-transparent dark one
        // over three seconds, after a 200 ms delay. ArgbEvaluator blends each colour channel
        // separately, so every frame is a real mix of the two colours and not an integer step
        // between two packed values.
        int colorFrom = ContextCompat.getColor(this, R.color.transparant);
        int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(3000L);
        colorAnimation.setStartDelay(200);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Runs on every animation frame; the animated value is a packed ARGB int.
                hoofdlayout.setBackgroundColor((Integer)animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        button_ok.setOnClickListener(buttonOKOnClickListener);
        button_ok.setBackgroundResource(android.R.color.transparent);

        button_meer_weer.setOnClickListener(buttonMeerWeerOnClickListener);
        button_meer_weer.setBackgroundResource(android.R.color.transparent);

        radarknop.setOnClickListener(buttonRadarOnClickListener);
        opnieuwladenknop.setOnClickListener(buttonOpnieuwLadenOnClickListener);

        radarknop.setBackgroundResource(android.R.color.transparent);
        opnieuwladenknop.setBackgroundResource(android.R.color.transparent);

        // Pulling down repeats the whole load: current weather, forecast, charts and radar.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                weerLaden();
            }
        });

        // Each wind button stores its unit index (0 m/s, 1 km/h, 2 bft, 3 knp) and reloads
        // everything. apply writes to disk in the background but updates the in-memory preferences
        // at once, so weerLaden already reads the new value.
        windb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("windgrafiek", 0);
                editor.apply();
                weerLaden();
            }
        });
        windb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("windgrafiek", 1);
                editor.apply();
                weerLaden();
            }
        });
        windb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("windgrafiek", 2);
                editor.apply();
                weerLaden();
            }
        });
        windb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("windgrafiek", 3);
                editor.apply();
                weerLaden();
            }
        });

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // A missing lat or lon key makes getString return null, which is concatenated into the
            // URL as the text null.
            locatiestring = "https://weerdata.example/weer/json-liveweer.php?v=2&aoi=a&vijf=ja&lat="+extras.getString("lat")+"&long="+ extras.getString("lon");
            weerLaden();
        }
    }

    /**
     * Closes through the overridden finish below, which also clears the background.
     */
    View.OnClickListener buttonOKOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            finish();
        }
    };

    /**
     * Opens the radar picker; a choice there triggers a full reload.
     */
    View.OnClickListener buttonRadarOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            RadarSelectie();
        }
    };

    /**
     * Shown only after a failed current-weather load; it starts the same load again.
     */
    View.OnClickListener buttonOpnieuwLadenOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            weerLaden();
        }
    };

    View.OnClickListener buttonMeerWeerOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Opens the separate weather app when it is installed, otherwise its store page (if a
            // store app is there).
            if(checkWeerBeschikbaar()){
                Intent i = act.getPackageManager().getLaunchIntentForPackage( "com.hetweer.in.nl" );
                startActivity( i );
            }else{
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hetweer.in.nl"));
                try { startActivity(intent); } catch (ActivityNotFoundException e) { }
            }
        }
    };

    /**
     * Hides the retry row and the content, shows the progress bar, then queues a Volley request
     * for the current-weather array. Each parsed element fills the top views and starts the
     * forecast, hourly and radar loads. A parse error or a network error shows the retry row
     * instead. Volley delivers both callbacks on the main thread, which is why they can change
     * views directly.
     */
    private void weerLaden() {
        opnieuwladenlayout.setVisibility(View.GONE);
        scroll.setVisibility(View.GONE);
        progressiebalk.setVisibility(View.VISIBLE);

        JsonArrayRequest apiRequest = new JsonArrayRequest(
                locatiestring,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray jsonResponse) {

                        // Process the JSON
                        try{
                            // Each element repeats the whole fill, so with several elements the
                            // last one wins and the follow-up loads are queued once per element.
                            // With an empty array nothing runs: the progress bar stays visible and
                            // the swipe spinner keeps turning.
                            for(int i = 0; i < jsonResponse.length(); i++){
                                // Get current json object
                                JSONObject weer = jsonResponse.getJSONObject(i);

                                // getString throws JSONException when a key is missing, which
                                // jumps to the catch and shows the retry row; views set before
                                // that point keep their new values.
                                String plaats   = weer.getString("plaats");
                                header.setText("Het weer in "+plaats);

                                String tempstr = weer.getString("temp");
                                String gtempstr = weer.getString("gtemp");
                                String icoon = weer.getString("image");
                                String windrstr = weer.getString("windr");
                                String samenvstr = weer.getString("samenv");
                                String alarm = weer.getString("alarm");


                                // Index 0 reads windms, 1 windkmh, 2 winds, 3 windk; only the km/h
                                // text has no Wind prefix. Any other stored value leaves the
                                // literal bft. Example: index 3 with windk 12 gives Wind 12 knp.
                                String wind = "bft";
                                int welkewind = prefs.getInt("windgrafiek", 0);

                                if(welkewind == 0) {
                                    wind = "Wind " + weer.getString("windms") + " m/s";
                                }
                                if(welkewind == 1) {
                                    wind = weer.getString("windkmh") + " km/h";
                                }
                                if(welkewind == 2) {
                                    wind = "Wind " + weer.getString("winds") + " bft";
                                }
                                if(welkewind == 3) {
                                    wind = "Wind " + weer.getString("windk") + " knp";
                                }

                                // Alarm 1 shows the warning, and a summary under 18 characters
                                // also gets margins built from 10 dp in pixels (20 px at density
                                // 2), half of it passed as well. Without an alarm the warning is
                                // hidden and windblok gets the full value.
                                if(alarm.equals("1")){
                                    waarschuwing.setVisibility(View.VISIBLE);

                                    if(samenvstr.length() < 18){
                                        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                                        Globals.setMargins(waarschuwing, margin/2, 0, 0, margin);
                                    }
                                }else{
                                    waarschuwing.setVisibility(View.GONE);

                                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                                    Globals.setMargins(windblok, 0, margin, 0, 0);                                }

                                temp.setText(tempstr+"°C");
                                gtemp.setText("Voelt als "+gtempstr+"°C");


                                // Weericoon tonen
                                Resources resources = mContext.getResources();
                                // The icon code names a drawable grote_iconen_ plus the code;
                                // getIdentifier returns 0 when no such drawable exists.
                                int resourceId = resources.getIdentifier("grote_iconen_"+icoon, "drawable", mContext.getPackageName());
                                hoofdicoon.setImageResource(resourceId);

                                winds.setText(wind);

                                samenv.setText(samenvstr);

                                // Windrichting omzetten naar de naam van de drawable
                                try {
                                    // Any exception here is swallowed, so a bad direction only
                                    // leaves the arrow as it was while the rest of the view still
                                    // fills.
                                    windrstr = windrichtingOmzetten(windrstr);

                                    resourceId = resources.getIdentifier(windrstr, "drawable", mContext.getPackageName());
                                    windr.setImageResource(resourceId);
                                }
                                catch (Exception e){
                                }

                                String verwstr = weer.getString("verw");
                                verw.setText(verwstr);

                                String sunop = weer.getString("sup");
                                String sunder = weer.getString("sunder");

                                zonop.setText(getResources().getString(R.string.zonop)+" "+sunop);
                                zononder.setText(getResources().getString(R.string.zononder)+" "+sunder);

                                // The follow-up requests use the coordinates stored on the Globals
                                // application object, not the lat and lon extras that built
                                // locatiestring.
                                String lat = ((Globals) DialogHetWeer.this.act.getApplication()).globalLat;
                                String lon = ((Globals) DialogHetWeer.this.act.getApplication()).globalLon;

                                // Laden vijfdaagse verwachting
                                String urlvijfdaagseverwachting = "https://weerdata.example/weer/vijfdaagse.php?"+"lang=nl&lat="+ lat +"&lon="+lon;
                                UpdateJSONVijfdaagse(urlvijfdaagseverwachting);

                                // Laatste update
                                String updatetxt = getResources().getString(R.string.laatsteupdate);
                                // Stamps the local time of this parse in 24-hour HH:mm, for
                                // example 14:05.
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                String currentDateandTime = sdf.format(new Date());
                                updatetxt += " " + currentDateandTime;
                                update.setText(updatetxt);

                                // Content becomes visible as soon as the current weather is
                                // filled; forecast, charts and radar fill in afterwards as their
                                // own loads finish.
                                scroll.setVisibility(View.VISIBLE);
                                progressiebalk.setVisibility(View.GONE);

                                // Leeg geheugen van Glide
                                Glide.get(mContext).clearMemory();

                                // Fallback coordinates for when the Globals strings do not parse;
                                // they lie inside the box tested below, so a parse failure takes
                                // the inside path.
                                Double latitude = 52.1;
                                Double longitude = 4.5;

                                try {
                                    latitude = Double.valueOf(lat);
                                    longitude = Double.valueOf(lon);
                                }catch(Exception e){
                                }

                                // Uurgrafieken laden
                                String urlweather = "https://weerdata.example/weer/uurverwachting.php?"+"gfs=0&lat="+ lat +"&long="+lon;

                                // The charts are drawn only when this response arrives, in
                                // grafiekenKlaarmaken.
                                UpdateJSONGrafieken(urlweather);

                                // Radar afbeelding goedzetten
                                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(radar);

                                String radarafbeeldinglocatie = ((Globals) act.getApplication()).Hiresradar;

                                // Default 4 applies outside the box; inside it, the preference is
                                // read again with default 0.
                                int welkeradar = prefs.getInt("welkeradar", 4);

                                // The radar height is derived from rl's current pixel width.
                                int screenwidthpixels = rl.getWidth();

                                double screenwidthpixelsd = screenwidthpixels;
                                // Outside the box the frame is taller than wide: width 950 gives
                                // height 1000.
                                double screenheightpixelsd = screenwidthpixelsd / 0.95;

                                // Binnen Nederland de gekozen radar, daarbuiten windkracht of de grote Europaradar
                                if( longitude > 3.10 && longitude < 7.30 && latitude > 50.70 && latitude < 53.58){
                                    // Bounds are exclusive: lon 4.89 with lat 52.37 is inside, lon
                                    // exactly 7.30 is outside. Inside, the stored choice is used
                                    // as is and the frame is square.
                                    welkeradar = prefs.getInt("welkeradar", 0);
                                    screenheightpixelsd = screenwidthpixels;
                                }else{
                                    // Outside the box only choice 7 survives; every other choice
                                    // shows 4. The stored preference itself is not changed.
                                    if(welkeradar != 7){
                                        welkeradar = 4;
                                    }
                                }

                                // Values 0 to 7 match the row order in RadarSelectie; any other
                                // value keeps the Hiresradar location set above.
                                if(welkeradar == 0) {
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).Hiresradar;
                                }
                                if(welkeradar == 1) {
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).HiresradarTemp;
                                }
                                if(welkeradar == 2) {
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).HiresradarBliksem;
                                }
                                if(welkeradar == 3) {
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).HiresradarWindS;
                                }
                                if(welkeradar == 4) {
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).HiresradarWindB;
                                }
                                if(welkeradar == 5) {
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).BuienradarToekomst;
                                }
                                // Choice 6 forces a square frame and choice 7 a wide one (width
                                // 1390 gives height 1000); both override the height chosen by the
                                // box test, inside or outside.
                                if(welkeradar == 6) {
                                    screenheightpixelsd = screenwidthpixels;
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).Meteoxradar;
                                }
                                if(welkeradar == 7) {
                                    screenheightpixelsd = screenwidthpixelsd / 1.39;
                                    radarafbeeldinglocatie = ((Globals) act.getApplication()).MeteoxradarMega;
                                }

                                int screenheightpixels = (int) screenheightpixelsd;

                                // 10 dp in pixels; the radar gets half of it left and right and
                                // all of it above and below, for example 15, 30, 15, 30 px at
                                // density 3.
                                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, screenheightpixels);
                                params.setMargins(margin/2, margin, margin/2, margin);

                                radar.setLayoutParams(params);

                                // Stays visible until Glide reports success or failure in the
                                // listener below.
                                radarprogressie.setVisibility(View.VISIBLE);

                                // Loads via the application context, so the request is not tied to
                                // this activity's lifecycle. Disk and memory caches are both
                                // bypassed, and the memory cache was cleared above, so every load
                                // fetches the current image.
                                Glide.with(getApplicationContext())
                                        .load(radarafbeeldinglocatie)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .listener(new RequestListener<String, GlideDrawable>() {
                                            // Both callbacks only hide the spinner; returning
                                            // false lets Glide carry on with its own handling of
                                            // the result.
                                            @Override
                                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                radarprogressie.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                radarprogressie.setVisibility(View.GONE);
                                                return false;
                                            }
                                        })
                                        .into(imageViewTarget);

                                // The swipe spinner is stopped after a parsed element, and on a
                                // network error or a JSONException below.
                                swipe_refresh_layout.setRefreshing(false);
                            }
                        }catch (JSONException e){
                            // A missing key or bad element stops the loop here; views already
                            // filled stay as they are.
                            e.printStackTrace();
                            // Laat de knop zien om opnieuw te laden
                            opnieuwladenlayout.setVisibility(View.VISIBLE);
                            progressiebalk.setVisibility(View.GONE);
                            swipe_refresh_layout.setRefreshing(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or server errors end like a parse error: retry row visible,
                        // progress bar and swipe spinner stopped.
                        Log.d(TAG, "Error: " + error.getMessage());

                        // Laat de knop zien om opnieuw te laden
                        opnieuwladenlayout.setVisibility(View.VISIBLE);
                        progressiebalk.setVisibility(View.GONE);
                        swipe_refresh_layout.setRefreshing(false);
                    }
                }
        );

        // Queued on the shared queue held by Globals; nothing changes on screen until one of the
        // callbacks runs.
        Globals.getInstance().addToRequestQueue(apiRequest);

    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed, which
     * sets found to false; any other outcome counts as installed.
     */
    public boolean checkWeerBeschikbaar() {
        boolean found = true;
        try {
            act.getPackageManager().getApplicationInfo("com.hetweer.in.nl", 0);

        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    /**
     * Maps a direction text to a drawable name: lower-cased with a Dutch locale, then three-letter
     * directions fold into a two-letter one and full words into one letter. Examples: NNW gives
     * nw, WZW gives zw, Noord gives n. Text not listed, such as ZO, comes back only lower-cased.
     * No output matches a later test, so the order of the checks does not matter.
     */
    private String windrichtingOmzetten (String richting) {

        richting = richting.toLowerCase(new Locale("nl", "NL"));

        if (richting.equals("zzw")) {
            richting = "zw";
        }
        if (richting.equals("nnw")) {
            richting = "nw";
        }
        if (richting.equals("wnw")) {
            richting = "nw";
        }
        if (richting.equals("zzo")) {
            richting = "zo";
        }
        if (richting.equals("nno")) {
            richting = "no";
        }
        if (richting.equals("ono")) {
            richting = "no";
        }
        if (richting.equals("ozo")) {
            richting = "zo";
        }
        if (richting.equals("wzw")) {
            richting = "zw";
        }
        if (richting.equals("noord")) {
            richting = "n";
        }
        if (richting.equals("zuid")) {
            richting = "z";
        }
        if (richting.equals("west")) {
            richting = "w";
        }
        if (richting.equals("oost")) {
            richting = "o";
        }
        return richting;
    }

    /**
     * Shows a single-choice list with the stored radar checked; picking a row stores its number,
     * commits, reloads and closes the list.
     */
    public void RadarSelectie()
    {
        // Order matters: each label's position equals the number stored below and the branch
        // number tested in weerLaden.
        final CharSequence[] items = {"KNMI-radar", "KNMI + temperatuur", "KNMI + bliksem", "KNMI + windsnelheid", "KNMI + windkracht", "Weerslag", "Europaradar", "Grote Europaradar"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallafenDialogStyle);
        builder.setTitle(Html.fromHtml("<b><h3>Kies uw voorkeursradar</h3></b>"));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored choice, default 0, is the row shown checked.
        Integer welkeradar = prefs.getInt("welkeradar", 0);

        builder.setSingleChoiceItems(items, welkeradar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // == compares references; it matches because items holds the same string literals,
                // which Java interns. Renaming a label means changing it in both places.
                if (items[item] == "KNMI-radar") {
                    editor.putInt("welkeradar", 0);
                } else if (items[item] == "KNMI + temperatuur") {
                    editor.putInt("welkeradar", 1);
                } else if (items[item] == "KNMI + bliksem") {
                    editor.putInt("welkeradar", 2);
                } else if (items[item] == "KNMI + windsnelheid") {
                    editor.putInt("welkeradar", 3);
                } else if (items[item] == "KNMI + windkracht") {
                    editor.putInt("welkeradar", 4);
                } else if (items[item] == "Weerslag") {
                    editor.putInt("welkeradar", 5);
                } else if (items[item] == "Europaradar") {
                    editor.putInt("welkeradar", 6);
                } else if (items[item] == "Grote Europaradar") {
                    editor.putInt("welkeradar", 7);

                }

                // commit writes synchronously, before the reload reads welkeradar.
                editor.commit();

                weerLaden();

                dialog.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        (dialog.getWindow()).setBackgroundDrawableResource(R.color.colorPrimaryDark);
    }

    /**
     * Fetches the five-day forecast object and fills the summary text and the five day columns.
     * Each element of 5verwachting sets every column, so the last element wins. Errors only show a
     * toast and leave earlier values.
     */
    private void UpdateJSONVijfdaagse(String urlstring) {
        JsonObjectRequest apiRequest = new JsonObjectRequest(Request.Method.GET, urlstring, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Parsing json object response
                    // response will be a json object
                    JSONArray vijfdagen = response.getJSONArray("5verwachting");

                    //Parse JSON data
                    for(int i = 0; i < vijfdagen.length(); i++) {
                        JSONObject verwachting = vijfdagen.getJSONObject(i);

                        // Belangrijkste verwachting
                        String code = verwachting.getString("verwachtingtekst");
                        verwachtingtekst.setText(code);

                        // Koppen per dag
                        String dag1str = verwachting.getString("dag1");
                        String dag2str = verwachting.getString("dag2");
                        String dag3str = verwachting.getString("dag3");
                        String dag4str = verwachting.getString("dag4");
                        String dag5str = verwachting.getString("dag5");


                        // Dag 1
                        String icoond1str = verwachting.getString("weerdag1");
                        String tempd1str1 = verwachting.getString("minimumtemperatuur_dag1");
                        String tempd1str2 = verwachting.getString("maximumtemperatuur_dag1");
                        String windrd1str = verwachting.getString("windrichting_dag1");
                        String windd1str = verwachting.getString("windkracht_dag1");
                        String neerslagd1str = verwachting.getString("neerslaghoeveelheid_dag1");

                        // When the maximum holds a "/" range, only the part after the slash is
                        // kept. The minimum is cut before its own slash; a minimum without "/"
                        // stays whole. Example: "8/10" as maximum becomes "10".
                        if (tempd1str2.contains("/")) {

                            // Maximum
                            tempd1str2 = tempd1str2.substring(tempd1str2.indexOf("/") + 1);
                            // Minimum
                            tempd1str1 = tempd1str1.split("/")[0];
                            // Neerslag
                            neerslagd1str = neerslagd1str.replace("/", "-");
                        }

                        dag1.setText( dag1str );
                        // Shown as min/max, for example 3/10°C; precipitation gets mm appended, so
                        // 0/2 becomes 0-2 mm.
                        tempd1.setText(tempd1str1+"/"+tempd1str2+"°C");
                        Resources resources = mContext.getResources();
                        // Same drawable naming as the current-weather icon; an unknown code gives
                        // id 0.
                        int resourceId = resources.getIdentifier("grote_iconen_"+icoond1str, "drawable", mContext.getPackageName());
                        icoond1.setImageResource(resourceId);
                        neerslagd1.setText(neerslagd1str+" mm");
                        windd1.setText(windd1str);

                        // Windrichting omzetten naar de naam van de drawable
                        windrd1str = windrichtingOmzetten(windrd1str);
                        resourceId = resources.getIdentifier(windrd1str, "drawable", mContext.getPackageName());
                        windrd1.setImageResource(resourceId);

                        // Dag 2
                        String icoond2str = verwachting.getString("weerdag2");
                        String tempd2str1 = verwachting.getString("minimumtemperatuur_dag2");
                        String tempd2str2 = verwachting.getString("maximumtemperatuur_dag2");
                        String windrd2str = verwachting.getString("windrichting_dag2");
                        String windd2str = verwachting.getString("windkracht_dag2");
                        String neerslagd2str = verwachting.getString("neerslaghoeveelheid_dag2");

                        // Same slash handling as day 1.
                        if (tempd2str2.contains("/")) {

                            // Maximum
                            tempd2str2 = tempd2str2.substring(tempd2str2.indexOf("/") + 1);
                            // Minimum
                            tempd2str1 = tempd2str1.split("/")[0];
                            // Neerslag
                            neerslagd2str = neerslagd2str.replace("/", "-");
                        }

                        dag2.setText(dag2str);
                        tempd2.setText(tempd2str1+"/"+tempd2str2+"°C");
                        resourceId = resources.getIdentifier("grote_iconen_"+icoond2str, "drawable", mContext.getPackageName());
                        icoond2.setImageResource(resourceId);
                        neerslagd2.setText(neerslagd2str+" mm");
                        windd2.setText(windd2str);

                        // Windrichting omzetten naar de naam van de drawable
                        windrd2str = windrichtingOmzetten(windrd2str);
                        resourceId = resources.getIdentifier(windrd2str, "drawable", mContext.getPackageName());
                        windrd2.setImageResource(resourceId);

                        // Dag 3
                        String icoond3str = verwachting.getString("weerdag3");
                        String tempd3str1 = verwachting.getString("minimumtemperatuur_dag3");
                        String tempd3str2 = verwachting.getString("maximumtemperatuur_dag3");
                        String windrd3str = verwachting.getString("windrichting_dag3");
                        String windd3str = verwachting.getString("windkracht_dag3");
                        String neerslagd3str = verwachting.getString("neerslaghoeveelheid_dag3");

                        // Same slash handling as day 1.
                        if (tempd3str2.contains("/")) {

                            // Maximum
                            tempd3str2 = tempd3str2.substring(tempd3str2.indexOf("/") + 1);
                            // Minimum
                            tempd3str1 = tempd3str1.split("/")[0];
                            // Neerslag
                            neerslagd3str = neerslagd3str.replace("/", "-");
                        }


                        dag3.setText(dag3str);
                        tempd3.setText(tempd3str1+"/"+tempd3str2+"°C");
                        resourceId = resources.getIdentifier("grote_iconen_"+icoond3str, "drawable", mContext.getPackageName());
                        icoond3.setImageResource(resourceId);
                        neerslagd3.setText(neerslagd3str+" mm");
                        windd3.setText(windd3str);

                        // Windrichting omzetten naar de naam van de drawable
                        windrd3str = windrichtingOmzetten(windrd3str);
                        resourceId = resources.getIdentifier(windrd3str, "drawable", mContext.getPackageName());
                        windrd3.setImageResource(resourceId);

                        // Dag 4
                        String icoond4str = verwachting.getString("weerdag4");
                        String tempd4str1 = verwachting.getString("minimumtemperatuur_dag4");
                        String tempd4str2 = verwachting.getString("maximumtemperatuur_dag4");
                        String windrd4str = verwachting.getString("windrichting_dag4");
                        String windd4str = verwachting.getString("windkracht_dag4");
                        String neerslagd4str = verwachting.getString("neerslaghoeveelheid_dag4");

                        // Same slash handling as day 1.
                        if (tempd4str2.contains("/")) {

                            // Maximum
                            tempd4str2 = tempd4str2.substring(tempd4str2.indexOf("/") + 1);
                            // Minimum
                            tempd4str1 = tempd4str1.split("/")[0];
                            // Neerslag
                            neerslagd4str = neerslagd4str.replace("/", "-");
                        }

                        dag4.setText(dag4str);
                        tempd4.setText(tempd4str1+"/"+tempd4str2+"°C");
                        resourceId = resources.getIdentifier("grote_iconen_"+icoond4str, "drawable", mContext.getPackageName());
                        icoond4.setImageResource(resourceId);
                        neerslagd4.setText(neerslagd4str+" mm");
                        windd4.setText(windd4str);

                        // Windrichting omzetten naar de naam van de drawable
                        windrd4str = windrichtingOmzetten(windrd4str);
                        resourceId = resources.getIdentifier(windrd4str, "drawable", mContext.getPackageName());
                        windrd4.setImageResource(resourceId);

                        // Dag 5
                        String icoond5str = verwachting.getString("weerdag5");
                        String tempd5str1 = verwachting.getString("minimumtemperatuur_dag5");
                        String tempd5str2 = verwachting.getString("maximumtemperatuur_dag5");
                        String windrd5str = verwachting.getString("windrichting_dag5");
                        String windd5str = verwachting.getString("windkracht_dag5");
                        String neerslagd5str = verwachting.getString("neerslaghoeveelheid_dag5");

                        // Same slash handling as day 1.
                        if (tempd5str2.contains("/")) {

                            // Maximum
                            tempd5str2 = tempd5str2.substring(tempd5str2.indexOf("/") + 1);
                            // Minimum
                            tempd5str1 = tempd5str1.split("/")[0];
                            // Neerslag
                            neerslagd5str = neerslagd5str.replace("/", "-");
                        }

                        dag5.setText(dag5str);
                        tempd5.setText(tempd5str1+"/"+tempd5str2+"°C");
                        resourceId = resources.getIdentifier("grote_iconen_"+icoond5str, "drawable", mContext.getPackageName());
                        icoond5.setImageResource(resourceId);
                        neerslagd5.setText(neerslagd5str+" mm");
                        windd5.setText(windd5str);

                        // Windrichting omzetten naar de naam van de drawable
                        windrd5str = windrichtingOmzetten(windrd5str);
                        resourceId = resources.getIdentifier(windrd5str, "drawable", mContext.getPackageName());
                        windrd5.setImageResource(resourceId);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The toast shows the exception text; columns filled before the failing key
                    // keep their new values, so the days can be partly filled.
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();

                    Log.d(TAG, e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors only toast; the current weather stays on screen and no retry row
                // appears.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Adding request to request queue
        Globals.getInstance().addToRequestQueue(apiRequest);
    }

    /**
     * Stores the data array of the hourly response and draws both charts. Parse and network errors
     * are ignored, so the charts keep what they showed, or the Laden... text on a first load.
     */
    private void UpdateJSONGrafieken(String urlstring) {
        JsonObjectRequest apiRequest = new JsonObjectRequest(Request.Method.GET, urlstring, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Parsing json object response
                    // response will be a json object

                    uren_array = response.getJSONArray("data");

                    grafiekenKlaarmaken();

                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to request queue
        Globals.getInstance().addToRequestQueue(apiRequest);

    }

    /**
     * Greys all four wind buttons, draws the temperature chart, then picks the wind series key and
     * unit from windgrafiek, whitens the matching button and draws the wind chart. The hourly keys
     * differ from the current-weather ones: m/s is winds here but windms there, and bft is windb
     * here but winds there.
     */
    public void grafiekenKlaarmaken(){

        windb1.setTextColor(ContextCompat.getColor(this, R.color.mediumlichtgrijs));
        windb2.setTextColor(ContextCompat.getColor(this, R.color.mediumlichtgrijs));
        windb3.setTextColor(ContextCompat.getColor(this, R.color.mediumlichtgrijs));
        windb4.setTextColor(ContextCompat.getColor(this, R.color.mediumlichtgrijs));

        // Grafiek 1 Temperatuur
        updateLineChart(R.id.chart1, "temp", "windr", "℃");

        // Grafiek 2 Wind
        String welkewindstr = "winds";
        String windeenheid = "m/s";
        int welkewind = prefs.getInt("windgrafiek", 0);

        // Any value outside 0 to 3 keeps winds and m/s but leaves every button grey.
        if(welkewind == 0) {
            welkewindstr = "winds";
            windeenheid = "m/s";
            windb1.setTextColor(ContextCompat.getColor(this, R.color.wit));
        }
        if(welkewind == 1) {
            welkewindstr = "windkmh";
            windeenheid = "km/h";
            windb2.setTextColor(ContextCompat.getColor(this, R.color.wit));
        }
        if(welkewind == 2) {
            welkewindstr = "windb";
            windeenheid = "bft";
            windb3.setTextColor(ContextCompat.getColor(this, R.color.wit));
        }
        if(welkewind == 3) {
            welkewindstr = "windknp";
            windeenheid = "knp";
            windb4.setTextColor(ContextCompat.getColor(this, R.color.wit));
        }

        updateLineChart(R.id.chart2, welkewindstr, "windr", windeenheid);

    }

    /**
     * Configures the chart with id welkegrafiek and plots up to nine hourly values of key
     * welkegrafieksoort from uren_array. It then fills eight per-hour views: weather icons for the
     * temperature chart, or arrows rotated by key windr for a wind chart. Styling, value formatter
     * and marker are set only the first time a chart gets data; later calls only swap the values.
     */
    public void updateLineChart(int welkegrafiek, String welkegrafieksoort, String windr, String suffix){

        lineChart = findViewById(welkegrafiek);

        Description description = lineChart.getDescription();
        description.setEnabled(false);

        lineChart.setTouchEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDrawGridBackground(false);
        // Shown until setData, in white through the info paint.
        lineChart.setNoDataText("Laden...");
        lineChart.getPaint(Chart.PAINT_INFO).setColor(Color.WHITE);
        lineChart.setPinchZoom(false);

        ArrayList<Entry> yVals = new ArrayList<Entry>();

        // Array met alle tijden in uren
        final HashMap tijden = new HashMap();

        if(uren_array != null) {
            // Caps the series at nine points; an array of 5 gives points at x 0 to 4.
            int maxuren = 9;

            if(uren_array.length() < maxuren){
                maxuren = uren_array.length();
            }

            for (int i = 0; i < maxuren; i++) {

                try {
                    // Get current json object
                    JSONObject uur = uren_array.getJSONObject(i);

                    String tijd = uur.getString("tijd");

                    // tijd holds Unix seconds; times 1000 gives the milliseconds Date expects,
                    // formatted as the hour in the device's default time zone.
                    long unixSeconds = Long.parseLong(tijd);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH");
                    String currentDateandTime = sdf.format(new Date(unixSeconds * 1000L));

                    tijden.put(i, currentDateandTime);

                    String temperatuur = uur.getString(welkegrafieksoort);

                    Float resulttemperatuur = Float.parseFloat(temperatuur);

                    // x is the point index, not a time, so the axis formatter turns it back into
                    // an hour label through tijden.
                    yVals.add(new Entry(i, resulttemperatuur));

                } catch (Exception e) {
                    // Any bad hour, such as a missing key or a non-number, ends the series there,
                    // so later hours are dropped and not left as a gap.
                    break;
                }
            }
        }

        // On a reload the existing dataset is reused: only the values change, and both data and
        // chart are notified so the ranges are recalculated.
        if(lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        }else{
            LineDataSet set1;
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals, "Verwachting");

            set1.setColor(ContextCompat.getColor(this, R.color.grafiekblauw));

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setFillAlpha(140);
            set1.setFillColor(ContextCompat.getColor(this, R.color.grafiekblauw));
            set1.setLineWidth(1.0f);
            set1.setDrawCircles(false);
            set1.setDrawValues(true);

            set1.setHighLightColor(Color.parseColor("#364e6d"));
            set1.setValueTextColor(Color.WHITE);

            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextColor(ContextCompat.getColor(this, R.color.wit));

            // Wind keys get smaller labels and the unit-aware wind formatter; every other key gets
            // the degree formatter.
            if(!welkegrafieksoort.equals("winds") && !welkegrafieksoort.equals("windkmh") && !welkegrafieksoort.equals("windb") && !welkegrafieksoort.equals("windknp")) {
                data.setValueTextSize(12f);
                data.setValueFormatter(new LineValueFormatter());
            }else{
                data.setValueTextSize(9f);
                data.setValueFormatter(new LineValueFormatter_wind());
            }

            GrafiekMarkerViewHetWeer mv = new GrafiekMarkerViewHetWeer(this, R.layout.custom_marker_view, suffix, false);
            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv); // Set the marker to the chart

            // set data
            lineChart.setData(data);

        }

        // Replays a 500 ms left-to-right reveal on every call, reloads included.
        lineChart.animateX(500);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.minderlichtgrijs));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(8);

        // Nederlandse x-as
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Turns an x value back into its hour label, cut to int before the lookup: index 2
                // with hour 14 gives 14h.
                return (String) tijden.get((int)value)+"h";
            }
        };
        xAxis.setValueFormatter(formatter);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(true);
        // Adds 50 percent of the data range above and below the line, leaving room for the value
        // labels; the axis itself is then hidden.
        leftAxis.setSpaceTop(50f);
        leftAxis.setSpaceBottom(50f);
        leftAxis.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Eight slots named ww0 to ww7 or wind0 to wind7, one fewer than the nine chart points.
        // When uren_array is null or shorter, the call throws and the catch skips that slot.
        for(int i = 0; i < 8; i++){
            try {
                // Get current json object
                JSONObject uur = uren_array.getJSONObject(i);

                if(!welkegrafieksoort.equals("winds") && !welkegrafieksoort.equals("windkmh") && !welkegrafieksoort.equals("windb") && !welkegrafieksoort.equals("windknp")) {

                    String icoon = uur.getString("icoon");

                    // Weericoon per uur
                    Resources resources = mContext.getResources();
                    int resourceId = resources.getIdentifier("grote_iconen_" + icoon, "drawable", mContext.getPackageName());

                    // View ids are looked up by name at runtime, so the layout must define ww0 to
                    // ww7 (and wind0 to wind7 for the arrows).
                    ImageView resultImageView = findViewById( getResources ().getIdentifier ( "ww"+i, "id", getPackageName() ));
                    resultImageView.setImageResource(resourceId);
                }else{
                    // Animated wind arrow
                    int richting = uur.getInt(windr);

                    ImageView resultImageView = findViewById( getResources ().getIdentifier ( "wind"+i, "id", getPackageName() ));

                    // Rotates from 0 to the direction in degrees around the view's centre over 1.5
                    // s at constant speed; positive angles turn clockwise, so 90 gives a quarter
                    // turn right. Each load starts again from 0.
                    RotateAnimation rotate = new RotateAnimation( 0.0f, richting, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(1500);
                    rotate.setFillEnabled(true);
                    rotate.setFillAfter(true); //Needed to keep the result of the animation

                    resultImageView.startAnimation(rotate);
                }
            }catch (Exception e) {
            }
        }

    }

    /**
     * Formats chart values as whole degrees: the pattern has no fraction digits, so DecimalFormat
     * rounds half-even, and 12.6 gives 13℃ while 12.5 gives 12℃.
     */
    public class LineValueFormatter implements IValueFormatter {

        private DecimalFormat mFormat;

        public LineValueFormatter() {
            mFormat = new DecimalFormat("###,######");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value) + "℃";
        }
    }

    /**
     * An inner class so it can read prefs; the unit is looked up each time a label is drawn, so
     * labels follow the current windgrafiek. Same rounding as above: 4.5 with index 1 gives 4
     * km/h.
     */
    public class LineValueFormatter_wind implements IValueFormatter {

        private DecimalFormat mFormat;

        public LineValueFormatter_wind() {
            mFormat = new DecimalFormat("###,######");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            String windm = " m/s";
            int windgrafiek = prefs.getInt("windgrafiek", 0);

            // 3 gives knp, 2 bft, 1 km/h; any other value keeps m/s.
            if(windgrafiek == 3){
                windm = " knp";
            }else if(windgrafiek == 2){
                windm = " bft";
            }else if(windgrafiek == 1){
                windm = " km/h";
            }

            return mFormat.format(value) + windm;
        }
    }

    /**
     * Clears the faded background while closing; super.finish only asks for the close, so the view
     * is still attached when the colour is reset.
     */
    @Override
    public void finish() {
        super.finish();

        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);

    }
}
