// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** What every chart holds: description, legend, x-axis, marker and the "no data" text. */
public abstract class Chart extends View {

    /** For getPaint: the paint of the text shown while there is no data. */
    public static final int PAINT_INFO = 1;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private MarkerView marker;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dpToPx(12f));
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    protected ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Kept only: this stand-in reacts to no touch. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Kept only: there is no dragging. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    /** The paint for PAINT_INFO, null for any other number. */
    public Paint getPaint(int which) {
        if (which == PAINT_INFO) {
            return infoPaint;
        }
        return null;
    }

    /** Kept only: the marker is shown on a highlight, which this stand-in does not have. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Redraws with the current data. */
    public void notifyDataSetChanged() {
        // Only asks for a redraw. The library recomputes ranges and offsets here and leaves the
        // redraw to a separate invalidate() call.
        invalidate();
    }

    /** No animation: just redraws. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    protected float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
