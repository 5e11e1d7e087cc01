/*
 * Runs as a foreground service that samples the device location in a repeating Handler loop and
 * turns each accepted sample into a route point. onStartCommand reads the action from the
 * "watgaanwedoen" extra, or treats a null intent from a sticky restart as "herstart". trackerAan
 * then starts updateLocatieTimer, which reads AppLocationManager, adds up distance and average
 * speed, writes the point through DatabaseHelper, broadcasts it locally and refreshes the
 * notification. Each pass then reposts itself after the interval chosen in the preferences.
 * trackerUit and onDestroy end the loop by clearing mRun and removing the pending pass. Default
 * shared preferences carry the route token, the pause, share and unit choices, and the start and
 * stop flags.
 */
package com.callafen.topokaartnederland.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callafen.topokaartnederland.HoofdActivity;
import com.callafen.topokaartnederland.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TrackerServiceBG extends Service {

    private DatabaseHelper db;
    AppLocationManager appLocationManager;
    Location location;
    private Cursor trackmeCursor;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    long tEnd,tStart,tDelta;
    double elapsedSeconds;
    int tijdverstreken;
    String tmcode, tokenhaalstring;
    String watgaanwedoen;
    private Timer timer;
    private TimerTask timerTask;
    public int counter = 0;
    /**
     * Registered in onStartCommand for the restart action and unregistered first on every start
     * command, so registrations do not pile up.
     */
    private final TrackerServiceBGrestarter restarterReceiver = new TrackerServiceBGrestarter();

    private static final int NOTIFICATION_ID = 1;
    private static final String NOTIFICATION_CHANNEL_ID = "Notificatie_nummer_1";


    /**
     * Starting position used if AppLocationManager cannot give a location on the first pass; later
     * failures keep the last known values.
     */
    double latitude = 52.1017;
    double longitude = 5.1795;
    /**
     * Previous recorded point; 0,0 means no earlier point, and for positions like the default the
     * first leg then exceeds 500 km and is zeroed.
     */
    double oudeLatitude = 0.0;
    double oudeLongitude = 0.0;
    Location oudeLocatie, nieuweLocatie;
    float totaalafstand = 0.0f;
    float speed = 0.0f;
    float bearing=0.0f;
    /**
     * Running sum of per-point speeds in the chosen unit, not an average;
     * gemiddeldeSnelheidvoorPublicatie holds the sum divided by gsdeler.
     */
    double gemiddeldeSnelheid =0.0;
    double gemiddeldeSnelheidvoorPublicatie =0.0;
    double height=0.0;
    double accuracy=0.0;
    int puntnummer = 0;

    /**
     * Delay in ms before the next pass; 1000 until the first pass reads the spinner preference.
     */
    private int mInterval = 1000;
    private Handler mHandler = new Handler();
    /**
     * Loop guard: a posted pass does nothing and does not repost itself while this is false.
     */
    private boolean mRun = false;
    boolean tokenresetten = true;
    /**
     * Divisor for the average; at the moment of division it equals the number of speeds summed so
     * far.
     */
    int gsdeler = 1;
    IntentFilter mFilter;


    /**
     * The system creates services through this no-argument constructor.
     */
    public TrackerServiceBG() {
        super();
    }

    /**
     * Only logs; the context argument is not used.
     */
    public TrackerServiceBG(Context applicationContext) {
        super();
        Log.i("HERE", "here I am!");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Prefs, editor and database are set up here because every later method uses them.
     * startForeground is called at once with a blank notification; Notificatie later replaces it
     * by posting under the same ID.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        db = new DatabaseHelper(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TopoChannel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setContentTitle("")
                    .setContentText("").build();
            startForeground(NOTIFICATION_ID, notification);}
          else {
            startForeground(NOTIFICATION_ID, new Notification());
        }


    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A null intent comes from the system recreating the sticky service after it was killed,
        // and resumes tracking as "herstart"; a missing extra means stop.
        if (intent != null)
            watgaanwedoen = intent.getExtras().getString("watgaanwedoen","trackeruit");
        else
            watgaanwedoen="herstart";
        // Unregisters the restart receiver before it may be registered again below, so repeated
        // start commands do not stack registrations.
        eindigBroadcast();

        // trackerAan runs the first pass immediately, so a location is read before this method
        // returns.
        if (watgaanwedoen.equals("starttracken")||watgaanwedoen.equals("herstart")) {
            trackerAan();
            startTimer();
            mFilter = new IntentFilter("com.callafen.topokaartnederland.ActivityRecognition.RestartSensor");
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(restarterReceiver, mFilter);
        }

        if (watgaanwedoen.equals("trackeruit")) {
            trackerUit();
            stoptimertask();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which arrives
        // back here with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A token of "0" means no route is active; the stop cleanup in opSchonen writes that
        // value.
        String tokenhaalstring = prefs.getString("laatstetoken","0");
            // The restart broadcast is sent only while a route is active and stopping was not
            // requested, and only receivers in this process can get it.
            if (!watgaanwedoen.equals("trackeruit")) {
                if (!tokenhaalstring.equals("0")) {
                    Intent broadcastIntent = new Intent("com.callafen.topokaartnederland.ActivityRecognition.RestartSensor");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
                }
            }
            stoptimertask();
            // Ends the location loop of this instance; a restarted service runs its own. The
            // restarter removes its receiver itself once the restart broadcast has reached it.
            mRun = false;
            mHandler.removeCallbacks(updateLocatieTimer);

    }


    //HIER BEGINT DE CORE CODE OP BASIS VAN DE TIMER-LOOP

    Runnable updateLocatieTimer = new Runnable() {
        public void run() {
            if (mRun) {



                try {
                    // Elapsed time is wall-clock time since tStart, pauses included, truncated to
                    // whole seconds: 125400 ms gives 125.
                    tEnd = System.currentTimeMillis();
                    tDelta = tEnd - tStart;
                    elapsedSeconds = tDelta / 1000.0;
                    tijdverstreken = (int)elapsedSeconds;
                    } catch (Exception e) {
                    }

                String tokenhaalstring = prefs.getString("laatstetoken","0");

                // One intent per pass; it is sent only when a point is recorded.
                Intent intent = new Intent("com.callafen.trackme.helpers.BROADCAST");
                // A new AppLocationManager is made on every pass; when it cannot give a location,
                // the previous pass's values stay in the fields and are used again.
                appLocationManager = new AppLocationManager(getApplicationContext(),"service");
                //bepaal locatie
                if (appLocationManager.canGetLocation()) {
                    location = appLocationManager.getLocation();
                    latitude = appLocationManager.getLatitude();
                    longitude = appLocationManager.getLongitude();
                    speed = appLocationManager.getSpeed();
                    height = appLocationManager.getAltitude();
                    accuracy = appLocationManager.getAccuracy();
                    bearing = appLocationManager.getBearing();
                }

                //bepaal precieze snelheid op dit moment
                double speedMS = speed;

                boolean isOnderbroken = prefs.getBoolean("pauze", false);
                boolean isdeelbalkaangeklikt = prefs.getBoolean("deelknopaangeklikt",false);

                //Als de gebruiker nog stilstaat, hoeft onderstaande code niet te worden uitgevoerd.
                //Alleen als de route wordt onderbroken, móét er gepauzeerd worden.


                if (speedMS >= 1 || puntnummer==0 || isdeelbalkaangeklikt || mInterval>60000) {
                    // While paused nothing is recorded or broadcast, but the loop keeps
                    // rescheduling and the elapsed time keeps growing.
                    if (!isOnderbroken) {
                        puntnummer++; //interval-teller

                        //bepaal totale afstand van droppin-points
                        oudeLocatie = new Location("oude Locatie");
                        oudeLocatie.setLatitude(oudeLatitude);
                        oudeLocatie.setLongitude(oudeLongitude);

                        nieuweLocatie = new Location("nieuwe Locatie");
                        nieuweLocatie.setLatitude(latitude);
                        nieuweLocatie.setLongitude(longitude);

                        // Straight-line distance in metres between the previous and the current
                        // point.
                        float afstand = oudeLocatie.distanceTo(nieuweLocatie);
                        afstand = (afstand > 500000) ? 0 : afstand; //in het onwaarschijnlijke geval dat de afstand meer dan 500 km bedraagt, is er iets niet in orde...dan wordt de afstand naar 0 gezet

                        totaalafstand += afstand;
                        oudeLatitude = latitude; //zet oude lat-lon op de huidige lat-lon (nu GPS-punt).
                        oudeLongitude = longitude;



                        double actueleSnelheid;
                        String units = "";

                        //bepalen snelheidsmaat op basis van km/h of mph (ga uit van km/h)
                        if (prefs.getBoolean("mijlen",false)) {
                             //naar mijlen per uur
                            units="mph";
                            // speedMS is metres per second: 10 m/s gives 22.37 mph here, or 36.00
                            // km/h in the other branch.
                            actueleSnelheid = speedMS * 2.23693629;
                        } else {
                            //naar kilometer per uur
                            units="kph";
                            actueleSnelheid = speedMS * (3600.0/1000.0);

                        }

                        // The first point's speed is left out of the average. Example: speeds 4
                        // and 6 at points 2 and 3 give 4/1 = 4, then (4+6)/2 = 5.
                        if (puntnummer>1) {
                            gemiddeldeSnelheid =  gemiddeldeSnelheid + actueleSnelheid;
                            gemiddeldeSnelheidvoorPublicatie = gemiddeldeSnelheid / gsdeler;
                            gsdeler++;
                        }

                        //update UI met verzamelde variabelen


                        String updateLatstring = String.valueOf(latitude);
                        String updateLonstring = String.valueOf(longitude);
                        // String.format uses the default locale, so the decimal separator in these
                        // strings may be a comma.
                        String updateSpeedstring = String.format("%.2f", actueleSnelheid);
                        String updateAVGSpeedstring = String.format("%.2f", gemiddeldeSnelheidvoorPublicatie);
                        String updateAltstring = String.format("%.2f",appLocationManager.getAltitude()-43.0);
                        String updateAccstring = String.valueOf(accuracy);
                        String updateTotaaltijdstring = getDurationString(tijdverstreken);
                        String updatePuntnummerstring = String.valueOf(puntnummer);
                        String updateAfstandstring = String.format("%.0f",totaalafstand);
                        String updateBearingstring = String.format("%.0f",bearing);
                        tmcode = tokenhaalstring;

                        // Each recorded point is stored under the current route token; the token
                        // is read from preferences on every pass, so a new token applies from the
                        // next point.
                        db.schrijfLocatiePunten(tokenhaalstring,tmcode,updateLatstring,updateLonstring,updateSpeedstring,updateAltstring,updateAccstring,updateTotaaltijdstring,updatePuntnummerstring,updateAfstandstring,updateAVGSpeedstring,updateBearingstring,units);

                        intent.putExtra("lat", updateLatstring);
                        intent.putExtra("lon", updateLonstring);
                        intent.putExtra("speed", updateSpeedstring);
                        intent.putExtra("gspeed", updateAVGSpeedstring);
                        intent.putExtra("alt", updateAltstring);
                        intent.putExtra("acc", updateAccstring);
                        // Duration, point number and distance use the keys "10", "0" and "100";
                        // receivers must read these exact keys.
                        intent.putExtra("10", updateTotaaltijdstring);
                        intent.putExtra("0", updatePuntnummerstring);
                        intent.putExtra("100", updateAfstandstring);
                        intent.putExtra("bearing", updateBearingstring);


                        // Sent through LocalBroadcastManager, so only receivers in this app
                        // process get it.
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    // The notification is refreshed only for recorded points.
                    Notificatie(getApplicationContext(), updateSpeedstring,updateTotaaltijdstring,updateAfstandstring,updateBearingstring);

                    }
                }

                // Spinner position picks the next delay: 0 and 2 give 10 s, 1 gives 5 s, and 3 to
                // 8 give 30 s, 1 min, 5 min, 15 min, 30 min and 1 h. Any other value keeps the
                // previous delay.
                int selectedPosition = prefs.getInt("spinnerwaarde",2);
                if (selectedPosition==0) mInterval =10000;
                if (selectedPosition==1) mInterval =5000;
                if (selectedPosition==2) mInterval =10000;
                if (selectedPosition==3) mInterval =30000;
                if (selectedPosition==4) mInterval =60000;
                if (selectedPosition==5) mInterval =300000;
                if (selectedPosition==6) mInterval =900000;
                if (selectedPosition==7) mInterval =1800000;
                if (selectedPosition==8) mInterval =3600000;





                // Reposting itself keeps the loop going until mRun is false or the pending pass is
                // removed.
                mHandler.postDelayed(updateLocatieTimer, mInterval);
           }

        }
    };

    long oldTime = 0;


    /**
     * tStart is set before the first pass so elapsed time counts from here; the first pass runs at
     * once on the calling thread, with puntnummer at 0 so it always records a point. A pass still
     * pending from an earlier start is removed first, so only one loop runs.
     */
    public void trackerAan() {

        tStart = System.currentTimeMillis();
        puntnummer = 0;
        mRun=true;
        mHandler.removeCallbacks(updateLocatieTimer);
        updateLocatieTimer.run();
        // The start flags are written after the first pass has already run; commit writes them
        // synchronously.
        editor.putBoolean("isafgesloten",false);
        editor.putBoolean("isgestart",true);
        editor.commit();

    }

    /**
     * Resets the route totals, writes the stopped state with the token set to "0", and ends the
     * location loop.
     */
    public void trackerUit() {
        puntnummer = 0;
        // The next route starts from zero: no distance, average or last position carries over.
        totaalafstand = 0.0f;
        gemiddeldeSnelheid = 0.0;
        gemiddeldeSnelheidvoorPublicatie = 0.0;
        gsdeler = 1;
        oudeLatitude = 0.0;
        oudeLongitude = 0.0;
        // Set just before opSchonen, so stopping always clears the route token.
        tokenresetten = true;
        opSchonen();
        // The loop is ended from a new thread; removeCallbacks on a Handler can be called from any
        // thread.
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                //hieronder de logica wat er moet gebeuren als de "update current speedlocation" moet stoppen wanneer op Stoppen wordt geklikt.
                mRun=false;
                mHandler.removeCallbacks(updateLocatieTimer);
            }
        });
        thread.start();
        cancelNotification(getApplicationContext(), NOTIFICATION_ID);
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1 h, 2 m, 5 s, shown as "01 h 02
     * m 05 s". Hours are not capped at 24.
     */
    private String getDurationString(int seconds) {

        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        return twoDigitString(hours) + " h " + twoDigitString(minutes) + " m " + twoDigitString(seconds) + " s";
    }

    /**
     * Pads 0 to 9 with a leading zero; values of 100 or more keep all their digits.
     */
    private String twoDigitString(int number) {

        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return  "0" + number;
        }

        return String.valueOf(number);
    }

    /**
     * Haversine distance in metres between two points given in degrees: 3958.75 is the Earth's
     * radius in miles and 1609 converts miles to metres. Example: one degree of latitude apart
     * gives about 111 km.
     */
    public float afstandBerekenen(float lat1, float lon1, float lat2, float lon2) {
            double latDiff = Math.toRadians(lat2-lat1);
            double lonDiff = Math.toRadians(lon2-lon1);
            double a = Math.sin(latDiff/2) * Math.sin(latDiff/2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                    * Math.sin(lonDiff/2) * Math.sin(lonDiff/2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
            double d = 3958.75 * c;
            float distance = (float) (d * 1609);

        return distance;
    }

    /**
     * Writes the stopped state in one commit: closed, not started, share and pause flags off, and
     * the token set to "0" when tokenresetten is true. A token of "0" keeps onDestroy from sending
     * the restart broadcast.
     */
    private void opSchonen() {


        if (tokenresetten) {
            editor.putString("laatstetoken","0");
        }

        editor.putBoolean("isafgesloten",true);
        editor.putBoolean("isgestart",false);
        editor.putBoolean("deelknopaangeklikt",false);
        editor.putBoolean("pauze",false);
        editor.commit();
        cancelNotification(getApplicationContext(), NOTIFICATION_ID);

    }

    /**
     * Builds the route notification and posts it under NOTIFICATION_ID, the ID passed to
     * startForeground, so it replaces the blank foreground notification instead of adding a second
     * one.
     */
    private void Notificatie(Context context, String snelheid,String totaaltijd,String afstand, String richting){
        Log.i("Bram", "1");

        String units = "km/h";
        if (prefs.getBoolean("mijlen",false)) {
            units="mph";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String currentDate = sdf.format(new Date());
        // The icon is looked up by resource name at runtime; getIdentifier returns 0 when no
        // drawable of that name exists.
        int notificationIcon = context.getResources().getIdentifier("routepijl_vierkant", "drawable", context.getPackageName());


        Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), notificationIcon);
        int largeIconWidth = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int largeIconHeight = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);

        // Scaled to the system's large-icon size.
        largeIconBitmap = Bitmap.createScaledBitmap(largeIconBitmap, largeIconWidth, largeIconHeight, true);




        String tijdtekst = getResources().getString(R.string.tijdtekst);
        String snelheidtekst = getResources().getString(R.string.snelheidtekst);
        String afstandtekst = getResources().getString(R.string.afstand);


    // Tapping the notification opens HoofdActivity; SINGLE_TOP reuses it when it is already at the
    // top of the task.
    Intent notificationIntent = new Intent(getApplicationContext(), HoofdActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
        Log.i("Bram", "2");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
           // The channel ID matches the one created in onCreate; recreating an existing channel
           // updates its name and description but not its importance, so the importance from
           // onCreate stays.
           NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TopoNotificatie", importance);
            Log.i("Bram", "3");
            notificationChannel.setDescription("Topokanaal");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Log.i("Bram", "4");

        // The content text joins speed and unit without a space and always gives distance in
        // metres, even in mph mode.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(notificationIcon)
                .setLargeIcon(largeIconBitmap)
                .setContentIntent(pending)
                .setContentTitle("Route-update: " + currentDate)
                .setContentText(snelheidtekst + ": "+ snelheid + units + ", " + afstandtekst + ":"+ afstand + " m")
                .setSubText(tijdtekst + ": " + totaaltijd);

        Log.i("Bram", "5");

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(NOTIFICATION_ID, builder.build());

    }

    /**
     * Static, so it can be called with any context.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    /**
     * Runs a once-per-second heartbeat that only logs and increments counter on the Timer's own
     * thread; it does not drive the location loop.
     */
    public void startTimer() {
        // A timer of an earlier start is cancelled, so its thread does not keep running.
        stoptimertask();
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer, after the first 1000ms the TimerTask will run every 1000ms
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * it sets the timer to print the counter every second
     */
    public void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                Log.i("in timer", "in timer ++++  "+ (counter++));
            }
        };
    }

    /**
     * Cancels and forgets the timer, so a second call does nothing.
     */
    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Any exception is ignored, so it can be called when the receiver was never registered.
     */
    public void eindigBroadcast() {
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(restarterReceiver);
        }
        catch (Exception ex) {

        }

    }


}
