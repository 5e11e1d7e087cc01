// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Settings shared by the x and y axes. */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private boolean granularityEnabled = false;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setLabelCount(int count) {
        // Stored as given; the library clamps it to 2..25.
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Kept only: labels here are always at whole steps. */
    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The formatter that was set, or null (the chart then prints the plain number). */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
