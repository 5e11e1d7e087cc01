/*
 * Maps a latitude/longitude point to the name of one raster map sheet. It tests the point against
 * a fixed, ordered list of latitude/longitude rectangles and returns the name tied to the first
 * rectangle that contains it. When the given latitude is below 40, both coordinates are first
 * replaced by values read as strings from the app's default shared preferences, with fixed
 * fallbacks. Every bound is compared with strict inequalities, so rectangles that overlap slightly
 * resolve to whichever is listed earlier. A point inside no rectangle yields null.
 */
package com.callafen.topokaartnederland.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps no state between calls except the last Context passed in, so one instance can serve any
 * number of lookups. The result depends only on the coordinates and, when the fallback applies, on
 * the stored preferences.
 */
public class KaartnaamOphalen {

    /**
     * Overwritten at the start of every call and read only by the preference lookup in that same
     * call. After the method returns it still refers to the last caller's Context.
     */
    private Context mContext;

    /**
     * Returns the sheet name for the point, or null. The context is used only when mijnLat is
     * below 40, so a null context is never read for real coordinates but would fail inside the
     * preference lookup otherwise. Both parameters are plain doubles, so reassigning them in the
     * fallback does not touch the caller's values.
     */
    public String kaartnaamOphalen(double mijnLat, double mijnLon, Context context) {

        // Assigned before any branch so that the fallback below reads preferences through the
        // Context of this call rather than one left from an earlier call.
        mContext = context;

        // Every rectangle below lies north of latitude 50.68, so a latitude under 40 could never
        // match; such values, including 0 and all negative latitudes, take the fallback. Only
        // latitude is tested, so a bad longitude paired with a plausible latitude is not replaced.
        // NaN compares false here, skips the fallback, fails every box and so returns null.
        if (mijnLat < 40) {
            // Geen bruikbare locatie: val terug op de opgeslagen coordinaten
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
            // Coordinates are stored as strings and parsed here; getString returns the literal
            // only when the key is absent. A stored value that is not a decimal number makes
            // parseDouble throw NumberFormatException, which this method does not catch.
            mijnLat = Double.parseDouble(settings.getString("clat", "52.15517"));
            // Longitude is replaced along with latitude even when the caller's value was usable.
            // With both defaults in effect the point is (52.15517, 5.38721), which fails every
            // earlier test and first fits the 32b box (longitude 5.3140 to 5.4605, latitude
            // 52.1507 to 52.2630), so that name is returned.
            mijnLon = Double.parseDouble(settings.getString("clon", "5.38721"));
        }

        // Each test is an axis-aligned box: longitude strictly between two bounds and latitude
        // strictly between two more, all four joined with &&. This first box spans about 0.151
        // degrees of longitude (5.1612 to 5.3121) and 0.112 of latitude (53.3861 to 53.4986), and
        // the boxes below are of similar size. A point exactly on a bound fails that comparison
        // and falls through to later tests.
        if (mijnLon > 5.16120192674468 && mijnLon < 5.312070819414357 && mijnLat > 53.3860940858599 && mijnLat < 53.49857839967939) {
            // Returning at once means no later box is consulted, even one that also contains the
            // point. Every returned name has the same form: two digits, a letter, then the suffix
            // -top25raster-2016.
            return "01c-top25raster-2016";
        }
        // Its western bound 5.31187 lies below the 01c box's eastern bound 5.31207, so the two
        // overlap in a strip about 0.0002 degrees wide. A point at (53.45, 5.3120) satisfies both
        // tests, but the 01c test runs first and returns 01c; test order decides every such seam.
        if (mijnLon > 5.311872841353603 && mijnLon < 5.462548614974209 && mijnLat > 53.38628388943597 && mijnLat < 53.49860177059407) {
            return "01d-top25raster-2016";
        }
        // Starts at longitude 5.46235, inside the 01d box that ends at 5.46255. The shared strip
        // of about 0.0002 degrees therefore returns 01d, whose test comes earlier.
        if (mijnLon > 5.462347804327607 && mijnLon < 5.613216696997285 && mijnLat > 53.38609387630137 && mijnLat < 53.49857819067497) {
            return "01g-top25raster-2016";
        }
        // Overlaps the 01g box by about 0.0006 degrees of longitude (5.61263 to 5.61322). Points
        // in that strip return 01g because that box is tested first.
        if (mijnLon > 5.612626187915474 && mijnLon < 5.763881318683297 && mijnLat > 53.3857133982926 && mijnLat < 53.49839017905922) {
            return "01h-top25raster-2016";
        }
        // Its western bound 5.76290 lies about 0.001 degrees inside the 01h box. The 01h test runs
        // first, so that strip returns 01h.
        if (mijnLon > 5.762902327198516 && mijnLon < 5.914565153736602 && mijnLat > 53.38515741745996 && mijnLat < 53.49801436868576) {
            return "02c-top25raster-2016";
        }

        // Overlaps the 02c box by about 0.0014 degrees of longitude (5.91317 to 5.91457). Along
        // this row each seam is wider than the one to its west, and each time the earlier test
        // claims it.
        if (mijnLon > 5.913174727031183 && mijnLon < 6.065202333995295 && mijnLat > 53.38440034309211 && mijnLat < 53.49745076725884) {
            return "02d-top25raster-2016";
        }
        // The first box of a more northern row (latitude 53.4958 to 53.6090), tested before the
        // 02g box to its south. Their latitudes overlap from 53.49576 to 53.49670, so (53.4962,
        // 6.1) returns 02e although it also lies in 02g. The northern bound 53.60899 is the
        // highest latitude in the list, so any latitude at or above it returns null.
        if (mijnLon > 6.065208538062334 && mijnLon < 6.218030078894855 && mijnLat > 53.4957645492782 && mijnLat < 53.60898987962004) {
            return "02e-top25raster-2016";
        }
        // A point at (53.55, 6.3) fails the 02e test, because 6.3 is above 02e's eastern bound
        // 6.21803, and returns 02f here. This box's western bound 6.21586 lies inside 02e, so the
        // strip from 6.21586 to 6.21803 belongs to 02e.
        if (mijnLon > 6.215861343945452 && mijnLon < 6.369069122876116 && mijnLat > 53.49462827205668 && mijnLat < 53.60804760354908) {
            return "02f-top25raster-2016";
        }
        // Tested after 02d and 02e, so the parts of this box that overlap them never return 02g.
        // Longitudes from 6.06344 to 6.06520 at latitudes above 53.38440 go to 02d. Latitudes
        // above 53.49576 within 02e's longitudes go to 02e.
        if (mijnLon > 6.06344189251598 && mijnLon < 6.215855737578236 && mijnLat > 53.38346778069858 && mijnLat < 53.49669938633233) {
            return "02g-top25raster-2016";
        }
        // Overlaps 02g to its west (longitude 6.21370 to 6.21586) and 02f to its north (latitude
        // 53.49463 to 53.49576). Both of those tests run first, so those strips never return 02h.
        if (mijnLon > 6.213702329102681 && mijnLon < 6.366523869935201 && mijnLat > 53.38234694529889 && mijnLat < 53.49576024130894) {
            return "02h-top25raster-2016";
        }
        // Latitude 53.4933 to 53.6069, tested before the 03c box below it. The band from 53.49332
        // to 53.49463 where the two overlap, between longitudes 6.36651 and 6.51714, therefore
        // returns 03a.
        if (mijnLon > 6.366505853974437 && mijnLon < 6.520099871003245 && mijnLat > 53.49331587397755 && mijnLat < 53.6069169568578) {
            return "03a-top25raster-2016";
        }
        // A point at (53.55, 6.6) returns here. The 03a test fails because 6.6 exceeds its eastern
        // bound 6.52010, and every earlier box lies further west.
        if (mijnLon > 6.517140561366084 && mijnLon < 6.671120816493037 && mijnLat > 53.49181461123318 && mijnLat < 53.60559796283082) {
            return "03b-top25raster-2016";
        }

        // Covers latitude 53.3810 to 53.4946, south of 03a. Its western bound 6.36395 lies inside
        // 02h, which ends at 6.36652. 02h is tested first, so that strip returns 02h.
        if (mijnLon > 6.363954542687304 && mijnLon < 6.517140863945849 && mijnLat > 53.38103785383663 && mijnLat < 53.49463335143905) {
            return "03c-top25raster-2016";
        }
        // A point at (53.45, 6.60) returns 03d. The 03c test fails because 6.60 is above its
        // eastern bound 6.51714, and 03a and 03b fail because 53.45 is below their southern
        // bounds.
        if (mijnLon > 6.514197039711191 && mijnLon < 6.667769599067881 && mijnLat > 53.37954052711572 && mijnLat < 53.49331873981902) {
            return "03d-top25raster-2016";
        }
        if (mijnLon > 6.664428327259836 && mijnLon < 6.81836566704255 && mijnLat > 53.37785498979877 && mijnLat < 53.49181643338938) {
            return "03g-top25raster-2016";
        }
        // After this box the tests jump west to longitude 4.71 and south to latitude 53.16. The
        // list follows the sheet names rather than a steady sweep across the map, and that order
        // is what settles overlaps.
        if (mijnLon > 6.81464691316181 && mijnLon < 6.96897049104267 && mijnLat > 53.37598127040511 && mijnLat < 53.49012646293272) {
            return "03h-top25raster-2016";
        }
        // Longitude 4.7127 to 4.8640, latitude 53.1598 to 53.2729. Every earlier box starts east
        // of longitude 5.16, so a point such as (53.2, 4.8) fails them all and returns here.
        if (mijnLon > 4.712729818489196 && mijnLon < 4.8639634915849  && mijnLat > 53.15979400933528 && mijnLat < 53.27285013638018) {
            return "04d-top25raster-2016";
        }
        // Its southern bound 53.27285 lies below 04g's northern bound 53.27341. The band between
        // them, at longitudes 4.8626 to 5.0125, returns 04e because this test comes before 04g's.
        if (mijnLon > 4.861241732967068 && mijnLon < 5.012496863734891 && mijnLat > 53.27285481489609 && mijnLat < 53.38571510919222) {
            return "04e-top25raster-2016";
        }
        // Its western bound 5.01151 lies about 0.001 degrees inside 04e, which ends at 5.01250.
        // Points in that strip with latitudes both boxes share return 04e.
        if (mijnLon > 5.011514140828829 && mijnLon < 5.162383033498507 && mijnLat > 53.27340959607492 && mijnLat < 53.38608925609507) {
            return "04f-top25raster-2016";
        }
        // Its western strip from 4.86261 to 4.86396 lies inside 04d, which is tested earlier. For
        // the latitudes both boxes share (53.16055 to 53.27285), that strip returns 04d.
        if (mijnLon > 4.862606900933972 && mijnLon < 5.01345433593153  && mijnLat > 53.16054792688508 && mijnLat < 53.27340959282489) {
            return "04g-top25raster-2016";
        }
        if (mijnLon > 5.012489169237404 && mijnLon < 5.162971823808939 && mijnLat > 53.16108906805243 && mijnLat < 53.27378250072964) {
            return "04h-top25raster-2016";
        }
        // Its northern bound 53.38628 rises above 01c's southern bound 53.38609. 01c is tested
        // first, so that thin band returns 01c; overlaps between rows, not only within a row, are
        // settled by listing order.
        if (mijnLon > 5.161790285464898 && mijnLon < 5.312251482364311 && mijnLat > 53.27377670327533 && mijnLat < 53.38627622717691) {
            return "05a-top25raster-2016";
        }
        if (mijnLon > 5.312068671729368 && mijnLon < 5.462358207251828 && mijnLat > 53.27397969881448 && mijnLat < 53.38629952044305) {
            return "05b-top25raster-2016";
        }
        // A point at (53.2, 5.25) reaches this test. 04h ends at longitude 5.16297, 05a starts at
        // latitude 53.27378, and 05b starts at longitude 5.31207, so none of them match and 05c is
        // returned.
        if (mijnLon > 5.162375141590927 && mijnLon < 5.312450100392196 && mijnLat > 53.16146888924106 && mijnLat < 53.2739688525199) {
            return "05c-top25raster-2016";
        }
        if (mijnLon > 5.312263335941678 && mijnLon < 5.462166633365995 && mijnLat > 53.16165941354798 && mijnLat < 53.27399206854097) {
            return "05d-top25raster-2016";
        }
        if (mijnLon > 5.462152270090287 && mijnLon < 5.612634924661822 && mijnLat > 53.27377649416882 && mijnLat < 53.38627601862112) {
            return "05e-top25raster-2016";
        }
        if (mijnLon > 5.612040461788507 && mijnLon < 5.762909354458185 && mijnLat > 53.27340896875577 && mijnLat < 53.38608863043068) {
            return "05f-top25raster-2016";
        }
        if (mijnLon > 5.461957895947337 && mijnLon < 5.612032854748607 && mijnLat > 53.16146868058353 && mijnLat < 53.2739686444097) {
            return "05g-top25raster-2016";
        }
        if (mijnLon > 5.611458211724611 && mijnLon < 5.761940866296145 && mijnLat > 53.16110130739605 && mijnLat < 53.27378187640208) {
            return "05h-top25raster-2016";
        }
        if (mijnLon > 5.761926428837194 && mijnLon < 5.913160101932898 && mijnLat > 53.27285376936989 && mijnLat < 53.38571406642829) {
            return "06a-top25raster-2016";
        }
        // Its northern bound 53.38515 rises above 02d's southern bound 53.38440. Latitudes between
        // them, at longitudes 5.9132 to 6.0635, return 02d, whose test comes much earlier.
        if (mijnLon > 5.911808689183796 && mijnLon < 6.063450058049763 && mijnLat > 53.27211090131478 && mijnLat < 53.38515233425594) {
            return "06b-top25raster-2016";
        }
        // A point at (53.2, 5.8) returns here. 05h ends at longitude 5.76194, and 06a and 06b
        // start at latitude 53.272 or higher, so neither can claim it.
        if (mijnLon > 5.760956322278316 && mijnLon < 5.911803757275873 && mijnLat > 53.16053401812196 && mijnLat < 53.27340855228894) {
            return "06c-top25raster-2016";
        }
        if (mijnLon > 5.910450758496276 && mijnLon < 6.061684431591979 && mijnLat > 53.15980541446053 && mijnLat < 53.27284867965087) {
            return "06d-top25raster-2016";
        }
        // Overlaps 06b by about 0.0018 degrees of longitude (6.06169 to 6.06345). 06b is tested
        // first and claims that strip wherever their latitudes meet.
        if (mijnLon > 6.061685761020301 && mijnLon < 6.213713367984412 && mijnLat > 53.27116754142836 && mijnLat < 53.38440344537446) {
            return "06e-top25raster-2016";
        }
        if (mijnLon > 6.211556162880851 && mijnLon < 6.363948550270989 && mijnLat > 53.27004936693983 && mijnLat < 53.38346741506227) {
            return "06f-top25raster-2016";
        }
        // Its northern edge 53.27210 lies above 06e's southern edge 53.27117. The band between
        // them, at longitudes 6.06169 to 6.21156, returns 06e, which is tested just before.
        if (mijnLon > 6.059940051507247 && mijnLon < 6.211559962701095 && mijnLat > 53.15886404303818 && mijnLat < 53.27210226985648) {
            return "06g-top25raster-2016";
        }
        if (mijnLon > 6.20942273277723 && mijnLon < 6.361428882069222 && mijnLat > 53.15774851382375 && mijnLat < 53.27116933806151) {
            return "06h-top25raster-2016";
        }
        if (mijnLon > 6.361418413739321 && mijnLon < 6.514197039227601 && mijnLat > 53.26874356262906 && mijnLat < 53.38234426241451) {
            return "07a-top25raster-2016";
        }
        if (mijnLon > 6.511271033106969 && mijnLon < 6.664435896693395 && mijnLat > 53.26725014912425 && mijnLat < 53.3810340103414) {
            return "07b-top25raster-2016";
        }
        if (mijnLon > 6.358897334205511 && mijnLon < 6.511268263923529 && mijnLat > 53.15644597776898 && mijnLat < 53.27004990320769) {
            return "07c-top25raster-2016";
        }
        if (mijnLon > 6.508362388220986 && mijnLon < 6.661098098365028 && mijnLat > 53.15496932248214 && mijnLat < 53.26874398802102) {
            return "07d-top25raster-2016";
        }
        if (mijnLon > 6.661112541129917 && mijnLon < 6.814642185142369 && mijnLat > 53.26556915088122 && mijnLat < 53.37953668556635) {
            return "07e-top25raster-2016";
        }
        if (mijnLon > 6.810941458686405 && mijnLon < 6.964857340797001 && mijnLat > 53.26371343072101 && mijnLat < 53.3778523186239) {
            return "07f-top25raster-2016";
        }
        if (mijnLon > 6.657816427878121 && mijnLon < 6.810938376120308 && mijnLat > 53.15327997075339 && mijnLat < 53.26725161901018) {
            return "07g-top25raster-2016";
        }
        if (mijnLon > 6.807257986952989 && mijnLon < 6.960744715621202 && mijnLat > 53.1514294203047 && mijnLat < 53.26557282646437) {
            return "07h-top25raster-2016";
        }
        // Begins at longitude 6.96076, inside 07f, which runs to 6.96486. Points in that strip
        // with latitude 53.2637 to 53.3760 return 07f.
        if (mijnLon > 6.960756307484156 && mijnLon < 7.115036970020776 && mijnLat > 53.26165735228605 && mijnLat < 53.37598094385718) {
            return "08a-top25raster-2016";
        }
        // Its eastern bound 7.26520 is the largest longitude in the list, so any longitude at or
        // above it returns null. A point at (53.3, 7.2) returns 08b because 08a ends at longitude
        // 7.11504.
        if (mijnLon > 7.110555610157453 && mijnLon < 7.265201053120099 && mijnLat > 53.25942662130643 && mijnLat < 53.37392259941517) {
            return "08b-top25raster-2016";
        }
        // Its western strip from 6.95669 to 6.96074 overlaps 07h, which is tested first. Points
        // there at latitudes both boxes share return 07h.
        if (mijnLon > 6.956685600038988 && mijnLon < 7.110558566805345 && mijnLat > 53.14937910000632 && mijnLat < 53.2637076444509) {
            return "08c-top25raster-2016";
        }
        if (mijnLon > 7.106097802642695 && mijnLon < 7.260335549835077 && mijnLat > 53.14715478263867 && mijnLat < 53.26165611081246) {
            return "08d-top25raster-2016";
        }
        // No earlier box reaches west of longitude 4.7127. Points with longitudes between 4.565
        // and 4.713 can therefore only match from this test on.
        if (mijnLon > 4.564991967948904 && mijnLon < 4.716204183372489 && mijnLat > 53.04655937100973 && mijnLat < 53.15979794189571) {
            return "09a-top25raster-2016";
        }
        if (mijnLon > 4.714474662358851 && mijnLon < 4.86532209735641 && mijnLat > 53.04749834979149 && mijnLat < 53.1605414701606) {
            return "09b-top25raster-2016";
        }
        // Shares latitudes 53.04656 to 53.04749 with 09a at longitudes 4.56711 to 4.71620. 09a's
        // test runs first, so that seam returns 09a.
        if (mijnLon > 4.567111911702816 && mijnLon < 4.717937889028255 && mijnLat > 52.9342499853653 && mijnLat < 53.04748693298318) {
            return "09c-top25raster-2016";
        }
        if (mijnLon > 4.716209179343701 && mijnLon < 4.866648918570995 && mijnLat > 52.93517406794978 && mijnLat < 53.04822800861882) {
            return "09d-top25raster-2016";
        }
        // Its northern bound 53.16110 rises above 04g's southern bound 53.16055, so points in that
        // band return 04g. A point at (53.1, 5.0) returns 09e, since 5.0 is below this box's
        // eastern bound 5.01443.
        if (mijnLon > 4.863963965882905 && mijnLon < 5.014425162782318 && mijnLat > 53.04822511352619 && mijnLat < 53.16109907759188) {
            return "09e-top25raster-2016";
        }
        // Starts at longitude 5.01346, inside 09e. For points with longitude up to 5.01443 and a
        // latitude in 09e's range, 09e matches first.
        if (mijnLon > 5.013458409986274 && mijnLon < 5.163533368787543 && mijnLat > 53.04877835126649 && mijnLat < 53.16147075291804) {
            return "09f-top25raster-2016";
        }
        if (mijnLon > 4.865312998564469 && mijnLon < 5.015387957365739 && mijnLat > 52.93591235096685 && mijnLat < 53.04878377658304) {
            return "09g-top25raster-2016";
        }
        if (mijnLon > 5.014421913611807 && mijnLon < 5.164110634314932 && mijnLat > 52.93646482552703 && mijnLat < 53.04915422569431) {
            return "09h-top25raster-2016";
        }
        if (mijnLon > 5.162956525797206 && mijnLon < 5.312645246500331 && mijnLat > 53.04915805731816 && mijnLat < 53.16165648862511) {
            return "10a-top25raster-2016";
        }
        if (mijnLon > 5.312456844203197 && mijnLon < 5.461952445857249 && mijnLat > 53.04933604283655 && mijnLat < 53.16167962780108) {
            return "10b-top25raster-2016";
        }
        if (mijnLon > 5.163534468400326 && mijnLon < 5.312836951005308 && mijnLat > 52.93683148648197 && mijnLat < 53.04933934849886) {
            return "10c-top25raster-2016";
        }
        if (mijnLon > 5.312649206607398 && mijnLon < 5.461758570163306 && mijnLat > 52.93700979822835 && mijnLat < 53.04936241122618) {
            return "10d-top25raster-2016";
        }
        // Its northern bound 53.16166 lies above 05g's southern bound 53.16147. Points in that
        // band at longitudes 5.46196 to 5.61145 return 05g, whose test is earlier.
        if (mijnLon > 5.461764671768052 && mijnLon < 5.611453392471177 && mijnLat > 53.04915784910674 && mijnLat < 53.16165628095756) {
            return "10e-top25raster-2016";
        }
        if (mijnLon > 5.610879407369942 && mijnLon < 5.760954366171213 && mijnLat > 53.04879062558605 && mijnLat < 53.16147012991837) {
            return "10f-top25raster-2016";
        }
        if (mijnLon > 5.461572587539563 && mijnLon < 5.610896527816663 && mijnLat > 52.93683127871356 && mijnLat < 53.04933914127101) {
            return "10g-top25raster-2016";
        }
        if (mijnLon > 5.61030401872376 && mijnLon < 5.759992739426886 && mijnLat > 52.93646420222213 && mijnLat < 53.04915360401373) {
            return "10h-top25raster-2016";
        }
        if (mijnLon > 5.759991956948309 && mijnLon < 5.910453153847724 && mijnLat > 53.04822407247495 && mijnLat < 53.16109803926904) {
            return "11a-top25raster-2016";
        }
        if (mijnLon > 5.909100864180819 && mijnLon < 6.059926841506259 && mijnLat > 53.0474839929941 && mijnLat < 53.16054001652949) {
            return "11b-top25raster-2016";
        }
        if (mijnLon > 5.759033282861781 && mijnLon < 5.909108241663051 && mijnLat > 52.93589837941907 && mijnLat < 53.0487827404586) {
            return "11c-top25raster-2016";
        }
        // A point at (53.0, 6.0) returns here. 11c ends at longitude 5.90911, and 11a and 11b
        // start at latitude 53.0474 or higher, so neither can match it.
        if (mijnLon > 5.907758936272887 && mijnLon < 6.058198675500182 && mijnLat > 52.93517261359417 && mijnLat < 53.04822655806528) {
            return "11d-top25raster-2016";
        }
        // Overlaps 11b in longitude 6.0582 to 6.0599 and 06g in latitude 53.15886 to 53.15980.
        // Both are tested first, so those strips return 11b or 06g instead.
        if (mijnLon > 6.058204672982625 && mijnLon < 6.209438346078328 && mijnLat > 53.04655749716456 && mijnLat < 53.15979607297715) {
            return "11e-top25raster-2016";
        }
        if (mijnLon > 6.207301927601149 && mijnLon < 6.358900381122877 && mijnLat > 53.04544459773164 && mijnLat < 53.15886622364637) {
            return "11f-top25raster-2016";
        }
        if (mijnLon > 6.056479535510323 && mijnLon < 6.207305512835763 && mijnLat > 52.93424811550725 && mijnLat < 53.04748506802121) {
            return "11g-top25raster-2016";
        }
        if (mijnLon > 6.205193637454857 && mijnLon < 6.356405852878441 && mijnLat > 52.93313783050606 && mijnLat < 53.04655828524067) {
            return "11h-top25raster-2016";
        }
        if (mijnLon > 6.356391172710928 && mijnLon < 6.508354406658683 && mijnLat > 53.04414531121008 && mijnLat < 53.15775048732701) {
            return "12a-top25raster-2016";
        }
        if (mijnLon > 6.505470953508363 && mijnLon < 6.657820425554262 && mijnLat > 53.04267255866749 && mijnLat < 53.15644888656318) {
            return "12b-top25raster-2016";
        }
        if (mijnLon > 6.353899799408103 && mijnLon < 6.505476795257712 && mijnLat > 52.9318417749658 && mijnLat < 53.04544622836348) {
            return "12c-top25raster-2016";
        }
        if (mijnLon > 6.502596579186095 && mijnLon < 6.654538355461729 && mijnLat > 52.93035996899958 && mijnLat < 53.04414891975361) {
            return "12d-top25raster-2016";
        }
        // Its northern bound 53.15496 rises above 07g's southern bound 53.15328. Points in that
        // band at longitudes 6.6578 to 6.8073 return 07g.
        if (mijnLon > 6.654539815806425 && mijnLon < 6.807254068278349 && mijnLat > 53.04100056308406 && mijnLat < 53.15496144765116) {
            return "12e-top25raster-2016";
        }
        if (mijnLon > 6.80359630612913 && mijnLon < 6.956675339027079 && mijnLat > 53.03914225261362 && mijnLat < 53.15328820063761) {
            return "12f-top25raster-2016";
        }
        if (mijnLon > 6.651282535212519 && mijnLon < 6.803589091914179 && mijnLat > 52.9287053713221 && mijnLat < 53.04266638549744) {
            return "12g-top25raster-2016";
        }
        if (mijnLon > 6.799956226611787 && mijnLon < 6.952649021411591 && mijnLat > 52.92685214034061 && mijnLat < 53.04099865540172) {
            return "12h-top25raster-2016";
        }
        if (mijnLon > 6.952638971806091 && mijnLon < 7.106104242802185 && mijnLat > 53.03711056128101 && mijnLat < 53.15142917931695) {
            return "13a-top25raster-2016";
        }
        if (mijnLon > 7.101666361066809 && mijnLon < 7.255496412488929 && mijnLat > 53.03489262330389 && mijnLat < 53.149384421229) {
            return "13b-top25raster-2016";
        }
        if (mijnLon > 6.94861621330232 && mijnLon < 7.10167378852815 && mijnLat > 52.92482617776223 && mijnLat < 53.03914576299113) {
            return "13c-top25raster-2016";
        }
        // A point at (53.0, 7.2) returns here. 13b would match in longitude but starts at latitude
        // 53.03489, and 13a ends at longitude 7.10610.
        if (mijnLon > 7.097261056089437 && mijnLon < 7.250683411741293 && mijnLat > 52.92260164724865 && mijnLat < 53.03710774550587) {
            return "13d-top25raster-2016";
        }
        // Its northern bound 52.93517 lies above 09c's southern bound 52.93425. The band between
        // them, at longitudes 4.5692 to 4.7179, returns 09c, which is tested earlier.
        if (mijnLon > 4.569219344492453 && mijnLon < 4.71963762604763 && mijnLat > 52.82193797572453 && mijnLat < 52.93517132938909) {
            return "14a-top25raster-2016";
        }
        if (mijnLon > 4.717933459343092 && mijnLon < 4.867986960472242 && mijnLat > 52.82284710700753 && mijnLat < 52.93590996501323) {
            return "14b-top25raster-2016";
        }
        // A point at (52.75, 4.65) returns 14c. 14a starts at latitude 52.82194, north of that
        // point, and every earlier row lies further north still.
        if (mijnLon > 4.571314374905186 && mijnLon < 4.721346418362217 && mijnLat > 52.70961055367163 && mijnLat < 52.82285134456324) {
            return "14c-top25raster-2016";
        }
        if (mijnLon > 4.719647591213936 && mijnLon < 4.869314854244942 && mijnLat > 52.71053067878406 && mijnLat < 52.82358755268512) {
            return "14d-top25raster-2016";
        }
        if (mijnLon > 4.866654068906465 && mijnLon < 5.016321331937471 && mijnLat > 52.82358401903543 && mijnLat < 52.9364639029742) {
            return "14e-top25raster-2016";
        }
        if (mijnLon > 5.015379730062629 && mijnLon < 5.16468221266761 && mijnLat > 52.82414870233736 && mijnLat < 52.93683313217945) {
            return "14f-top25raster-2016";
        }
        if (mijnLon > 4.867987246025784 && mijnLon < 5.017268270958645 && mijnLat > 52.71125322862076 && mijnLat < 52.82413967002518) {
            return "14g-top25raster-2016";
        }
        if (mijnLon > 5.016331908708099 && mijnLon < 5.165248153214935 && mijnLat > 52.71181719368495 && mijnLat < 52.82450768557884) {
            return "14h-top25raster-2016";
        }
        // Its western bound 5.16411 lies inside 14f, which ends at 5.16468. Points in that strip
        // with latitude 52.82450 to 52.93683 return 14f.
        if (mijnLon > 5.164108999364294 && mijnLon < 5.313046701543249 && mijnLat > 52.82450225355357 && mijnLat < 52.93701764523455) {
            return "15a-top25raster-2016";
        }
        if (mijnLon > 5.312840433130388 && mijnLon < 5.461563558588151 && mijnLat > 52.82468089133696 && mijnLat < 52.9370406319063) {
            return "15b-top25raster-2016";
        }
        if (mijnLon > 5.164680148305617 && mijnLon < 5.313210154714308 && mijnLat > 52.7121835696876 && mijnLat < 52.82469159201042) {
            return "15c-top25raster-2016";
        }
        if (mijnLon > 5.313030533632596 && mijnLon < 5.461367420992216 && mijnLat > 52.71236253325785 && mijnLat < 52.82471450301625) {
            return "15d-top25raster-2016";
        }
        if (mijnLon > 5.461381633365131 && mijnLon < 5.610319335544086 && mijnLat > 52.82450204622522 && mijnLat < 52.93701743844349) {
            return "15e-top25raster-2016";
        }
        if (mijnLon > 5.609732016133189 && mijnLon < 5.759034498738169 && mijnLat > 52.82413511426612 && mijnLat < 52.93683251180924) {
            return "15f-top25raster-2016";
        }
        if (mijnLon > 5.461191799462411 && mijnLon < 5.609721805871101 && mijnLat > 52.71217036332401 && mijnLat < 52.82469138565326) {
            return "15g-top25raster-2016";
        }
        if (mijnLon > 5.609163370288324 && mijnLon < 5.75807961479516 && mijnLat > 52.71181657301207 && mijnLat < 52.82450706651032) {
            return "15h-top25raster-2016";
        }
        if (mijnLon > 5.758080250613041 && mijnLon < 5.907747513644047 && mijnLat > 52.82358298239992 && mijnLat < 52.93646286903361) {
            return "16a-top25raster-2016";
        }
        if (mijnLon > 5.906424905619279 && mijnLon < 6.056478406748429 && mijnLat > 52.82284565573226 && mijnLat < 52.93590851751687) {
            return "16b-top25raster-2016";
        }
        if (mijnLon > 5.757132811367648 && mijnLon < 5.906435293972628 && mijnLat > 52.71126519391709 && mijnLat < 52.82413863825394) {
            return "16c-top25raster-2016";
        }
        if (mijnLon > 5.905098703866338 && mijnLon < 6.054765966897344 && mijnLat > 52.71051623060388 && mijnLat < 52.82358610822573) {
            return "16d-top25raster-2016";
        }
        if (mijnLon > 6.054764550197145 && mijnLon < 6.20520428942444 && mijnLat > 52.82192314308034 && mijnLat < 52.93516946835746) {
            return "16e-top25raster-2016";
        }
        if (mijnLon > 6.203097753714696 && mijnLon < 6.353902273368016 && mijnLat > 52.82082842404915 && mijnLat < 52.93424573635077) {
            return "16f-top25raster-2016";
        }
        if (mijnLon > 6.053059629177621 && mijnLon < 6.203113130306771 && mijnLat > 52.70960869170828 && mijnLat < 52.82284948743598) {
            return "16g-top25raster-2016";
        }
        if (mijnLon > 6.201014169012905 && mijnLon < 6.35143245056808 && mijnLat > 52.708503589755 && mijnLat < 52.8219287905627) {
            return "16h-top25raster-2016";
        }
        if (mijnLon > 6.351423085954811 && mijnLon < 6.502592386034155 && mijnLat > 52.81953558110689 && mijnLat < 52.93313733998827) {
            return "17a-top25raster-2016";
        }
        // Overlaps 17a in longitude from 6.49974 to 6.50259. A point at (52.9, 6.5) lies in both
        // boxes, but 17a is tested first and returns 17a. Only points east of 6.50259 or in 17b's
        // own latitudes get this name.
        if (mijnLon > 6.499739117207322 && mijnLon < 6.651294655384811 && mijnLat > 52.81807056884614 && mijnLat < 52.93184430145587) {
            return "17b-top25raster-2016";
        }
        if (mijnLon > 6.348960905492488 && mijnLon < 6.499743967473691 && mijnLat > 52.70722694175934 && mijnLat < 52.82082403595044) {
            return "17c-top25raster-2016";
        }
        if (mijnLon > 6.496898421236328 && mijnLon < 6.648046263643554 && mijnLat > 52.70575276604175 && mijnLat < 52.81953524560923) {
            return "17d-top25raster-2016";
        }
        if (mijnLon > 6.648044418360921 && mijnLon < 6.799964736964437 && mijnLat > 52.81640747561456 && mijnLat < 52.93036664663235) {
            return "17e-top25raster-2016";
        }
        if (mijnLon > 6.796337560995042 && mijnLon < 6.948622660024583 && mijnLat > 52.81457226517211 && mijnLat < 52.9287044050872) {
            return "17f-top25raster-2016";
        }
        if (mijnLon > 6.644825299454605 && mijnLon < 6.796337922287857 && mijnLat > 52.70410708850265 && mijnLat < 52.81806244521236) {
            return "17g-top25raster-2016";
        }
        if (mijnLon > 6.792740124038406 && mijnLon < 6.944617527297683 && mijnLat > 52.70226393306563 && mijnLat < 52.81640566409473) {
            return "17h-top25raster-2016";
        }
        // Its northern bound 52.92686 lies above 13c's southern bound 52.92483. Points in that
        // band at longitudes 6.94862 to 7.09727 return 13c.
        if (mijnLon > 6.944617117471663 && mijnLon < 7.097266996927228 && mijnLat > 52.8125390312962 && mijnLat < 52.9268576100783) {
            return "18a-top25raster-2016";
        }
        if (mijnLon > 7.0928816610268 && mijnLon < 7.24589632090839 && mijnLat > 52.81033374734729 && mijnLat < 52.92482629854957) {
            return "18b-top25raster-2016";
        }
        if (mijnLon > 6.940641479650027 && mijnLon < 7.09288366333533 && mijnLat > 52.70024933494833 && mijnLat < 52.81456493525043) {
            return "18c-top25raster-2016";
        }
        if (mijnLon > 4.573397110272901 && mijnLon < 4.723042915631788 && mijnLat > 52.59728086443485 && mijnLat < 52.71052719203503) {
            return "19a-top25raster-2016";
        }
        if (mijnLon > 4.7213516627858 && mijnLon < 4.870632687718662 && mijnLat > 52.59819902870722 && mijnLat < 52.71126098505638) {
            return "19b-top25raster-2016";
        }
        if (mijnLon > 4.575467656690279 && mijnLon < 4.724727223951022 && mijnLat > 52.4849491200929 && mijnLat < 52.59819908541045) {
            return "19c-top25raster-2016";
        }
        if (mijnLon > 4.723045760875691 && mijnLon < 4.871940547710407 && mijnLat > 52.48586533521705 && mijnLat < 52.59893047562674) {
            return "19d-top25raster-2016";
        }
        // A point at (52.6, 5.0) returns here. Its latitude is above this box's southern bound
        // 52.59892 but also above 19g's northern bound 52.59948, so 19g, tested later, could not
        // claim it anyway.
        if (mijnLon > 4.869312598240178 && mijnLon < 5.018228842747013 && mijnLat > 52.59892019155195 && mijnLat < 52.7118112910771) {
            return "19e-top25raster-2016";
        }
        if (mijnLon > 5.017278498346755 && mijnLon < 5.165829962427566 && mijnLat > 52.59948344388459 && mijnLat < 52.71217809917991) {
            return "19f-top25raster-2016";
        }
        if (mijnLon > 4.870630193079668 && mijnLon < 5.019160199488359 && mijnLat > 52.48659818630218 && mijnLat < 52.59947897955029) {
            return "19g-top25raster-2016";
        }
        if (mijnLon > 5.018219547214432 && mijnLon < 5.166363315524979 && mijnLat > 52.48714766476638 && mijnLat < 52.59984458634983) {
            return "19h-top25raster-2016";
        }
        // Its northern bound 52.71236 lies above 15c's southern bound 52.71218. Points in that
        // band at longitudes 5.16525 to 5.31321 return 15c.
        if (mijnLon > 5.165247944498301 && mijnLon < 5.313391712808848 && mijnLat > 52.59984968112767 && mijnLat < 52.71236140208704) {
            return "20a-top25raster-2016";
        }
        if (mijnLon > 5.313219517860388 && mijnLon < 5.461191624793982 && mijnLat > 52.60002897033562 && mijnLat < 52.7123842378133) {
            return "20b-top25raster-2016";
        }
        if (mijnLon > 5.165812416878827 && mijnLon < 5.313591404763348 && mijnLat > 52.48750069933718 && mijnLat < 52.60002728880511) {
            return "20c-top25raster-2016";
        }
        if (mijnLon > 5.313407395447764 && mijnLon < 5.460993264283213 && mijnLat > 52.48768031402801 && mijnLat < 52.60005004963474) {
            return "20d-top25raster-2016";
        }
        if (mijnLon > 5.461003076161907 && mijnLon < 5.609168302144572 && mijnLat > 52.59984947467086 && mijnLat < 52.71236119616091) {
            return "20e-top25raster-2016";
        }
        if (mijnLon > 5.608598052217136 && mijnLon < 5.757149516297946 && mijnLat > 52.59948282451458 && mijnLat < 52.71217748140444) {
            return "20f-top25raster-2016";
        }
        if (mijnLon > 5.460815453905261 && mijnLon < 5.608594441789782 && mijnLat > 52.48750049331179 && mijnLat < 52.60002708330718) {
            return "20g-top25raster-2016";
        }
        if (mijnLon > 5.60803603328074 && mijnLon < 5.756179801591287 && mijnLat > 52.4871470466907 && mijnLat < 52.59984396985893) {
            return "20h-top25raster-2016";
        }
        if (mijnLon > 5.756190916854246 && mijnLon < 5.905107161361081 && mijnLat > 52.59893219246484 && mijnLat < 52.71181026146091) {
            return "21a-top25raster-2016";
        }
        // A point at (52.7, 6.0) returns here. 16d starts at latitude 52.71052, above 52.7, and
        // 21a ends at longitude 5.90511.
        if (mijnLon > 5.903780263448499 && mijnLon < 6.053061288381361 && mijnLat > 52.59819758353215 && mijnLat < 52.71125954361383) {
            return "21b-top25raster-2016";
        }
        if (mijnLon > 5.755254519356448 && mijnLon < 5.90376306809302 && mijnLat > 52.48659715618123 && mijnLat < 52.59947795207492) {
            return "21c-top25raster-2016";
        }
        if (mijnLon > 5.902469517577014 && mijnLon < 6.05136430441173 && mijnLat > 52.48586389306176 && mijnLat < 52.59892903718119) {
            return "21d-top25raster-2016";
        }
        if (mijnLon > 6.051364685599251 && mijnLon < 6.20101049095814 && mijnLat > 52.5972790063796 && mijnLat < 52.71052533878631) {
            return "21e-top25raster-2016";
        }
        if (mijnLon > 6.198942777219334 && mijnLon < 6.348953363004246 && mijnLat > 52.59617647332228 && mijnLat < 52.70960766154021) {
            return "21f-top25raster-2016";
        }
        if (mijnLon > 6.049679633607924 && mijnLon < 6.198939200868667 && mijnLat > 52.48496033299309 && mijnLat < 52.59819723601471) {
            return "21g-top25raster-2016";
        }
        if (mijnLon > 6.196883473423744 && mijnLon < 6.346507821110511 && mijnLat > 52.48386035436619 && mijnLat < 52.59728256302239) {
            return "21h-top25raster-2016";
        }
        if (mijnLon > 6.346513132624743 && mijnLon < 6.49688849883568 && mijnLat > 52.59490303471627 && mijnLat < 52.70850653007506) {
            return "22a-top25raster-2016";
        }
        if (mijnLon > 6.494074346623903 && mijnLon < 6.644814493260866 && mijnLat > 52.59343264183468 && mijnLat < 52.70722196622654) {
            return "22b-top25raster-2016";
        }
        if (mijnLon > 6.344079643396375 && mijnLon < 6.494068771509168 && mijnLat > 52.48259010759203 && mijnLat < 52.59618503626024) {
            return "22c-top25raster-2016";
        }
        if (mijnLon > 6.491266750383122 && mijnLon < 6.64162065892194 && mijnLat > 52.48112347700539 && mijnLat < 52.59490467739173) {
            return "22d-top25raster-2016";
        }
        if (mijnLon > 6.641625014607073 && mijnLon < 6.792729941670061 && mijnLat > 52.59180442257581 && mijnLat < 52.70575399546492) {
            return "22e-top25raster-2016";
        }
        if (mijnLon > 6.789163732635588 && mijnLon < 6.940633440124601 && mijnLat > 52.58996626368849 && mijnLat < 52.70410264689313) {
            return "22f-top25raster-2016";
        }
        // Its northern bound 52.59344 lies above 22e's southern bound 52.59180. The band between
        // them, at longitudes 6.64163 to 6.78916, returns 22e, which is tested first.
        if (mijnLon > 6.638443401814861 && mijnLon < 6.789162090779704 && mijnLat > 52.47948662177419 && mijnLat < 52.59344151168619) {
            return "22g-top25raster-2016";
        }
        // Its northern bound 52.70227 lies above 18c's southern bound 52.70025. Points in that
        // band at longitudes 6.94064 to 7.08852 return 18c.
        if (mijnLon > 6.936689097531035 && mijnLon < 7.088523585446075 && mijnLat > 52.58795730182581 && mijnLat < 52.7022679532443) {
            return "23a-top25raster-2016";
        }
        // A point at (52.45, 4.5) returns here. Every earlier box at that latitude starts east of
        // longitude 4.57, so 24f is the first test that fits.
        if (mijnLon > 4.430329934116525 && mijnLon < 4.579568043705148 && mijnLat > 52.37153160515041 && mijnLat < 52.48495596446383) {
            return "24f-top25raster-2016";
        }
        // Its northern bound 52.37262 lies above 24f's southern bound 52.37153. That band, at
        // longitudes 4.43275 to 4.57957, returns 24f, which is tested just before.
        if (mijnLon > 4.432748424806618 && mijnLon < 4.581600296297096 && mijnLat > 52.25919894440616 && mijnLat < 52.37262356381516) {
            return "24h-top25raster-2016";
        }
        // Its western bound 4.57753 lies inside 24f, which ends at 4.57957. Points in that strip
        // with latitude 52.37262 to 52.48496 return 24f.
        if (mijnLon > 4.577526119032522 && mijnLon < 4.726420905867239 && mijnLat > 52.37261553277708 && mijnLat < 52.48586723837016) {
            return "25a-top25raster-2016";
        }
        if (mijnLon > 4.724729971302656 && mijnLon < 4.873259977711347 && mijnLat > 52.37354291048254 && mijnLat < 52.48659623797204) {
            return "25b-top25raster-2016";
        }
        if (mijnLon > 4.579572600972761 && mijnLon < 4.728059692037214 && mijnLat > 52.26029344838052 && mijnLat < 52.37353186466708) {
            return "25c-top25raster-2016";
        }
        if (mijnLon > 4.726404378901988 && mijnLon < 4.874526689540416 && mijnLat > 52.26119266614113 && mijnLat < 52.37425848574142) {
            return "25d-top25raster-2016";
        }
        // A point at (52.45, 4.95) returns here. 19g starts at latitude 52.4866 and 25b ends at
        // longitude 4.87326, so neither matches.
        if (mijnLon > 4.871940097297991 && mijnLon < 5.020083865608538 && mijnLat > 52.37426132498556 && mijnLat < 52.48714294894175) {
            return "25e-top25raster-2016";
        }
        if (mijnLon > 5.019155102992452 && mijnLon < 5.166934090876973 && mijnLat > 52.37481006821609 && mijnLat < 52.4875073605332) {
            return "25f-top25raster-2016";
        }
        if (mijnLon > 4.873242376883641 && mijnLon < 5.020999907096042 && mijnLat > 52.2619228527866 && mijnLat < 52.37480341282275) {
            return "25g-top25raster-2016";
        }
        if (mijnLon > 5.020085212815441 && mijnLon < 5.167477962601818 && mijnLat > 52.2624577331059 && mijnLat < 52.37516663524939) {
            return "25h-top25raster-2016";
        }
        // Its northern bound 52.48769 lies above 20c's southern bound 52.48750. That band, at
        // longitudes 5.16637 to 5.31359, returns 20c.
        if (mijnLon > 5.166373594050994 && mijnLon < 5.31378780150949 && mijnLat > 52.37516293545522 && mijnLat < 52.48768946558286) {
            return "26a-top25raster-2016";
        }
        if (mijnLon > 5.313594175917968 && mijnLon < 5.460815264327392 && mijnLat > 52.3753428753619 && mijnLat < 52.48771215189571) {
            return "26b-top25raster-2016";
        }
        if (mijnLon > 5.16693150429067 && mijnLon < 5.313959473651022 && mijnLat > 52.26282356847382 && mijnLat < 52.37534814591395) {
            return "26c-top25raster-2016";
        }
        if (mijnLon > 5.313779868685036 && mijnLon < 5.460636176668433 && mijnLat > 52.26300383337684 && mijnLat < 52.37537075808641) {
            return "26d-top25raster-2016";
        }
        if (mijnLon > 5.46062892324376 && mijnLon < 5.608043130702257 && mijnLat > 52.37516272985845 && mijnLat < 52.48768926051031) {
            return "26e-top25raster-2016";
        }
        if (mijnLon > 5.607477285168563 && mijnLon < 5.755256273053084 && mijnLat > 52.3747963516561 && mijnLat < 52.48750674531838) {
            return "26f-top25raster-2016";
        }
        if (mijnLon > 5.460443474836599 && mijnLon < 5.607471444196949 && mijnLat > 52.2628233633028 && mijnLat < 52.37534794126398) {
            return "26g-top25raster-2016";
        }
        if (mijnLon > 5.606921779893707 && mijnLon < 5.754314529680084 && mijnLat > 52.26245711759312 && mijnLat < 52.37516602130231) {
            return "26h-top25raster-2016";
        }
        if (mijnLon > 5.754323571704875 && mijnLon < 5.902467340015422 && mijnLat > 52.37426029700752 && mijnLat < 52.48714192359314) {
            return "27a-top25raster-2016";
        }
        if (mijnLon > 5.901166400228654 && mijnLon < 6.049674948965226 && mijnLat > 52.37352837118147 && mijnLat < 52.4865948025038) {
            return "27b-top25raster-2016";
        }
        if (mijnLon > 5.753398027269364 && mijnLon < 5.901177015153884 && mijnLat > 52.26192182693743 && mijnLat < 52.37480238958693) {
            return "27c-top25raster-2016";
        }
        // A point at (52.3, 6.0) returns here. 27c ends at longitude 5.90118, and 27a and 27b
        // start at latitude 52.3735 or higher.
        if (mijnLon > 5.899870846134981 && mijnLon < 6.048014614445528 && mijnLat > 52.26119122996601 && mijnLat < 52.37425705323089) {
            return "27d-top25raster-2016";
        }
        if (mijnLon > 6.048004388333692 && mijnLon < 6.196877717496289 && mijnLat > 52.37262678287834 && mijnLat < 52.48586539280206) {
            return "27e-top25raster-2016";
        }
        if (mijnLon > 6.194836153918373 && mijnLon < 6.344074263506995 && mijnLat > 52.3715293436962 && mijnLat < 52.48495370882135) {
            return "27f-top25raster-2016";
        }
        if (mijnLon > 6.0463388658766 && mijnLon < 6.194847414613174 && mijnLat > 52.26027846818455 && mijnLat < 52.37353002290154) {
            return "27g-top25raster-2016";
        }
        if (mijnLon > 6.192800716180662 && mijnLon < 6.34165258767114 && mijnLat > 52.25919668763449 && mijnLat < 52.37262131281979) {
            return "27h-top25raster-2016";
        }
        if (mijnLon > 6.341660315272799 && mijnLon < 6.491263205287449 && mijnLat > 52.37026227060102 && mijnLat < 52.48385976847555) {
            return "28a-top25raster-2016";
        }
        if (mijnLon > 6.488475491165583 && mijnLon < 6.638443161606256 && mijnLat > 52.36879938108241 && mijnLat < 52.48258359325779) {
            return "28b-top25raster-2016";
        }
        if (mijnLon > 6.339255027119691 && mijnLon < 6.488471679036195 && mijnLat > 52.25793277060312 && mijnLat < 52.37153094075921) {
            return "28c-top25raster-2016";
        }
        if (mijnLon > 6.485700429237861 && mijnLon < 6.635281861580391 && mijnLat > 52.25648673638721 && mijnLat < 52.37025892804445) {
            return "28d-top25raster-2016";
        }
        if (mijnLon > 6.635280300930657 && mijnLon < 6.785612751797354 && mijnLat > 52.36716690080058 && mijnLat < 52.48112520823881) {
            return "28e-top25raster-2016";
        }
        if (mijnLon > 6.782073364554097 && mijnLon < 6.932770595846823 && mijnLat > 52.36535175527228 && mijnLat < 52.47948464206502) {
            return "28f-top25raster-2016";
        }
        if (mijnLon > 6.632135553636801 && mijnLon < 6.782060308733236 && mijnLat > 52.25485860784606 && mijnLat < 52.36880529954968) {
            return "28g-top25raster-2016";
        }
        if (mijnLon > 6.778559032060869 && mijnLon < 6.92884856758333 && mijnLat > 52.25303527554297 && mijnLat < 52.36717008369684) {
            return "28h-top25raster-2016";
        }
        if (mijnLon > 6.928853302760633 && mijnLon < 7.079893856807264 && mijnLat > 52.36335397472001 && mijnLat < 52.47766192695623) {
            return "29a-top25raster-2016";
        }
        // Its northern bound 52.36535 lies above 29a's southern bound 52.36335. Points in that
        // band at longitudes 6.92885 to 7.07562 return 29a, which is tested just before.
        if (mijnLon > 6.924969496982667 && mijnLon < 7.075623812931153 && mijnLat > 52.25104304058063 && mijnLat < 52.36535331245323) {
            return "29c-top25raster-2016";
        }
        // A point at (52.1, 4.2) returns here. No earlier box reaches west of longitude 4.43, so
        // nothing before this test can match it.
        if (mijnLon > 4.145398036942771 && mijnLon < 4.29420699308901 && mijnLat > 52.03183410837752 && mijnLat < 52.14560276838849) {
            return "30d-top25raster-2016";
        }
        if (mijnLon > 4.288707460134422 && mijnLon < 4.437537873952782 && mijnLat > 52.14560448165084 && mijnLat < 52.259201421955) {
            return "30e-top25raster-2016";
        }
        if (mijnLon > 4.435152879378684 && mijnLon < 4.583639970443136 && mijnLat > 52.14686485066227 && mijnLat < 52.26028783534754) {
            return "30f-top25raster-2016";
        }
        if (mijnLon > 4.291465633301213 && mijnLon < 4.439909809021428 && mijnLat > 52.03325908693398 && mijnLat < 52.14686611133446) {
            return "30g-top25raster-2016";
        }
        if (mijnLon > 4.43754341755287 && mijnLon < 4.585644270519178 && mijnLat > 52.0345295363242 && mijnLat < 52.14794899307779) {
            return "30h-top25raster-2016";
        }
        // Its northern bound 52.26119 lies above 25c's southern bound 52.26029. Points in that
        // band at longitudes 4.58161 to 4.72806 return 25c.
        if (mijnLon > 4.58160720499923 && mijnLon < 4.729729515637658 && mijnLat > 52.14795684495467 && mijnLat < 52.26119317812385) {
            return "31a-top25raster-2016";
        }
        if (mijnLon > 4.728069067539342 && mijnLon < 4.875826597751744 && mijnLat > 52.14885411475386 && mijnLat < 52.26191743265498) {
            return "31b-top25raster-2016";
        }
        if (mijnLon > 4.583630032432215 && mijnLon < 4.731366104972498 && mijnLat > 52.03560583504202 && mijnLat < 52.14885139263077) {
            return "31c-top25raster-2016";
        }
        if (mijnLon > 4.729724120124525 && mijnLon < 4.877116869910902 && mijnLat > 52.03650116846055 && mijnLat < 52.14957329250175) {
            return "31d-top25raster-2016";
        }
        // A point at (52.2, 4.95) returns here. 25g starts at latitude 52.2619 and 31b ends at
        // longitude 4.87583, so neither matches first.
        if (mijnLon > 4.874537097070786 && mijnLon < 5.021929846857164 && mijnLat > 52.14956981527446 && mijnLat < 52.26246058483669) {
            return "31e-top25raster-2016";
        }
        if (mijnLon > 5.021009923279287 && mijnLon < 5.168037892639639 && mijnLat > 52.15011710431175 && mijnLat < 52.26282262409051) {
            return "31f-top25raster-2016";
        }
        if (mijnLon > 4.875824322350084 && mijnLon < 5.022852291710436 && mijnLat > 52.03722872429456 && mijnLat < 52.15011467869637) {
            return "31g-top25raster-2016";
        }
        if (mijnLon > 5.021929280448704 && mijnLon < 5.16859246938303 && mijnLat > 52.03776209458903 && mijnLat < 52.1504755407188) {
            return "31h-top25raster-2016";
        }
        if (mijnLon > 5.167486175550453 && mijnLon < 5.314149364484779 && mijnLat > 52.15046964414541 && mijnLat < 52.26300354336468) {
            return "32a-top25raster-2016";
        }
        // Its southern bound 52.15065 lies below 32d's northern bound 52.15068. 32b is tested
        // first, so that seam at longitudes 5.3141 to 5.4603 returns 32b.
        if (mijnLon > 5.313964483055393 && mijnLon < 5.460456010612768 && mijnLat > 52.1506502338734 && mijnLat < 52.26302608177014) {
            return "32b-top25raster-2016";
        }
        if (mijnLon > 5.168037635464324 && mijnLon < 5.314336043972625 && mijnLat > 52.03812767370101 && mijnLat < 52.15065587157206) {
            return "32c-top25raster-2016";
        }
        if (mijnLon > 5.314148028229397 && mijnLon < 5.460274775360744 && mijnLat > 52.03830858797021 && mijnLat < 52.15067833658064) {
            return "32d-top25raster-2016";
        }
        if (mijnLon > 5.460259099449555 && mijnLon < 5.606922288383882 && mijnLat > 52.15046943939735 && mijnLat < 52.26300333913455) {
            return "32e-top25raster-2016";
        }
        if (mijnLon > 5.606369489788246 && mijnLon < 5.753397459148598 && mijnLat > 52.15011649006802 && mijnLat < 52.26282201140283) {
            return "32f-top25raster-2016";
        }
        if (mijnLon > 5.460075787953321 && mijnLon < 5.606374196461621 && mijnLat > 52.0381274693732 && mijnLat < 52.15065566775896) {
            return "32g-top25raster-2016";
        }
        if (mijnLon > 5.605820387498802 && mijnLon < 5.752483576433128 && mijnLat > 52.03776148160579 && mijnLat < 52.15047492928231) {
            return "32h-top25raster-2016";
        }
        if (mijnLon > 5.752477839951282 && mijnLon < 5.899870589737659 && mijnLat > 52.14956879153996 && mijnLat < 52.26245956369983) {
            return "33a-top25raster-2016";
        }
        if (mijnLon > 5.898582790771392 && mijnLon < 6.046340320983794 && mijnLat > 52.14885268153954 && mijnLat < 52.26191600308285) {
            return "33b-top25raster-2016";
        }
        if (mijnLon > 5.751562964175957 && mijnLon < 5.89856947586419 && mijnLat > 52.03722770266119 && mijnLat < 52.15011365964477) {
            return "33c-top25raster-2016";
        }
        if (mijnLon > 5.897302170346776 && mijnLon < 6.044673462461034 && mijnLat > 52.03649973818727 && mijnLat < 52.14957186584878) {
            return "33d-top25raster-2016";
        }
        if (mijnLon > 6.044682983292978 && mijnLon < 6.192805293931406 && mijnLat > 52.14794183532077 && mijnLat < 52.2611913401359) {
            return "33e-top25raster-2016";
        }
        if (mijnLon > 6.190777058856511 && mijnLon < 6.339242692248845 && mijnLat > 52.14686259854257 && mijnLat < 52.26028558896884) {
            return "33f-top25raster-2016";
        }
        if (mijnLon > 6.043036658581784 && mijnLon < 6.190772731122066 && mijnLat > 52.03560399614541 && mijnLat < 52.14884955839578) {
            return "33g-top25raster-2016";
        }
        // A point at (52.1, 6.3) returns here. 33f starts at latitude 52.14686 and 33g ends at
        // longitude 6.19077, so neither claims it.
        if (mijnLon > 6.188765081743511 && mijnLon < 6.33686593470982 && mijnLat > 52.03452728882602 && mijnLat < 52.14794675128556) {
            return "33h-top25raster-2016";
        }
        if (mijnLon > 6.336863659183038 && mijnLon < 6.485694073001396 && mijnLat > 52.14560182011716 && mijnLat < 52.25919876721614) {
            return "34a-top25raster-2016";
        }
        if (mijnLon > 6.482941426458725 && mijnLon < 6.63213662070311 && mijnLat > 52.14415951918407 && mijnLat < 52.25793089603587) {
            return "34b-top25raster-2016";
        }
        if (mijnLon > 6.334486093069635 && mijnLon < 6.482951726461969 && mijnLat > 52.0332696317042 && mijnLat < 52.14686346201538) {
            return "34c-top25raster-2016";
        }
        if (mijnLon > 6.480198346256401 && mijnLon < 6.629007302402641 && mijnLat > 52.0318178424956 && mijnLat < 52.14559971157839) {
            return "34d-top25raster-2016";
        }
        if (mijnLon > 6.629009003419167 && mijnLon < 6.778568978089578 && mijnLat > 52.14252254985866 && mijnLat < 52.25648200010785) {
            return "34e-top25raster-2016";
        }
        if (mijnLon > 6.775065033433673 && mijnLon < 6.924968330857989 && mijnLat > 52.14073044402402 && mijnLat < 52.25485210763186) {
            return "34f-top25raster-2016";
        }
        if (mijnLon > 6.625900495541682 && mijnLon < 6.775052774441827 && mijnLat > 52.0302115474954 && mijnLat < 52.144155524462) {
            return "34g-top25raster-2016";
        }
        if (mijnLon > 6.771591195788169 && mijnLon < 6.921108255114342 && mijnLat > 52.0284111688958 && mijnLat < 52.14253092864651) {
            return "34h-top25raster-2016";
        }
        // Overlaps 34f in longitude 6.92111 to 6.92497, and 34f is tested first. A point at (52.2,
        // 7.0) returns 35a: 29c starts at latitude 52.25104 and 34f ends west of 7.0.
        if (mijnLon > 6.921108160589393 && mijnLon < 7.071354780767616 && mijnLat > 52.13874372574218 && mijnLat < 52.25304125032555) {
            return "35a-top25raster-2016";
        }
        // Bounds written with trailing zeros, as here, parse to the same double values as without
        // them. A point at (52.0, 3.9) returns 36f, because no earlier box reaches west of
        // longitude 4.14.
        if (mijnLon > 3.857137066481930 && mijnLon < 4.006267887709957 && mijnLat > 51.916094672877360 && mijnLat < 52.030210625368630) {
            return "36f-top25raster-2016";
        }
        if (mijnLon > 3.715652419026965 && mijnLon < 3.864761782582874 && mijnLat > 51.801790207275690 && mijnLat < 51.916090790429400) {
            return "36g-top25raster-2016";
        }
        if (mijnLon > 3.860953213473605 && mijnLon < 4.009697796603488 && mijnLat > 51.803773414038820 && mijnLat < 51.917883677274540) {
            return "36h-top25raster-2016";
        }
        // The extra zeros in 4.00281499728639200 do not change the value compared. This box
        // overlaps 36f in longitude 4.00281 to 4.00627, and 36f's test runs first.
        if (mijnLon > 4.00281499728639200 && mijnLon < 4.151602495760513 && mijnLat > 51.917876539205380 && mijnLat < 52.031829544439100) {
            return "37a-top25raster-2016";
        }
        if (mijnLon > 4.148505719160906 && mijnLon < 4.296928437209001 && mijnLat > 51.919504581260290 && mijnLat < 52.033268639676220) {
            return "37b-top25raster-2016";
        }
        if (mijnLon > 4.006268023154113 && mijnLon < 4.154669283530090 && mijnLat > 51.805563672117730 && mijnLat < 51.919497353266240) {
            return "37c-top25raster-2016";
        }
        if (mijnLon > 4.151595515770672 && mijnLon < 4.299653453392743 && mijnLat > 51.807160954067500 && mijnLat < 51.920931787425560) {
            return "37d-top25raster-2016";
        }
        if (mijnLon > 4.294207887674599 && mijnLon < 4.442287282968790 && mijnLat > 51.920939068612190 && mijnLat < 52.034527882322630) {
            return "37e-top25raster-2016";
        }
        if (mijnLon > 4.439920157688891 && mijnLon < 4.587634772557056 && mijnLat > 51.922179980225440 && mijnLat < 52.035607251086500) {
            return "37f-top25raster-2016";
        }
        if (mijnLon > 4.296934358246077 && mijnLon < 4.444627515442122 && mijnLat > 51.808591769722660 && mijnLat < 51.922186952209970) {
            return "37g-top25raster-2016";
        }
        // A point at (51.9, 4.5) returns here. 37f starts at latitude 51.922 and 37g ends at
        // longitude 4.44463.
        if (mijnLon > 4.442283216805484 && mijnLon < 4.589611593575503 && mijnLat > 51.809842828988950 && mijnLat < 51.923262823515670) {
            return "37h-top25raster-2016";
        }
        if (mijnLon > 4.585641183440613 && mijnLon < 4.733012475554870 && mijnLat > 51.923253764819820 && mijnLat < 52.036506722143150) {
            return "38a-top25raster-2016";
        }
        if (mijnLon > 4.731369618625064 && mijnLon < 4.878376130313297 && mijnLat > 51.924160406102720 && mijnLat < 52.037226279136870) {
            return "38b-top25raster-2016";
        }
        if (mijnLon > 4.587640757058170 && mijnLon < 4.734647268746401 && mijnLat > 51.810914113194060 && mijnLat < 51.924159380679340) {
            return "38c-top25raster-2016";
        }
        if (mijnLon > 4.733005644079533 && mijnLon < 4.879647375341741 && mijnLat > 51.811805607120190 && mijnLat < 51.924876606479660) {
            return "38d-top25raster-2016";
        }
        // A point at (52.0, 5.0) returns here. The boxes for 30d to 31g all start at latitude
        // 52.0318 or higher, so none of them match it first.
        if (mijnLon > 4.877104116479191 && mijnLon < 5.023745847741398 && mijnLat > 51.924873425935790 && mijnLat < 52.037765908182050) {
            return "38e-top25raster-2016";
        }
        if (mijnLon > 5.022843329864854 && mijnLon < 5.169120280701036 && mijnLat > 51.925419281902290 && mijnLat < 52.038125598864260) {
            return "38f-top25raster-2016";
        }
        if (mijnLon > 4.878376542493160 && mijnLon < 5.024653493329340 && mijnLat > 51.812517299005180 && mijnLat < 51.925414487138620) {
            return "38g-top25raster-2016";
        }
        if (mijnLon > 5.023752116552692 && mijnLon < 5.169664286962849 && mijnLat > 51.813062446304970 && mijnLat < 51.925773012322360) {
            return "38h-top25raster-2016";
        }
        // A point at (52.0, 5.25) returns here. 38f ends at longitude 5.16912, and 32c starts at
        // latitude 52.03813, above 52.0.
        if (mijnLon > 5.168585911352181 && mijnLon < 5.314519539434456 && mijnLat > 51.925771503680210 && mijnLat < 52.038305344240980) {
            return "39a-top25raster-2016";
        }
        if (mijnLon > 5.314330513302795 && mijnLon < 5.460092480008118 && mijnLat > 51.925952742308260 && mijnLat < 52.038327736219770) {
            return "39b-top25raster-2016";
        }
        if (mijnLon > 5.169131030224208 && mijnLon < 5.314678420208339 && mijnLat > 51.813414512544070 && mijnLat < 51.925952175142250) {
            return "39c-top25raster-2016";
        }
        if (mijnLon > 5.314511947268239 && mijnLon < 5.459887675875418 && mijnLat > 51.813596075289730 && mijnLat < 51.925974494455170) {
            return "39d-top25raster-2016";
        }
        if (mijnLon > 5.459893531322093 && mijnLon < 5.605805701732249 && mijnLat > 51.925771299769810 && mijnLat < 52.038305140842240) {
            return "39e-top25raster-2016";
        }
        if (mijnLon > 5.605274445981954 && mijnLon < 5.751551396818135 && mijnLat > 51.925405437508620 && mijnLat < 52.038124988670790) {
            return "39f-top25raster-2016";
        }
        if (mijnLon > 5.459712320632019 && mijnLon < 5.605259710616150 && mijnLat > 51.813414309048390 && mijnLat < 51.925951972155160) {
            return "39g-top25raster-2016";
        }
        if (mijnLon > 5.604731638500028 && mijnLon < 5.750643808910185 && mijnLat > 51.813061835818470 && mijnLat < 51.925772403363850) {
            return "39h-top25raster-2016";
        }
        if (mijnLon > 5.750653354885258 && mijnLon < 5.897295086147465 && mijnLat > 51.924872406389550 && mijnLat < 52.037764891202060) {
            return "40a-top25raster-2016";
        }
        // A point at (52.0, 6.0) returns here. 33c and 33d start at latitude 52.0365 or higher,
        // and 40a ends at longitude 5.89730.
        if (mijnLon > 5.896028921792894 && mijnLon < 6.043035433481127 && mijnLat > 51.924158978751760 && mijnLat < 52.037224855384060) {
            return "40b-top25raster-2016";
        }
        if (mijnLon > 5.749748967530377 && mijnLon < 5.896025918366558 && mijnLat > 51.812516281532480 && mijnLat < 51.925413472216770) {
            return "40c-top25raster-2016";
        }
        if (mijnLon > 5.894762982754339 && mijnLon < 6.041404714016547 && mijnLat > 51.811817448800350 && mijnLat < 51.924875185608100) {
            return "40d-top25raster-2016";
        }
        if (mijnLon > 6.041399810671293 && mijnLon < 6.188771102785551 && mijnLat > 51.923265162977450 && mijnLat < 52.036504891636630) {
            return "40e-top25raster-2016";
        }
        if (mijnLon > 6.186764685774839 && mijnLon < 6.334479300643003 && mijnLat > 51.922177737318100 && mijnLat < 52.035605013850900) {
            return "40f-top25raster-2016";
        }
        if (mijnLon > 6.039772359405955 && mijnLon < 6.186757413422069 && mijnLat > 51.810912281786460 && mijnLat < 51.924157553877050) {
            return "40g-top25raster-2016";
        }
        if (mijnLon > 6.184775773003024 && mijnLon < 6.332125607445163 && mijnLat > 51.809840590643210 && mijnLat < 51.923260590807000) {
            return "40h-top25raster-2016";
        }
        if (mijnLon > 6.332122211727751 && mijnLon < 6.480201607021941 && mijnLat > 51.920923183981180 && mijnLat < 52.034525239388030) {
            return "41a-top25raster-2016";
        }
        if (mijnLon > 6.477471053606371 && mijnLon < 6.625893771654467 && mijnLat > 51.919501522906180 && mijnLat < 52.033265589078160) {
            return "41b-top25raster-2016";
        }
        if (mijnLon > 6.329771899428140 && mijnLon < 6.477486514296304 && mijnLat > 51.808589124465660 && mijnLat < 51.922184313624810) {
            return "41c-top25raster-2016";
        }
        if (mijnLon > 6.474759415009504 && mijnLon < 6.622795894959456 && mijnLat > 51.807157901931510 && mijnLat < 51.920928742999150) {
            return "41d-top25raster-2016";
        }
        if (mijnLon > 6.622809877021041 && mijnLon < 6.771575917823042 && mijnLat > 51.917873073180860 && mijnLat < 52.031826087218590) {
            return "41e-top25raster-2016";
        }
        if (mijnLon > 6.768137348198091 && mijnLon < 6.917268169426118 && mijnLat > 51.916090799227980 && mijnLat < 52.030206761572130) {
            return "41f-top25raster-2016";
        }
        if (mijnLon > 6.619736996601996 && mijnLon < 6.768138256977971 && mijnLat > 51.805546945171390 && mijnLat < 51.919493903039210) {
            return "41g-top25raster-2016";
        }
        if (mijnLon > 6.764703321667720 && mijnLon < 6.913447904797603 && mijnLat > 51.803769548264500 && mijnLat < 51.917879821292990) {
            return "41h-top25raster-2016";
        }
        if (mijnLon > 3.574882932320622 && mijnLon < 3.723927922860173 && mijnLat > 51.687343346367310 && mijnLat < 51.801801391257840) {
            return "42b-top25raster-2016";
        }
        // A point at (51.6, 3.5) returns here. 42b starts at longitude 3.57488, and no box before
        // it reaches this far west.
        if (mijnLon > 3.434823526864559 && mijnLon < 3.583847059731991 && mijnLat > 51.572729520642780 && mijnLat < 51.687344321290820) {
            return "42c-top25raster-2016";
        }
        if (mijnLon > 3.579373054554319 && mijnLon < 3.728053264667845 && mijnLat > 51.575032287180860 && mijnLat < 51.689481651901700) {
            return "42d-top25raster-2016";
        }
        // Its northern bound 51.80377 lies above 36g's southern bound 51.80179. Points in that
        // band at longitudes 3.71981 to 3.86476 return 36g.
        if (mijnLon > 3.719807588180611 && mijnLon < 3.868530713638374 && mijnLat > 51.689486949361670 && mijnLat < 51.803767080025010) {
            return "42e-top25raster-2016";
        }
        if (mijnLon > 3.864747461376942 && mijnLon < 4.013105806408681 && mijnLat > 51.691438185698490 && mijnLat < 51.805554170960930) {
            return "42f-top25raster-2016";
        }
        if (mijnLon > 3.723938979938206 && mijnLon < 3.872275867297826 && mijnLat > 51.577156604375330 && mijnLat < 51.691440997696330) {
            return "42g-top25raster-2016";
        }
        if (mijnLon > 3.868519994776118 && mijnLon < 4.016513559381830 && mijnLat > 51.579115771231510 && mijnLat < 51.693222321410350) {
            return "42h-top25raster-2016";
        }
        if (mijnLon > 4.009701231675845 && mijnLon < 4.157716253953677 && mijnLat > 51.693223626745590 && mijnLat < 51.807162629917740) {
            return "43a-top25raster-2016";
        }
        if (mijnLon > 4.154667577994596 && mijnLon < 4.302339277518521 && mijnLat > 51.694829941600500 && mijnLat < 51.808592426155400) {
            return "43b-top25raster-2016";
        }
        if (mijnLon > 4.013114789911800 && mijnLon < 4.160765031763607 && mijnLat > 51.580883086079930 && mijnLat < 51.694825589158580) {
            return "43c-top25raster-2016";
        }
        if (mijnLon > 4.157722055351849 && mijnLon < 4.305028974449750 && mijnLat > 51.582485188810120 && mijnLat < 51.696250770437630) {
            return "43d-top25raster-2016";
        }
        if (mijnLon > 4.299645178482024 && mijnLon < 4.446973555252044 && mijnLat > 51.696243804773380 && mijnLat < 51.809843532344160) {
            return "43e-top25raster-2016";
        }
        if (mijnLon > 4.444632710599093 && mijnLon < 4.591596306943087 && mijnLat > 51.697491794917260 && mijnLat < 51.810915924566270) {
            return "43f-top25raster-2016";
        }
        if (mijnLon > 4.302340480345232 && mijnLon < 4.449282619017108 && mijnLat > 51.583908719734770 && mijnLat < 51.697497838127950) {
            return "43g-top25raster-2016";
        }
        if (mijnLon > 4.446968753462665 && mijnLon < 4.593589027052753 && mijnLat > 51.585153657080880 && mijnLat < 51.698566768496000) {
            return "43h-top25raster-2016";
        }
        if (mijnLon > 4.589628851199559 && mijnLon < 4.736249124789646 && mijnLat > 51.698573892409980 && mijnLat < 51.811809582317970) {
            return "44a-top25raster-2016";
        }
        if (mijnLon > 4.734632276610785 && mijnLon < 4.880909227446966 && mijnLat > 51.699450183848380 && mijnLat < 51.812524488510890) {
            return "44b-top25raster-2016";
        }
        if (mijnLon > 4.591605562676131 && mijnLon < 4.737861055840194 && mijnLat > 51.586219982475430 && mijnLat < 51.699457541195810) {
            return "44c-top25raster-2016";
        }
        if (mijnLon > 4.736249595438652 && mijnLon < 4.882140308176690 && mijnLat > 51.587107680946560 && mijnLat < 51.700170139270580) {
            return "44d-top25raster-2016";
        }
        // A point at (51.75, 4.95) returns here. 38g starts at latitude 51.8125, and 44b ends at
        // longitude 4.88091.
        if (mijnLon > 4.879641662714630 && mijnLon < 5.025553833124785 && mijnLat > 51.700160555876300 && mijnLat < 51.813060629473410) {
            return "44e-top25raster-2016";
        }
        if (mijnLon > 5.024655685028302 && mijnLon < 5.170203075012433 && mijnLat > 51.700704999632030 && mijnLat < 51.813417994951520) {
            return "44f-top25raster-2016";
        }
        if (mijnLon > 4.880899538763896 && mijnLon < 5.026446928748027 && mijnLat > 51.587803408962270 && mijnLat < 51.700704549153950) {
            return "44g-top25raster-2016";
        }
        if (mijnLon > 5.025554079306006 && mijnLon < 5.170758146536231 && mijnLat > 51.588347154245070 && mijnLat < 51.701060760670910) {
            return "44h-top25raster-2016";
        }
        // A point at (51.75, 5.25) returns here. 44f ends at longitude 5.17020, and 39c starts at
        // latitude 51.8134.
        if (mijnLon > 5.169673018785362 && mijnLon < 5.314877086015587 && mijnLat > 51.70105691258729 && mijnLat < 51.813596578099830) {
            return "45a-top25raster-2016";
        }
        if (mijnLon > 5.314692339016778 && mijnLon < 5.459703287197929 && mijnLat > 51.70123879920415 && mijnLat < 51.813618825117800) {
            return "45b-top25raster-2016";
        }
        if (mijnLon > 5.170211903439537 && mijnLon < 5.315051190243736 && mijnLat > 51.588698916144690 && mijnLat < 51.701238767034590) {
            return "45c-top25raster-2016";
        }
        if (mijnLon > 5.314871697339207 && mijnLon < 5.459517865094334 && mijnLat > 51.588881126380910 && mijnLat < 51.701260942099570) {
            return "45d-top25raster-2016";
        }
        if (mijnLon > 5.459532147059915 && mijnLon < 5.604736214290140 && mijnLat > 51.70105670950372 && mijnLat < 51.813596375531750) {
            return "45e-top25raster-2016";
        }
        if (mijnLon > 5.604191938616661 && mijnLon < 5.749739328600793 && mijnLat > 51.7007043903816 && mijnLat < 51.813417387219920) {
            return "45f-top25raster-2016";
        }
        if (mijnLon > 5.459353001881694 && mijnLon < 5.604192288685894 && mijnLat > 51.58869871347046 && mijnLat < 51.70123856486681) {
            return "45g-top25raster-2016";
        }
        if (mijnLon > 5.603655320192630 && mijnLon < 5.748859387422855 && mijnLat > 51.588346546222750 && mijnLat < 51.701060154158250) {
            return "45h-top25raster-2016";
        }
        if (mijnLon > 5.748849758064499 && mijnLon < 5.894761928474654 && mijnLat > 51.700172839430210 && mijnLat < 51.813059616596390) {
            return "46a-top25raster-2016";
        }
        // A point at (51.7, 6.0) returns here. 46a ends at longitude 5.89476, and 40d starts at
        // latitude 51.8118.
        if (mijnLon > 5.893504291578474 && mijnLon < 6.039759784742535 && mijnLat > 51.699462061459610 && mijnLat < 51.812523070501860) {
            return "46b-top25raster-2016";
        }
        if (mijnLon > 5.747955682935905 && mijnLon < 5.893503072920037 && mijnLat > 51.587815727559650 && mijnLat < 51.700703538308430) {
            return "46c-top25raster-2016";
        }
        if (mijnLon > 5.892252787305436 && mijnLon < 6.038143500043474 && mijnLat > 51.587106262248260 && mijnLat < 51.700168724105520) {
            return "46d-top25raster-2016";
        }
        if (mijnLon > 6.038154225533498 && mijnLon < 6.184774499123586 && mijnLat > 51.698558765273800 && mijnLat < 51.811807759195780) {
            return "46e-top25raster-2016";
        }
        if (mijnLon > 6.036545330692252 && mijnLon < 6.182800823856315 && mijnLat > 51.586204826028 && mijnLat < 51.69945572172991) {
            return "46g-top25raster-2016";
        }
        // Its western bound 3.29547 is the smallest longitude in the list, so any longitude at or
        // below it returns null. A point at (51.5, 3.35) returns 47f.
        if (mijnLon > 3.295469154168451 && mijnLon < 3.444428314019527 && mijnLat > 51.45793724749312 && mijnLat < 51.57272146016702) {
            return "47f-top25raster-2016";
        }
        if (mijnLon > 3.300617147786249 && mijnLon < 3.449211527211298 && mijnLat > 51.34563933239192 && mijnLat < 51.4604118309894) {
            return "47h-top25raster-2016";
        }
        if (mijnLon > 3.439644576304683 && mijnLon < 3.58828187107397 && mijnLat > 51.46041132073242 && mijnLat < 51.57502927831457) {
            return "48a-top25raster-2016";
        }
        if (mijnLon > 3.583837555061154 && mijnLon < 3.732131527076535 && mijnLat > 51.46272092780123 && mijnLat < 51.57715972460545) {
            return "48b-top25raster-2016";
        }
        if (mijnLon > 3.44443819317476 && mijnLon < 3.592689249845903 && mijnLat > 51.3481063374522 && mijnLat < 51.46271222913422) {
            return "48c-top25raster-2016";
        }
        if (mijnLon > 3.588276648520069 && mijnLon < 3.736184382437306 && mijnLat > 51.3503960805615 && mijnLat < 51.46483582493674) {
            return "48d-top25raster-2016";
        }
        if (mijnLon > 3.728046794120186 && mijnLon < 3.87599744338166 && mijnLat > 51.46483929220282 && mijnLat < 51.5791127587106) {
            return "48e-top25raster-2016";
        }
        // A point at (51.5, 4.0) returns here. 48e ends at longitude 3.87600, and 42h and 43c
        // start at latitude 51.579 or higher.
        if (mijnLon > 3.872270996182658 && mijnLon < 4.019878322690226 && mijnLat > 51.46677974801755 && mijnLat < 51.58088834365137) {
            return "48f-top25raster-2016";
        }
        if (mijnLon > 3.732131228309935 && mijnLon < 3.879717097145385 && mijnLat > 51.352508523425 && mijnLat < 51.46678257837608) {
            return "48g-top25raster-2016";
        }
        if (mijnLon > 3.87600064606434 && mijnLon < 4.023221734473763 && mijnLat > 51.3544570314166 && mijnLat < 51.46855245275649) {
            return "48h-top25raster-2016";
        }
        if (mijnLon > 4.016508863045944 && mijnLon < 4.163794324471724 && mijnLat > 51.4685556303097 && mijnLat < 51.58248644580262) {
            return "49a-top25raster-2016";
        }
        if (mijnLon > 4.160759095682122 && mijnLon < 4.307679776681878 && mijnLat > 51.47014017625435 && mijnLat < 51.58390703489491) {
            return "49b-top25raster-2016";
        }
        if (mijnLon > 4.019883614412327 && mijnLon < 4.166782837739963 && mijnLat > 51.3562147717421 && mijnLat < 51.47014541470987) {
            return "49c-top25raster-2016";
        }
        if (mijnLon > 4.163778845169098 && mijnLon < 4.310334745742829 && mijnLat > 51.35780851637483 && mijnLat < 51.47156143419837) {
            return "49d-top25raster-2016";
        }
        if (mijnLon > 4.305020394316074 && mijnLon < 4.451597752561924 && mijnLat > 51.47156009422123 && mijnLat < 51.58515008401678) {
            return "49e-top25raster-2016";
        }
        if (mijnLon > 4.449291458503926 && mijnLon < 4.59552549399587 && mijnLat > 51.47278862999275 && mijnLat < 51.58621556961691) {
            return "49f-top25raster-2016";
        }
        if (mijnLon > 4.30768504941309 && mijnLon < 4.453897627232914 && mijnLat > 51.35921144127201 && mijnLat < 51.47280048451652) {
            return "49g-top25raster-2016";
        }
        if (mijnLon > 4.451600937563292 && mijnLon < 4.597470192629209 && mijnLat > 51.36045032324074 && mijnLat < 51.47386254229292) {
            return "49h-top25raster-2016";
        }
        // A point at (51.5, 4.65) returns here. 49f ends at longitude 4.59553, and 44c starts at
        // latitude 51.5862.
        if (mijnLon > 4.59357098721149 && mijnLon < 4.739461699949528 && mijnLat > 51.47386586240355 && mijnLat < 51.58710347150534) {
            return "50a-top25raster-2016";
        }
        if (mijnLon > 4.737857678892816 && mijnLon < 4.883383611204828 && mijnLat > 51.47475167954215 && mijnLat < 51.58781377285559) {
            return "50b-top25raster-2016";
        }
        if (mijnLon > 4.595525219456576 && mijnLon < 4.741051151768589 && mijnLat > 51.36149834658204 && mijnLat < 51.47474758749248) {
            return "50c-top25raster-2016";
        }
        if (mijnLon > 4.739456604425154 && mijnLon < 4.884639213983259 && mijnLat > 51.36239569136779 && mijnLat < 51.47545560341724) {
            return "50d-top25raster-2016";
        }
        if (mijnLon > 4.882150231568711 && mijnLon < 5.027332841126816 && mijnLat > 51.47544607071269 && mijnLat < 51.58834646020537) {
            return "50e-top25raster-2016";
        }
        if (mijnLon > 5.026447342905563 && mijnLon < 5.171286629709762 && mijnLat > 51.47598912254297 && mijnLat < 51.58870152345775) {
            return "50f-top25raster-2016";
        }
        if (mijnLon > 4.883393801374066 && mijnLon < 5.028211630506146 && mijnLat > 51.36310215141426 && mijnLat < 51.47598657670805) {
            return "50g-top25raster-2016";
        }
        if (mijnLon > 5.027335518858887 && mijnLon < 5.17181002523706 && mijnLat > 51.36361771931205 && mijnLat < 51.47634049734519) {
            return "50h-top25raster-2016";
        }
        // A point at (51.55, 5.25) returns here. 50f ends at longitude 5.17129, and 45c starts at
        // latitude 51.5887.
        if (mijnLon > 5.17074771029395 && mijnLon < 5.315222216672124 && mijnLat > 51.4763407355888 && mijnLat < 51.58887895588203) {
            return "51a-top25raster-2016";
        }
        if (mijnLon > 5.315050030927504 && mijnLon < 5.459352875928725 && mijnLat > 51.47652326918711 && mijnLat < 51.5889010593508) {
            return "51b-top25raster-2016";
        }
        if (mijnLon > 5.17128046516315 && mijnLon < 5.315411648787419 && mijnLat > 51.36398258332712 && mijnLat < 51.47651735864952) {
            return "51c-top25raster-2016";
        }
        if (mijnLon > 5.315227348376288 && mijnLon < 5.459165412951484 && mijnLat > 51.36415204253388 && mijnLat < 51.47653939087812) {
            return "51d-top25raster-2016";
        }
        if (mijnLon > 5.459174876471109 && mijnLon < 5.603649382849283 && mijnLat > 51.47634053332129 && mijnLat < 51.58887875411397) {
            return "51e-top25raster-2016";
        }
        if (mijnLon > 5.603121757381652 && mijnLon < 5.74796104418585 && mijnLat > 51.47597515098754 && mijnLat < 51.5887009181562) {
            return "51f-top25raster-2016";
        }
        // A point at (51.45, 5.5) returns here. 51d ends at longitude 5.45917, and 51e starts at
        // latitude 51.47634.
        if (mijnLon > 5.458997762298241 && mijnLon < 5.603128945922509 && mijnLat > 51.36398238146375 && mijnLat < 51.47651715728255) {
            return "51g-top25raster-2016";
        }
        if (mijnLon > 5.602591224626341 && mijnLon < 5.747065731004516 && mijnLat > 51.36361711372204 && mijnLat < 51.4763398932469) {
            return "51h-top25raster-2016";
        }
        if (mijnLon > 5.747066699080932 && mijnLon < 5.892249308639037 && mijnLat > 51.47545842428912 && mijnLat < 51.58834545137822) {
            return "52a-top25raster-2016";
        }
        if (mijnLon > 5.891008409658605 && mijnLon < 6.036555799642735 && mijnLat > 51.47475026369073 && mijnLat < 51.58781236051617) {
            return "52b-top25raster-2016";
        }
        if (mijnLon > 5.746182763917243 && mijnLon < 5.891000593049322 && mijnLat > 51.36310114210279 && mijnLat < 51.47598556988627) {
            return "52c-top25raster-2016";
        }
        if (mijnLon > 5.889771099034941 && mijnLon < 6.034932250920928 && mijnLat > 51.36238088033532 && mijnLat < 51.47545419388518) {
            return "52d-top25raster-2016";
        }
        if (mijnLon > 6.034945597398667 && mijnLon < 6.180836310136704 && mijnLat > 51.47386404204809 && mijnLat < 51.58710165567211) {
            return "52e-top25raster-2016";
        }
        if (mijnLon > 6.178876970857248 && mijnLon < 6.325111006349191 && mijnLat > 51.47279977084101 && mijnLat < 51.58621335031368) {
            return "52f-top25raster-2016";
        }
        if (mijnLon > 6.033354949035061 && mijnLon < 6.178880881347073 && mijnLat > 51.36150992813068 && mijnLat < 51.47474577526845) {
            return "52g-top25raster-2016";
        }
        if (mijnLon > 6.17693303324151 && mijnLon < 6.322802288307428 && mijnLat > 51.36044810284617 && mijnLat < 51.47386032740055) {
            return "52h-top25raster-2016";
        }
        // Its northern bound 51.34810 lies above 47h's southern bound 51.34564. Points in that
        // band at longitudes 3.30574 to 3.44921 return 47h.
        if (mijnLon > 3.305735930994464 && mijnLon < 3.453944072321368 && mijnLat > 51.23332803996515 && mijnLat < 51.34810037515734) {
            return "53f-top25raster-2016";
        }
        if (mijnLon > 3.449204606641313 && mijnLon < 3.597069425214311 && mijnLat > 51.23578801354962 && mijnLat < 51.35039338963301) {
            return "54a-top25raster-2016";
        }
        if (mijnLon > 3.592690547213701 && mijnLon < 3.740233500704912 && mijnLat > 51.23807129518885 && mijnLat < 51.35251016849917) {
            return "54b-top25raster-2016";
        }
        if (mijnLon > 3.736192477884882 && mijnLon < 3.883392108622187 && mijnLat > 51.24017784688555 && mijnLat < 51.35445067204008) {
            return "54e-top25raster-2016";
        }
        if (mijnLon > 3.879709122873791 && mijnLon < 4.026586888529308 && mijnLat > 51.24212106711815 && mijnLat < 51.35621486383964) {
            return "54f-top25raster-2016";
        }
        // A point at (51.2, 3.8) returns here. 54e and 54b start at latitude 51.238 or higher, so
        // they fail first.
        if (mijnLon > 3.740230736047363 && mijnLon < 3.887065586358643 && mijnLat > 51.12784747635695 && mijnLat < 51.24211725508653) {
            return "54g-top25raster-2016";
        }
        if (mijnLon > 3.883396603076556 && mijnLon < 4.02988813063393 && mijnLat > 51.12978543610783 && mijnLat < 51.24387579205439) {
            return "54h-top25raster-2016";
        }
        if (mijnLon > 4.023239205520789 && mijnLon < 4.169752190750282 && mijnLat > 51.2438740576767 && mijnLat < 51.35780271078438) {
            return "55a-top25raster-2016";
        }
        // A point at (51.25, 4.3) returns here. 55a ends at longitude 4.16975, and every 49 box
        // starts at latitude 51.356 or higher.
        if (mijnLon > 4.166781448363622 && mijnLon < 4.312972568511328 && mijnLat > 51.24546365642208 && mijnLat < 51.35921418306535) {
            return "55b-top25raster-2016";
        }
        if (mijnLon > 4.026575796082427 && mijnLon < 4.172745458558013 && mijnLat > 51.13153370144049 && mijnLat < 51.24545854897196) {
            return "55c-top25raster-2016";
        }
        if (mijnLon > 4.310334573213594 && mijnLon < 4.456182370607393 && mijnLat > 51.24686297383587 && mijnLat < 51.3604492541809) {
            return "55e-top25raster-2016";
        }
        // Its northern bound 51.36398 lies above 50h's southern bound 51.36362. Points in that
        // band at longitudes 5.02822 to 5.17181 return 50h.
        if (mijnLon > 5.028218649716988 && mijnLon < 5.172328375669136 && mijnLat > 51.25125991947116 && mijnLat < 51.36397789641972) {
            return "56f-top25raster-2016";
        }
        // A point at (51.3, 5.25) returns here. 56f ends at longitude 5.17233, and 51c starts at
        // latitude 51.36398.
        if (mijnLon > 5.17181019357323 && mijnLon < 5.315576596771472 && mijnLat > 51.25161124141231 && mijnLat < 51.36415418940426) {
            return "57a-top25raster-2016";
        }
        if (mijnLon > 5.315403658184052 && mijnLon < 5.458998400005341 && mijnLat > 51.25179442099619 && mijnLat < 51.36417615074165) {
            return "57b-top25raster-2016";
        }
        if (mijnLon > 5.458821650928363 && mijnLon < 5.602588054126605 && mijnLat > 51.25161103995036 && mijnLat < 51.36415398843578) {
            return "57e-top25raster-2016";
        }
        if (mijnLon > 5.602063696654139 && mijnLon < 5.746173422606288 && mijnLat > 51.25127274557652 && mijnLat < 51.36397729351693) {
            return "57f-top25raster-2016";
        }
        if (mijnLon > 5.458646534020353 && mijnLon < 5.602069614464689 && mijnLat > 51.1392535492371 && mijnLat < 51.25178946168811) {
            return "57g-top25raster-2016";
        }
        if (mijnLon > 5.601539148473393 && mijnLon < 5.745305551671634 && mijnLat > 51.13890196757552 && mijnLat < 51.25161333310393) {
            return "57h-top25raster-2016";
        }
        // A point at (51.3, 5.8) returns here. 57f ends at longitude 5.74617, and 52c starts at
        // latitude 51.36310.
        if (mijnLon > 5.745303835337065 && mijnLon < 5.88977834171524 && mijnLat > 51.25073066287141 && mijnLat < 51.3636241079659) {
            return "58a-top25raster-2016";
        }
        if (mijnLon > 5.888540796495691 && mijnLon < 6.033358625627771 && mijnLat > 51.2500250879485 && mijnLat < 51.36309443841613) {
            return "58b-top25raster-2016";
        }
        if (mijnLon > 5.744429871700606 && mijnLon < 5.888539597652755 && mijnLat > 51.13837402764065 && mijnLat < 51.25126127980097) {
            return "58c-top25raster-2016";
        }
        if (mijnLon > 5.887317443757062 && mijnLon < 6.031770492463115 && mijnLat > 51.13766973403242 && mijnLat < 51.25073330836227) {
            return "58d-top25raster-2016";
        }
        // A point at (51.3, 6.1) returns here. 58b ends at longitude 6.03336, and 52g starts at
        // latitude 51.3615.
        if (mijnLon > 6.031773309837546 && mijnLon < 6.176934461723532 && mijnLat > 51.249156029393450 && mijnLat < 51.362388294815980) {
            return "58e-top25raster-2016";
        }
        if (mijnLon > 6.175000105334753 && mijnLon < 6.320504579974645 && mijnLat > 51.24809663659071 && mijnLat < 51.36150569042802) {
            return "58f-top25raster-2016";
        }
        if (mijnLon > 6.030200604884183 && mijnLon < 6.174996976344144 && mijnLat > 51.13678909465181 && mijnLat < 51.25002942866045) {
            return "58g-top25raster-2016";
        }
        if (mijnLon > 6.173078095584299 && mijnLon < 6.318217789798166 && mijnLat > 51.13574558490666 && mijnLat < 51.24914965385711) {
            return "58h-top25raster-2016";
        }
        if (mijnLon > 5.600498892900746 && mijnLon < 5.743557192919056 && mijnLat > 50.914175947346530 && mijnLat < 51.026882187019660) {
            return "59h-top25raster-2016";
        }
        if (mijnLon > 5.743560831829578 && mijnLon < 5.887305777355701 && mijnLat > 51.026004555002420 && mijnLat < 51.138897299623430) {
            return "60a-top25raster-2016";
        }
        if (mijnLon > 5.886100983181244 && mijnLon < 6.030189251461274 && mijnLat > 51.025315031231850 && mijnLat < 51.138371018024070) {
            return "60b-top25raster-2016";
        }
        // A point at (51.0, 5.8) returns here. 59h ends at longitude 5.74356, and 60a starts at
        // latitude 51.02600.
        if (mijnLon > 5.742696675000848 && mijnLon < 5.886098297773065 && mijnLat > 50.913635888356410 && mijnLat < 51.026532381710790) {
            return "60c-top25raster-2016";
        }
        if (mijnLon > 5.884891357767457 && mijnLon < 6.028636303293581 && mijnLat > 50.912947663146290 && mijnLat < 51.026007781746870) {
            return "60d-top25raster-2016";
        }
        // A point at (51.1, 6.1) returns here. 58g starts at latitude 51.13679, and 60b ends at
        // longitude 6.03019.
        if (mijnLon > 6.028636760083316 && mijnLon < 6.173089808789370 && mijnLat > 51.024436231703880 && mijnLat < 51.137669391193660) {
            return "60e-top25raster-2016";
        }
        if (mijnLon > 6.027081702162142 && mijnLon < 6.171169970442171 && mijnLat > 50.912084222203020 && mijnLat < 51.025308396851520) {
            return "60g-top25raster-2016";
        }
        // Its northern bound 50.91452 lies above 59h's southern bound 50.91418. Points in that
        // band at longitudes 5.60050 to 5.74270 return 59h.
        if (mijnLon > 5.599983136895263 && mijnLon < 5.742698114159669 && mijnLat > 50.801807634478000 && mijnLat < 50.914515429856790) {
            return "61f-top25raster-2016";
        }
        // A point at (50.75, 5.65) returns here. 61f starts at latitude 50.80181, so it fails
        // first.
        if (mijnLon > 5.599470263446614 && mijnLon < 5.741841917957113 && mijnLat > 50.689440557862680 && mijnLat < 50.802148169023060) {
            return "61h-top25raster-2016";
        }
        // Its northern bound 50.91417 lies above 60c's southern bound 50.91364. Points in that
        // band at longitudes 5.74270 to 5.88490 return 60c, which is tested earlier.
        if (mijnLon > 5.741837360940094 && mijnLon < 5.884895660958404 && mijnLat > 50.801281801988070 && mijnLat < 50.914166740383940) {
            return "62a-top25raster-2016";
        }
        // A point at (50.85, 5.9) returns here. 62a ends at longitude 5.88490, and 60d starts at
        // latitude 50.91295.
        if (mijnLon > 5.883688511143119 && mijnLon < 6.027090133915335 && mijnLat > 50.800581306264750 && mijnLat < 50.913643813918610) {
            return "62b-top25raster-2016";
        }
        if (mijnLon > 5.740982849815779 && mijnLon < 5.883676369408064 && mijnLat > 50.688915418266790 && mijnLat < 50.801800590004480) {
            return "62c-top25raster-2016";
        }
        if (mijnLon > 5.882492387555368 && mijnLon < 6.025550687573678 && mijnLat > 50.688216173454930 && mijnLat < 50.801279328967240) {
            return "62d-top25raster-2016";
        }
        // A point at (50.85, 6.1) returns here. 62b ends at longitude 6.02709, so it fails first.
        if (mijnLon > 6.025535358655361 && mijnLon < 6.169258846509364 && mijnLat > 50.799719716975240 && mijnLat < 50.912946660111180) {
            return "62e-top25raster-2016";
        }
        // Its southern bound 50.68736 is the lowest latitude in the list, so any latitude from 40
        // up to that value passes the fallback check yet still returns null.
        if (mijnLon > 6.023997657894158 && mijnLon < 6.167377822994255 && mijnLat > 50.687356425614750 && mijnLat < 50.800584395489010) {
            return "62g-top25raster-2016";
        }
        // Although it lies between the 19 and 24 boxes on the map, it is tested last. A point at
        // (52.55, 4.5) reaches it and returns 63h. Its overlaps with 24f (latitude 52.48386 to
        // 52.48496) and 19c (longitude 4.57547 to 4.57752) return those names instead.
        if (mijnLon > 4.427897286208303 && mijnLon < 4.577521633895071 && mijnLat > 52.483862620533890 && mijnLat < 52.597284823342690) {
            return "63h-top25raster-2016";
        }

        // Reached only when no box contains the point. Examples are (53.5, 4.0), which falls
        // between listed boxes; any longitude outside 3.29547 to 7.26520; any latitude outside
        // 50.68736 to 53.60899; and NaN coordinates.
        return null;
    }
}
