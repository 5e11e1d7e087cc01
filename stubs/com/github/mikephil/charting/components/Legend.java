// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.components;

/** The chart's legend; kept only, this stand-in does not draw it. */
public class Legend extends ComponentBase {
}
