/*
 * Builds the main activity with Robolectric and lets the main looper run queued work. It then
 * draws the laid-out window into a bitmap and saves that bitmap as a PNG. Finally it walks the
 * view tree depth-first, printing each visible TextView's text.
 */
package com.callafen.topokaartnederland;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command of the README (not part of the default run): starts HoofdActivity as Android
 * would, writes its window to target/hoofdactivity.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void start() throws Exception {
        HoofdActivity activity = Robolectric.buildActivity(HoofdActivity.class).setup().get();
        // Runs the tasks posted during setup, so the window drawn below reflects them.
        shadowOf(Looper.getMainLooper()).idle();
        View venster = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size; createBitmap throws if either side is
        // zero.
        Bitmap beeld = Bitmap.createBitmap(venster.getWidth(), venster.getHeight(), Bitmap.Config.ARGB_8888);
        venster.draw(new Canvas(beeld));
        // The buildDir system property chooses the folder; without it, target is relative to the
        // working directory.
        File png = new File(System.getProperty("buildDir", "target"), "hoofdactivity.png");
        try (FileOutputStream uit = new FileOutputStream(png)) {
            beeld.compress(Bitmap.CompressFormat.PNG, 100, uit);
        }
        System.out.println("Scherm: " + png.getAbsolutePath());
        teksten(venster);
    }

    private static void teksten(View view) {
        // Only the view's own visibility is checked, so texts inside a hidden parent still print.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                teksten(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
