package com.callafen.topokaartnederland.helpers;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.callafen.topokaartnederland.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/**
 * Marker for the weather charts: shows the value of one entry followed by its unit (suffix),
 * e.g. "12,6℃" or "5 m/s".
 */
public class GrafiekMarkerViewHetWeer extends MarkerView {

    private TextView tvContent;
    private String eenheid;
    private DecimalFormat mFormat;

    public GrafiekMarkerViewHetWeer(Context context, int layoutResource, String suffix, boolean kleinetekst) {
        super(context, layoutResource);

        tvContent = findViewById(R.id.tvContent);
        eenheid = suffix;
        // One decimal at most, in the device's own number format
        mFormat = new DecimalFormat("0.#");

        // Kleinere tekst voor kleine grafieken
        if (kleinetekst) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
    }

    // Called each time the marker is about to show an entry
    @Override
    public void refreshContent(Entry e) {

        // Degrees follow the number directly, other units get a space (as the value labels do)
        String tussen = eenheid.startsWith("℃") ? "" : " ";
        // With "0.#", 12.6 shows as "12,6" on a Dutch device and 5.0 as "5". Longer decimals are
        // rounded to one place.
        tvContent.setText(mFormat.format(e.getY()) + tussen + eenheid);

        // The text is set first because the parent call measures and lays out the marker with it.
        super.refreshContent(e);
    }
}
