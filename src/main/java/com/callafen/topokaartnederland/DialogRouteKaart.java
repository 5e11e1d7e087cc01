/*
 * Shows one recorded route, chosen by the "token" extra, as an orange line with a start marker on
 * an osmdroid map, and exports its points as a GPX file through the system share sheet. onCreate
 * builds the map, initKaart picks the tile layer from the "welkekaart" preference, and
 * puntenvanuitDBaanvullen sets zoom and centre, then starts a dbOphalen load. The same load is
 * started again on every settled zoom or scroll. Each finished load clears and refills the
 * parallel point lists, and samenstellenGPX later reads them. drawMarker thins the drawn points
 * through the shared counter markernummer and the size of getekendepuntenArray.
 */
package com.callafen.topokaartnederland;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callafen.topokaartnederland.helpers.CustomOverlayManager;
import com.callafen.topokaartnederland.helpers.DatabaseHelper;
import com.callafen.topokaartnederland.helpers.KaartnaamOphalen;
import com.callafen.topokaartnederland.helpers.SecurePreferences;
import com.callafen.topokaartnederland.helpers.SpecialAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.osmdroid.events.DelayedMapListener;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedOverlay;
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.ScaleBarOverlay;
import org.osmdroid.views.overlay.TilesOverlay;

public class DialogRouteKaart extends Activity {
    SpecialAdapter adapter;
    /**
     * Distinct sheet names found at the four corners of the view, at most four. The index of a
     * name chooses its layer slot in osmTopoKaartLaden.
     */
    ArrayList<String> kaartnaam_arraylist = new ArrayList<String>();
    KaartnaamOphalen haalnaamop;
    ArrayList<OverlayItem> items_kaart = new ArrayList<OverlayItem>();
    ItemizedOverlayWithFocus<OverlayItem> mOverlay;
    ItemizedOverlay<OverlayItem> mpOverlay;
    /**
     * Default zoom and fallback centre, used when no stored location passes the clat > 40 test.
     */
    double zoomlevel = 15;
    double latitude = 52.155170;
    double longitude = 5.387210;
    /**
     * Counts every drawMarker call, drawn or skipped. onPostExecute declares its own local counter
     * with this name, so this field keeps counting across reloads.
     */
    private int markernummer = 0;
    String snelheidsweergave ="km/h";
    @BindView(R.id.mapcontainer)
    RelativeLayout mapcontainer;
    @BindView(R.id.hoofdlayout)
    RelativeLayout hoofdlayout;
    /**
     * Stays true until the first valid point of a load has centred the map. After that, reloads
     * leave the view where the user put it.
     */
    boolean springnaarstartpunt = true;
    ArrayList<OverlayItem> markers = new ArrayList<OverlayItem>();
    /**
     * Only the points kept after thinning. routeTekenen draws its line from the whole list each
     * time.
     */
    ArrayList<GeoPoint> puntenlijst = new ArrayList<GeoPoint>();
    /**
     * Last known bounds of the visible area, updated on zoom, on scroll and on the first jump to
     * the route. They start as the whole world.
     */
    double topleftlatitude = 90;
    double topleftlongitude = -180;
    double bottomrightlatitude = -90;
    double bottomrightlongitude = 180;
    /**
     * Key of the route whose points the database query returns. It comes from the calling screen.
     */
    String token = "";
    ScaleBarOverlay mScaleBarOverlay;
    boolean eerstestart = true;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    SecurePreferences securePrefs;
    private MapView mMapView;
    private MapTileProviderBasic mProvider;
    private TilesOverlay mTilesOverlay;
    Polyline line;
    MapTileProviderBasic tileProvider_topo;
    TilesOverlay tilesOverlay_topo;
    MapTileProviderBasic tileProvider_topo_twee;
    TilesOverlay tilesOverlay_topo_twee;
    MapTileProviderBasic tileProvider_topo_drie;
    TilesOverlay tilesOverlay_topo_drie;
    MapTileProviderBasic tileProvider_topo_vier;
    TilesOverlay tilesOverlay_topo_vier;
    /**
     * Parallel lists: index r in geoPointsArray belongs with index r in tijdenArray and
     * snelheidsArray. onPostExecute fills all three together, and samenstellenGPX relies on them
     * having equal length.
     */
    List<GeoPoint> geoPointsArray = new ArrayList<>();
    List<String> tijdenArray= new ArrayList<>();;
    List<String> snelheidsArray = new ArrayList<>();;
    /**
     * Holds the time of each point added in the current load, only so its size can set the
     * thinning step. It is cleared when the load ends.
     */
    List<String> getekendepuntenArray = new ArrayList<>();;
    /**
     * UTC, as the literal 'Z' at the end of the pattern says.
     */
    private final SimpleDateFormat pointDateFormatter=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    {
        // Instance initialisers run in textual order, so the time zone is set before metaDataTag
        // below is formatted.
        pointDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    private final String xmlHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" ;
    private final String gpxTag = "<gpx xmlns=\"https://routes.example\" version=\"1.1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" creator=\"Waterkaart Live\">";
    /**
     * The metadata time is fixed when the activity object is built, not when the file is exported.
     */
    private final String metaDataTag = "<metadata>" +"\n" + "<time>" + pointDateFormatter.format(new Date()) + "</time>" +"\n" + "</metadata> ";

    /**
     * When true, the next export starts with the XML header and the opening gpx, trk and trkseg
     * tags.
     */
    private boolean isFirstTime = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views are not found; the
        // listeners below need those views.
        setContentView(R.layout.dialog_routekaart);
        ButterKnife.bind(this);
        //Doorschijnende statusbalk
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        hoofdlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparant));
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        haalnaamop = new KaartnaamOphalen();
        button_ok.setOnClickListener(buttonOKOnClickListener);
        button_download.setOnClickListener(buttonDownloadOnClickListener);

        Intent mIntent = getIntent();
        //ophalen vanuit het vorige scherm
        token = mIntent.getExtras().getString("token");

        // The map view is built in code and fills mapcontainer. Zoom is held between 10 and 19.
        mMapView = new MapView(this);
        mMapView.setTilesScaledToDpi(true);
        mapcontainer.addView(mMapView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMapView.setBuiltInZoomControls(false);
        mMapView.setMultiTouchControls(true);
        mMapView.setMinZoomLevel(10.0);
        mMapView.setMaxZoomLevel(19.0);
        mMapView.setTilesScaledToDpi(true);
        // The tile layers are set up before the first load. A topo map (1000) posts its layer
        // search, so that search runs after this method has set zoom and centre.
        initKaart();

        puntenvanuitDBaanvullen();
    }

    @Override
    public void finish() {
        super.finish();
        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);    //achtergrond op transparant
        overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);
    }

    public void puntenvanuitDBaanvullen() {
        //De locaties worden vanuit de sqlite database uitgelezen
        double clat = Double.parseDouble(prefs.getString("clat", "0")); //latitude huidige locatie
        double clon = Double.parseDouble(prefs.getString("clon", "0")); //longitude huidige locatie
        zoomlevel = Double.parseDouble(prefs.getString("zoomlevel", "15")); //zoomlevel nieuw, anders gebruik vorige
        mMapView.getController().setZoom(zoomlevel);
        //de huidige locatie centreren op de kaart
          if (clat > 40) {
            GeoPoint punt_map_centrum = new GeoPoint(clat, clon);
              mMapView.getController().setCenter(punt_map_centrum);

              //Als de locatie nog niet bekend is, centreren op het standaardpunt
          } else {
              GeoPoint punt_map_centrum = new GeoPoint(latitude, longitude);
              mMapView.getController().setCenter(punt_map_centrum);
          }

        //Als de gebruiker de kaart verplaatst of de zoomstand wijzigt, wordt de route opnieuw in beeld geplaatst
        mMapView.addMapListener(new DelayedMapListener(new MapListener() {
            @Override
            public boolean onZoom(final ZoomEvent e) {
                BoundingBox mBoundingBox = mMapView.getBoundingBox();
                //Coordinaten linksboven en rechtsonder
                topleftlatitude = mBoundingBox.getLatNorth();
                topleftlongitude = mBoundingBox.getLonWest();
                bottomrightlatitude = mBoundingBox.getLatSouth();
                bottomrightlongitude = mBoundingBox.getLonEast();
                //Het opnieuw in beeld brengen van de punten
                new dbOphalen().execute("");
                return false;
            }
            @Override
            public boolean onScroll(final ScrollEvent e) {
                try {
                    if (mMapView != null) {
                        //Coordinaten linksboven en rechtsonder
                        BoundingBox mBoundingBox = mMapView.getBoundingBox();
                        topleftlatitude = mBoundingBox.getLatNorth();
                        topleftlongitude = mBoundingBox.getLonWest();
                        bottomrightlatitude = mBoundingBox.getLatSouth();
                        bottomrightlongitude = mBoundingBox.getLonEast();
                        //Het opnieuw in beeld brengen van de punten
                        new dbOphalen().execute("");
                    }
                }catch(Exception er) {
                }
                return false;
            }
        }, 100));
        // Initial load, started once the listener is in place.
        new dbOphalen().execute("");
    }

    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                //dialoog sluiten
                finish();
        }
    };

    View.OnClickListener buttonDownloadOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            samenstellenGPX();
        }
    };


    @BindView(R.id.button_ok)
    Button button_ok;

    @BindView(R.id.button_download)
    Button button_download;


    private void drawMarker(GeoPoint traject_punt, String snelheid, String hoogte, String tijd, String puntnr, float bearing, String afstand) {

        //Hoe meer punten, hoe minder vaak een punt aan de route wordt toegevoegd
        int opgehaaldefrequentie = 1;
        // The thresholds are checked in rising order, so the last one passed wins. The current
        // point is already in the list, so a size of 600 passes 100, 200 and 500 and gives a step
        // of 4: only every fourth call draws.
        if(getekendepuntenArray.size()>100){
            opgehaaldefrequentie = 2;
        }
        if(getekendepuntenArray.size()>200){
            opgehaaldefrequentie = 3;
        }
        if(getekendepuntenArray.size()>500){
            opgehaaldefrequentie = 4;
        }
        if(getekendepuntenArray.size()>1000){
            opgehaaldefrequentie = 5;
        }
        Log.i("RouteKaart",String.valueOf(opgehaaldefrequentie));
        // Example: with a step of 2, calls with markernummer 10 and 12 add a point and 11 is
        // skipped. The counter advances either way.
        if (markernummer % opgehaaldefrequentie == 0) {
            try {
                puntenlijst.add(traject_punt);
                // A point that fails here is only left out of the line. The counter still moves on
                // below.
                routeTekenen();
            }catch (Exception e){

            }
            }
             markernummer = markernummer + 1;
    }

    private void routeTekenen(){
        // Each call adds one more Polyline with all kept points so far. Geodesic mode draws the
        // segments as great-circle arcs, and the null info window keeps taps on the line from
        // opening a popup.
        Polyline routelijn = new Polyline(mMapView);
        routelijn.setWidth(10);
        routelijn.setPoints(puntenlijst);
        routelijn.setColor(getResources().getColor(R.color.ORANGE));
        routelijn.setGeodesic(true);
        routelijn.setInfoWindow(null);
        mMapView.getOverlayManager().add(routelijn);
    }

    public static Bitmap RotateBitmap(Bitmap source, float angle, boolean grotemarker)
    {
        //het icoontje wordt gedraaid en verkleind
        Matrix matrix = new Matrix();
        // Only a large marker is rotated, and it is shrunk by 10 instead of 4. Integer division
        // applies: a 200x200 source gives 50x50 unrotated, or 20x20 for a large marker at 0°. At
        // 45° the rotated bounds grow to about 283x283 before shrinking to 28x28.
        int factor = 4;
        if(grotemarker) {
            matrix.postRotate(angle);
            factor = 10;
        }
        source =  Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source =  Bitmap.createScaledBitmap(source, source.getWidth() / factor, source.getHeight() / factor, false);
        return source;
    }

    private void zoekKaartnaam() {
        try {
            BoundingBox mBoundingBox = mMapView.getBoundingBox();
            // These locals shadow the fields of the same names, so the stored bounds are not
            // changed here.
            double topleftlatitude = mBoundingBox.getLatNorth();
            double topleftlongitude = mBoundingBox.getLonWest();
            double bottomrightlatitude = mBoundingBox.getLatSouth();
            double bottomrightlongitude = mBoundingBox.getLonEast();
            //De kaartnamen van de hoekpunten ophalen

            String kaartnaam1 = haalnaamop.kaartnaamOphalen(topleftlatitude, topleftlongitude, this);
            String kaartnaam2 = haalnaamop.kaartnaamOphalen(bottomrightlatitude, bottomrightlongitude, this);
            String kaartnaam3 = haalnaamop.kaartnaamOphalen(topleftlatitude, bottomrightlongitude, this);
            String kaartnaam4 = haalnaamop.kaartnaamOphalen(bottomrightlatitude, topleftlongitude, this);
            //De naam wordt aan een ArrayList toegevoegd en dubbele namen worden overgeslagen
            kaartnaam_arraylist.clear();
            kaartnaam_arraylist.add(kaartnaam1);
            if(!kaartnaam_arraylist.contains(kaartnaam2)) {kaartnaam_arraylist.add(kaartnaam2);}
            if(!kaartnaam_arraylist.contains(kaartnaam3)) {kaartnaam_arraylist.add(kaartnaam3);}
            if(!kaartnaam_arraylist.contains(kaartnaam4)) {kaartnaam_arraylist.add(kaartnaam4);}
            //De kaartenlaag wordt in beeld geplaatst, 1 voor elk verschillend kaartoppervlak
            for(int z=0; z<kaartnaam_arraylist.size();z++){
                osmTopoKaartLaden(z);
            }
        } catch (Exception e) { }
    }

    private void osmTopoKaartLaden(int x) {
        String kaartnaam =kaartnaam_arraylist.get(x);
        //Als de kaartnaam "null" is, wordt er geen laag geladen
        if (!String.valueOf(kaartnaam).equals("null")) {
            // Slots 0 to 3 get the names Topo1 to Topo4. osmdroid also files cached tiles under
            // the tile source name, so each slot keeps its own cache. "Topo0" would only remain
            // for an index above 3, which a list of at most four names never gives.
            String naamLaag = "Topo0";
            //de layers krijgen elk een eigen naam
            if (x == 0) {
                naamLaag = "Topo1";
                //De vorige layer van de kaart wordt losgekoppeld
                if (tileProvider_topo != null) {
                    tileProvider_topo.detach();
                }
            }
            if (x == 1) {
                naamLaag = "Topo2";
                if (tileProvider_topo_twee != null) {
                    tileProvider_topo_twee.detach();
                }
            }
            if (x == 2) {
                naamLaag = "Topo3";
                if (tileProvider_topo_drie != null) {
                    tileProvider_topo_drie.detach();
                }
            }
            if (x == 3) {
                naamLaag = "Topo4";
                if (tileProvider_topo_vier != null) {
                    tileProvider_topo_vier.detach();
                }
            }
            //De tileProviderBasic regelt de levering van de tegels
            MapTileProviderBasic tileProviderKaartblad = new MapTileProviderBasic(this);
            //Kies de URL waar van de kaarttegels worden opgehaald
            XYTileSource topotiles = new XYTileSource(naamLaag,
                    14, 16, 256, ".png", new String[]{
                    "https://tiles.example/tileserver.php?/" + kaartnaam + "/"});
            tileProviderKaartblad.setTileSource(topotiles);
            TilesOverlay tilesOverlay = new TilesOverlay(tileProviderKaartblad, this.getBaseContext());
            tilesOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
            // The first sheet becomes the base layer of a new overlay manager; each further sheet
            // is added to that manager, so every sheet in view stays on the map.
            if (mMapView.getOverlayManager() instanceof CustomOverlayManager) {
                ((CustomOverlayManager) mMapView.getOverlayManager()).kaartbladToevoegen(tilesOverlay);
            } else {
                mMapView.setOverlayManager(new CustomOverlayManager(tilesOverlay));
            }
            // Also put in the plain overlay list, which the next finished load clears.
            mMapView.getOverlays().add(tilesOverlay);

            final DisplayMetrics dm = getResources().getDisplayMetrics();
            mScaleBarOverlay = new ScaleBarOverlay(mMapView);
            mScaleBarOverlay.setCentred(true);
            // Offset in pixels: x is the screen width minus 250, y is the height minus 55 dp.
            // Example: 1080x1920 at density 3 gives (830, 1755).
            mScaleBarOverlay.setScaleBarOffset(
                    dm.widthPixels - 250, dm.heightPixels - (int) (55 * dm.density));
            mMapView.getOverlays().add(mScaleBarOverlay);
        }
    }

    private void initKaart() {
        // Lege basislaag voor de kaart
        mProvider = new MapTileProviderBasic(getApplicationContext());
        // An empty first layer, added before any chosen map layer.
        mProvider.setTileSource(null);


        mTilesOverlay = new TilesOverlay(mProvider, this.getBaseContext());
        mMapView.getOverlays().add(mTilesOverlay);



        // 1000 loads topo sheets from the view's corners; 1 loads aerial photos (zoom 8 to 19); 2,
        // or the default 0, loads the base map (zoom 4 to 19). Any other value adds no map layer.
        int welkekaart = prefs.getInt("welkekaart", 0);
        if(welkekaart==1000) {
            final Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //het zoeken van de kaartnaam
                    zoekKaartnaam();
                }
            }, 10);
        }
        if(welkekaart==1) {

            MapTileProviderBasic tileProviderLuchtfoto = new MapTileProviderBasic(getApplicationContext());
            //Kies de URL waar van de kaarttegels worden opgehaald

            XYTileSource luchtfototiles = new XYTileSource("Luchtfotokaart",
                    8, 19, 256, ".png", new String[]{
                    "https://geodata.nationaalgeoregister.nl/luchtfoto/rgb/wmts/1.0.0/2016_ortho25/EPSG:3857/"});
            tileProviderLuchtfoto.setTileSource(luchtfototiles);
            TilesOverlay tilesOverlay = new TilesOverlay(tileProviderLuchtfoto, this.getBaseContext());
            tilesOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
            // The overlay manager is replaced by one with this layer as its base, so the layer
            // survives the later clearing of the overlay list.
            mMapView.setOverlayManager(new CustomOverlayManager(tilesOverlay));
            mMapView.getOverlays().add(tilesOverlay);
        }

        if(welkekaart==2||welkekaart==0) {
            MapTileProviderBasic tileProviderBasisKaart = new MapTileProviderBasic(getApplicationContext());
            //Kies de URL waar van de kaarttegels worden opgehaald
            XYTileSource basiskaarttiles = new XYTileSource("Basiskaart", 4, 19, 256, ".png",
                    new String[]{"https://geodata.nationaalgeoregister.nl/tiles/service/wmts/brtachtergrondkaart/EPSG:3857/"});
            tileProviderBasisKaart.setTileSource(basiskaarttiles);
            TilesOverlay tilesOverlay = new TilesOverlay(tileProviderBasisKaart, this.getBaseContext());
            tilesOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
            mMapView.setOverlayManager(new CustomOverlayManager(tilesOverlay));
            mMapView.getOverlays().add(tilesOverlay);
        }
    }

    private void samenstellenGPX() {
        try {
            //De GPX-tekst samenstellen uit de header en de trackpoints
            StringBuilder gpx = new StringBuilder("");
            // isFirstTime is set back to true once the text is built, so every export gets a full
            // header.
            if (isFirstTime) {
                //xml header
                gpx.append(xmlHeader).append("\n");
                //GPX or route tag
                gpx.append(gpxTag).append("\n");
                //metadata tag
                gpx.append(metaDataTag).append("\n");
                //trk tag
                gpx.append("<trk>").append("\n");
                //trkseg tag
                gpx.append("<trkseg>").append("\n");
                isFirstTime = false;
            }
            //trkpt tag
            for(int r=0;r<geoPointsArray.size();r++) {
                GeoPoint traject_punt = geoPointsArray.get(r);
                String lat =String.valueOf(traject_punt.getLatitude());
                String lon =String.valueOf(traject_punt.getLongitude());
                String tijd = tijdenArray.get(r);
                String snelheidspunt = snelheidsArray.get(r);
                String xmlTrkNode = "<trkpt lat=\"" + lat + "\" lon=\"" + lon + "\">" + "\n";
                xmlTrkNode += "<time>" + tijd + "</time>" + "\n";
                xmlTrkNode += "<speed>" + snelheidspunt + "</speed>" + "\n";
                //Einde trkpt
                xmlTrkNode += "</trkpt>";

                // The closing tags are added after the last point, or below when there are no
                // points.
                if (r == (geoPointsArray.size() - 1)) {
                    //close trkseg, trk and gpx
                    xmlTrkNode += "</trkseg>" + "\n"
                            + "</trk>" + "\n"
                            + "</gpx>";
                    gpx.append(xmlTrkNode);
                } else {
                    gpx.append(xmlTrkNode).append("\n");
                }
            }
            if (geoPointsArray.isEmpty()) {
                gpx.append("</trkseg>" + "\n" + "</trk>" + "\n" + "</gpx>");
            }
            String gpxData = gpx.toString();
            isFirstTime = true;

            // The file sits in a "routes" folder in app-private storage. mkdir creates only that
            // one level, since getFilesDir() already exists.
            File gpxStorage = new File(getFilesDir(), "routes");
            if (!gpxStorage.exists()) {
                gpxStorage.mkdir();
            }
            File gpxBestand = null;
            try {
                gpxBestand = new File(gpxStorage, "topokaart_route.gpx");
                if (!gpxBestand.exists()) {
                    try {
                        gpxBestand.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The existing file is overwritten each time; the writer is closed also when writing
                // fails, and then nothing is shared.
                try (OutputStreamWriter myOutWriter = new OutputStreamWriter(new FileOutputStream(gpxBestand))) {
                    myOutWriter.write(gpxData);
                }
            } catch (FileNotFoundException e2) {
                // On a write failure nothing is shared.
                return;
            } catch (IOException e) {
                return;
            }

            // downloadGPX rebuilds the same folder and file name, so both methods must use the
            // same names.
            downloadGPX();
        } catch(Exception e){

        }
    }

    private void downloadGPX() {
        File gpxStorage = new File(getFilesDir(), "routes");
        File gpxBestand = new File(gpxStorage, "topokaart_route.gpx");
        // The authority from resources must match a FileProvider in the manifest whose paths cover
        // files/routes, or getUriForFile throws IllegalArgumentException.
        Uri gpxUri = FileProvider.getUriForFile(this,
                getString(R.string.file_provider_authority),
                gpxBestand);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("application/gpx+xml");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Topokaart Nederland - Uw GPX route");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.subjectgpx));
        sendIntent.putExtra(Intent.EXTRA_STREAM, gpxUri);
        // Lets the receiving app read the content URI without any storage permission of its own.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(sendIntent, "Via"));
    }

    private class dbOphalen extends AsyncTask<String, Void, Cursor> {
        // Each load queries and closes its own helper, so a load running beside it (from fast
        // scrolling) keeps its database open.
        private final DatabaseHelper db = new DatabaseHelper(DialogRouteKaart.this);

        @Override
        protected void onPreExecute(){

        }

        @Override
        protected void onProgressUpdate(Void... values)
        {
        }


        @Override
        protected Cursor doInBackground(String... params) {
            // Runs off the main thread. The returned cursor is read and closed in onPostExecute,
            // which runs on the UI thread.
            return db.getLocatiePunten(token);
        }

        @Override
        protected void onPostExecute(Cursor trackmeCursor){
            // Every load rebuilds all point state from scratch, so the lists never hold points
            // from an earlier load.
            markers.clear();
            puntenlijst.clear();
            //De punten worden bij elke keer ophalen opnieuw gevuld
            geoPointsArray.clear();
            tijdenArray.clear();
            snelheidsArray.clear();
            for(int xx=0;xx<(mMapView.getOverlays().size());xx++){
                if(xx>0) {
                    mMapView.getOverlays().remove(xx);
                }
            }
            mMapView.postInvalidate();
            // After this clear the overlay list holds only the route line(s) and the start marker
            // added below; any tile overlay added to it earlier by initKaart or osmTopoKaartLaden
            // is gone once the first query finishes, while the overlay manager's base layer and
            // further sheets stay.
            mMapView.getOverlays().clear();
            //De locaties worden vanuit de sqlite database uitgelezen
            Marker startmarkerrondtdactiviteit = new Marker(mMapView);
            // This local shadows the field and only makes sure the start marker is set up once per
            // load.
            int markernummer = 0;
            //een lege variabele ter voorkoming van crashes
            String snelheidspunt = "0";
            String hoogte ="0";

            String tijdspunt = "0";

            String bearingpunt = "0";
            String distance = "0";
            while (trackmeCursor.moveToNext()) {
                String lat = trackmeCursor.getString(trackmeCursor.getColumnIndex("lat"));
                String lon = trackmeCursor.getString(trackmeCursor.getColumnIndex("lon"));
                // Speed, time and distance are read before the filter below. After the loop they
                // hold the last row read, even if that row was skipped, and they supply the totals
                // in the snippet.
                snelheidspunt = trackmeCursor.getString(trackmeCursor.getColumnIndex("speedgems"));
                String queryspeedspeciaal = trackmeCursor.getString(trackmeCursor.getColumnIndex("speed"));
                hoogte = trackmeCursor.getString(trackmeCursor.getColumnIndex("alt"));
                tijdspunt = trackmeCursor.getString(trackmeCursor.getColumnIndex("vtijd"));
                String puntnr = trackmeCursor.getString(trackmeCursor.getColumnIndex("puntnr"));
                bearingpunt = trackmeCursor.getString(trackmeCursor.getColumnIndex("bearing"));
                distance = trackmeCursor.getString(trackmeCursor.getColumnIndex("afstand"));
                try {
                    if (!lat.equals("") && !lat.equals("52.1017")) { //52.1017 is standaardpunt, (0,0 punt
                        // All three values are parsed before anything is added, so a row that
                        // fails to parse adds nothing to any list and is only logged.
                        double latitude = Double.parseDouble(lat);
                        double longitude = Double.parseDouble(lon);
                        float nieuwebearing = Float.parseFloat(bearingpunt);
                        //het in beeld brengen van het routepunt
                        GeoPoint traject_punt = new GeoPoint(latitude, longitude);

                        geoPointsArray.add(traject_punt);
                        tijdenArray.add(tijdspunt);
                        // The GPX export takes the "speed" column, while the snippet uses
                        // "speedgems".
                        snelheidsArray.add(queryspeedspeciaal);
                        getekendepuntenArray.add(tijdspunt);

                        // Called only after the point is in getekendepuntenArray, so the thinning
                        // step counts this point.
                        drawMarker(traject_punt, queryspeedspeciaal, hoogte, tijdspunt, puntnr, nieuwebearing, distance);

                        //Het eerste punt krijgt de startmarker
                        if (markernummer == 0) {
                            GeoPoint startpunt = new GeoPoint(latitude, longitude);
                            startmarkerrondtdactiviteit.setPosition(startpunt);
                            startmarkerrondtdactiviteit.setIcon(getResources().getDrawable(R.mipmap.start_routetracker_icoon));
                            startmarkerrondtdactiviteit.setTextLabelBackgroundColor(getResources().getColor(R.color.colorAccent));
                            startmarkerrondtdactiviteit.setTextLabelFontSize(14);
                            startmarkerrondtdactiviteit.setTextLabelForegroundColor(getResources().getColor(R.color.wit));
                            startmarkerrondtdactiviteit.setTitle("Routetracker");
                            markernummer = markernummer + 1;
                        }

// De eerste keer springt de kaart naar het eerste punt van de route
                        if (springnaarstartpunt == true) {
                            mMapView.getController().setCenter(traject_punt);
                            //Coordinaten linksboven en rechtsonder
                            BoundingBox mBoundingBox = mMapView.getBoundingBox();
                            topleftlatitude = mBoundingBox.getLatNorth();
                            topleftlongitude = mBoundingBox.getLonWest();
                            bottomrightlatitude = mBoundingBox.getLatSouth();
                            bottomrightlongitude = mBoundingBox.getLonEast();
                            springnaarstartpunt = false;
                        }

                    }
                } catch (Exception e) {
                    Log.i("RouteKaart",String.valueOf(e));
                }
            }
            //de totalen komen in de pop-up info van het startpunt van de route

            startmarkerrondtdactiviteit.setSnippet("Dit is het startpunt van uw route" + "<br>" + "Totale lengte: " + distance + "<br>" + "Gem. Snelheid: " + snelheidspunt + " km/h<br>" + "totale tijd: " +tijdspunt);

            // Added after the loop, so the marker is drawn on top of the route lines.
            mMapView.getOverlayManager().add(startmarkerrondtdactiviteit);
            // Resets the size that sets the thinning step for the next load.
            getekendepuntenArray.clear();
            trackmeCursor.close();
            // The helper belongs to this task alone, so closing it here ends only this load's
            // database use.
            db.close();
        }
    }
}
