/*
 * Stores and reads GPS track points and per-session summaries in a SQLite database that
 * SQLiteAssetHelper opens from a bundled asset. A session row is written first by schrijfSessie
 * under a token. Each recorded point then goes into db_hier_tabel and also overwrites that
 * session's vtijd, afstand and speedgems, so the summary follows the latest point. Reads hand back
 * open cursors that callers must close, and verwijderRow removes a session together with its
 * points.
 */
package com.callafen.topokaartnederland.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatabaseHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "topokaart_index_data.db";
    private static final int DATABASE_VERSION = 2;

    public DatabaseHelper(Context context)
    {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    /**
     * Shared by the write methods; each write refreshes both before using them, so they only hold
     * the most recent stamp.
     */
    String datum;
    String tijd;

    //Opvraagfunctie topokaart voor alle hiervoor geregistreerde punten
    public Cursor getLocatiePunten(String tmcode){
        SQLiteDatabase db = getReadableDatabase();

        String SQL;
        Cursor c;


        SQL = "SELECT * FROM db_hier_tabel WHERE tmcode = ?";

        // String.valueOf turns a null tmcode into the text "null", so a null argument matches rows
        // whose tmcode is that text rather than failing.
        c = db.rawQuery(SQL, new String[]{String.valueOf(tmcode)});
        // The cursor is returned before its first row, so callers read it with moveToNext; they
        // must close it.

        return c;
    }

    /**
     * Unlike getLocatiePunten, the cursor is already moved to its first row, so callers read it
     * directly; with no match, moveToFirst returns false and the cursor is empty.
     */
    public Cursor getLocatiePuntenToken(String token){
        SQLiteDatabase db = getReadableDatabase();

        String SQL;
        Cursor c;


        SQL = "SELECT * FROM db_hier_tabel WHERE token = ?";

        c = db.rawQuery(SQL, new String[]{String.valueOf(token)});
        c.moveToFirst();

        return c;
    }

    //Opvraagfuntie het geheel
    public Cursor getHeleLijst(){
        SQLiteDatabase db = getReadableDatabase();

        String SQL;
        Cursor c;

        // Rows where afstand is NULL fail this comparison, so they are left out as well.
        SQL = "SELECT * FROM sessieregistratie WHERE afstand >= 1";

        c = db.rawQuery(SQL, null);

        return c;
    }

    //schrijf nieuwe datapunt
    public void schrijfLocatiePunten(String token, String tmcode, String lat, String lon, String speed, String alt, String accuracy, String vtijd, String puntnr, String afstand, String gemiddeldesnelheid, String bearing, String snelheidsweergave){
        datum = datumOphalen();
        tijd = tijdOphalen();

        SQLiteDatabase db = getReadableDatabase();

        // If the row conflicts with a uniqueness constraint of the table, the old row is replaced
        // instead of the insert failing.
        db.execSQL("INSERT or replace INTO db_hier_tabel (datum,tijd,token,tmcode,lat,lon,speed,alt,accuracy,vtijd,puntnr,afstand,speedgems,bearing,snelheidsweergave) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{datum, tijd, String.valueOf(token), String.valueOf(tmcode), String.valueOf(lat), String.valueOf(lon), String.valueOf(speed), String.valueOf(alt), String.valueOf(accuracy), String.valueOf(vtijd), String.valueOf(puntnr), String.valueOf(afstand), String.valueOf(gemiddeldesnelheid), String.valueOf(bearing), String.valueOf(snelheidsweergave)});


        // LIKE treats the token as a pattern, case-insensitive for ASCII, so a token such as "a_1"
        // would also match "ab1".
        db.execSQL("UPDATE sessieregistratie SET vtijd = ?, afstand = ?, speedgems = ? "

                +"WHERE token LIKE ?",
                new Object[]{String.valueOf(vtijd), String.valueOf(afstand), String.valueOf(gemiddeldesnelheid), String.valueOf(token)});
    }

    //Initiele gegevens schrijven naar registratie(hoofdlijst)
    public void schrijfSessie(String token, String tmcode, String locatietekst){
        datum = datumOphalen();
        tijd = tijdOphalen();

        SQLiteDatabase db = getReadableDatabase();

        db.execSQL("INSERT or replace INTO sessieregistratie (datum,tijd,token,tmcode,locatie) VALUES(?,?,?,?,?)",
                new Object[]{datum, tijd, String.valueOf(token), String.valueOf(tmcode), String.valueOf(locatietekst)});
    }

    //verwijder de rijen van een sessie
    public void verwijderRow(String token){
        SQLiteDatabase db = getReadableDatabase();

        // Both tables are cleared with the same token pattern.
        db.execSQL("DELETE FROM sessieregistratie WHERE token LIKE ?", new Object[]{String.valueOf(token)});
        db.execSQL("DELETE FROM db_hier_tabel WHERE token LIKE ?", new Object[]{String.valueOf(token)});
    }


    //Huidige tijd
    private String tijdOphalen(){
        // Uses the 24-hour clock in the default time zone, giving for example 14:05:09.
        SimpleDateFormat tijdOpmaak = new SimpleDateFormat("HH:mm:ss");
        Date tijdOpvraag = new Date();
        // Also stores the result in the tijd field.
        return tijd = tijdOpmaak.format(tijdOpvraag);
    }

    //Huidige datum
    private String datumOphalen(){
        // Day-month-year text such as 03-11-2024 does not sort in date order.
        SimpleDateFormat opmaak = new SimpleDateFormat("dd-MM-yyyy");
        Date vandaag = new Date();
        return datum = opmaak.format(vandaag);
    }
}
