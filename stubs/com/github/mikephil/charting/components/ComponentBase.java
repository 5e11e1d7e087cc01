// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What the description, legend and axes share: on/off, text size (dp) and text colour. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        // Stored as given in dp; the library clamps it to 6..24 dp.
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
