// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.utils;

/**
 * Handed to value formatters by the chart. This stand-in has no zoom or scroll state, so it
 * carries nothing.
 */
public class ViewPortHandler {
}
