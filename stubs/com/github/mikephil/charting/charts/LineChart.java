// Stand-in for MPAndroidChart 3.0.x, written for this project (own code, not the library's source).
// Only the members the app calls; it keeps what is set and draws a plain line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;

/**
 * A line chart view: draws each data set's line (straight or cubic), its fill, its value labels
 * through the set's IValueFormatter, and the x-axis labels through the XAxis IAxisValueFormatter.
 */
public class LineChart extends Chart {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat plainFormat = new DecimalFormat("0.#");

    private LineData data;
    private boolean drawGridBackground = false;
    private boolean pinchZoom = false;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Kept only: there is no zooming. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /**
     * Unlike MPAndroidChart, this draw pass shows no legend, description, y-axis labels or marker,
     * and it never reads the right axis: only the left axis's spaces shape the value range,
     * whichever axis a set would belong to in the library.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds over all entries
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        float valueTextSize = 0f;
        int count = 0;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                LineDataSet set = data.getDataSetByIndex(s);
                if (set.isDrawValuesEnabled()) {
                    valueTextSize = Math.max(valueTextSize, dpToPx(set.getValueTextSize()));
                }
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                    count++;
                }
            }
        }

        if (count == 0) {
            canvas.drawText(getNoDataText(), getWidth() / 2f, getHeight() / 2f, getPaint(PAINT_INFO));
            return;
        }

        // Room around the plot for the value labels and the x-axis labels
        XAxis xAxis = getXAxis();
        float xLabelRoom = xAxis.isEnabled() ? dpToPx(xAxis.getTextSize()) + dpToPx(6f) : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float side = dpToPx(16f);
        RectF content = new RectF(
                getPaddingLeft() + side,
                getPaddingTop() + valueTextSize + dpToPx(6f) + (xOnTop ? xLabelRoom : 0f),
                getWidth() - getPaddingRight() - side,
                getHeight() - getPaddingBottom() - dpToPx(2f) - (xOnTop ? 0f : xLabelRoom));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // Value range with the left axis's spaces above and below
        float yRange = yMax - yMin;
        if (yRange == 0f) {
            yRange = Math.abs(yMax) > 0f ? Math.abs(yMax) : 1f;
        }
        float bottomValue = yMin - yRange * axisLeft.getSpaceBottom() / 100f;
        float topValue = yMax + yRange * axisLeft.getSpaceTop() / 100f;
        float xRange = xMax - xMin;

        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                px[i] = xRange == 0f ? content.centerX() : content.left + (e.getX() - xMin) / xRange * content.width();
                py[i] = content.bottom - (e.getY() - bottomValue) / (topValue - bottomValue) * content.height();
            }

            Path line = new Path();
            line.moveTo(px[0], py[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points follow the direction from the point before to the point after
                    int a = Math.max(i - 2, 0);
                    int d = Math.min(i + 1, n - 1);
                    float k = set.getCubicIntensity();
                    line.cubicTo(px[i - 1] + (px[i] - px[a]) * k, py[i - 1] + (py[i] - py[a]) * k,
                            px[i] - (px[d] - px[i - 1]) * k, py[i] - (py[d] - py[i - 1]) * k,
                            px[i], py[i]);
                } else {
                    line.lineTo(px[i], py[i]);
                }
            }

            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px[n - 1], content.bottom);
                fill.lineTo(px[0], content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dpToPx(set.getLineWidth()));
            canvas.drawPath(line, paint);

            // A fixed 3dp dot in the line colour, where MPAndroidChart uses the set's own circle
            // colour, radius and hole.
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    canvas.drawCircle(px[i], py[i], dpToPx(3f), paint);
                }
            }

            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dpToPx(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                IValueFormatter formatter = set.getValueFormatter();
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    // Without a formatter the label is the y value with at most one decimal
                    // ("0.#"), not the output of the library's default formatter.
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getY(), e, s, getViewPortHandler())
                            : plainFormat.format(e.getY());
                    canvas.drawText(text, px[i], py[i] - dpToPx(5f), paint);
                }
            }
        }

        if (xAxis.isEnabled()) {
            drawXAxis(canvas, content, xMin, xMax, xOnTop);
        }
    }

    /** Axis line, grid lines and labels at whole x steps, about labelCount of them. */
    private void drawXAxis(Canvas canvas, RectF content, float xMin, float xMax, boolean onTop) {
        XAxis xAxis = getXAxis();
        float lineY = onTop ? content.top : content.bottom;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(1f));
        paint.setColor(xAxis.getTextColor());
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }

        float xRange = xMax - xMin;
        int step = (int) Math.max(1, Math.ceil(xRange / Math.max(1, xAxis.getLabelCount())));
        IAxisValueFormatter formatter = xAxis.getValueFormatter();

        paint.setTextSize(dpToPx(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = onTop ? content.top - dpToPx(4f) : content.bottom + dpToPx(4f) + paint.getTextSize();

        // Labels sit at whole x values from ceil(xMin), one every step units, rather than at the
        // library's computed intervals; with xMin 0.5, xMax 10 and labelCount 6, step is
        // ceil(9.5/6) = 2, giving labels at 1, 3, 5, 7 and 9.
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
            float px = xRange == 0f ? content.centerX() : content.left + (x - xMin) / xRange * content.width();
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setAlpha(80);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.FILL);
            String text = formatter != null ? formatter.getFormattedValue(x, xAxis) : plainFormat.format(x);
            canvas.drawText(text, px, textY, paint);
        }
    }
}
