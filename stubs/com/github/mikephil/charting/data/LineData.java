// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one line chart. */
public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<LineDataSet>(Arrays.asList(dataSets));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Sets the value label colour of every data set held now. */
    public void setValueTextColor(int color) {
        for (LineDataSet set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    /** Sets the value label size (dp) of every data set held now. */
    public void setValueTextSize(float size) {
        for (LineDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    /** Sets the value formatter of every data set held now. */
    public void setValueFormatter(IValueFormatter formatter) {
        for (LineDataSet set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** Nothing is cached here: the chart works out its bounds each time it draws. */
    public void notifyDataChanged() {
    }
}
