/*
 * Shows the map legend as a dialog-style activity. onCreate inflates the layout, has ButterKnife
 * fill the view fields, fades the backdrop from transparent to a dark semi-transparent colour, and
 * loads a small HTML page that holds only the legend image. The close button calls finish, which
 * stops the fade, clears the backdrop and sets the exit animation. The animator is a field so that
 * finish can cancel it, which means finish relies on onCreate having created it.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogLegenda extends Activity {

    /**
     * Bound fields are package-visible because DialogLegenda_ViewBinding, in the same package,
     * assigns them directly; making them private would break that.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.button_sluiten)
    Button button_sluiten;
    @BindView(R.id.hoofdlayout_legenda)
    RelativeLayout hoofdlayout_legenda;
    ValueAnimator colorAnimation;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    private static final String TAG = "LegendaTag";


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.dialog_legenda);
        // This must follow setContentView, because the binding searches the window's decor view,
        // and a view missing from the layout makes the lookup fail.
        ButterKnife.bind(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        button_sluiten.setOnClickListener(buttonOKOnClickListener);
        button_sluiten.setBackgroundResource(android.R.color.transparent);

        //venster mag buiten de schermgrenzen lopen, alleen vanaf Android Kitkat (4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Set before content is drawn so the first layout uses it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        final int colorFrom = ContextCompat.getColor(this, R.color.transparant);
        final int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        // ArgbEvaluator blends each colour channel separately; with the default ease-in-out
        // timing, 1700 ms after start (200 ms delay plus half of 3000 ms) every channel sits
        // halfway between the two colours.
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(3000); // milliseconds
        colorAnimation.setStartDelay(200);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                hoofdlayout_legenda.setBackgroundColor((Integer)animator.getAnimatedValue());
            }

        });
        colorAnimation.start();

        WebSettings settings = webview.getSettings();

        settings.setMinimumFontSize(18);
        // Overview mode with a wide viewport first zooms the page out so the image fits the screen
        // width; built-in zoom then allows pinching, with the on-screen buttons hidden.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webview.setWebChromeClient(new WebChromeClient());
        String text = "<html><head>"
                + "<title>TITLE!!!</title>"
                + "</head><body>"
                + "<img src=\"legenda.png\" />"
                + "</body></html>";
        // The base URL points at the app's drawable resources, so the relative src legenda.png
        // resolves to the drawable of that name.
        webview.loadDataWithBaseURL("file:///android_res/drawable/", text, "text/html", "UTF-8", null);

    }


    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        public void onClick(View v){
            finish();
        }
    };

    View.OnClickListener buttonKoopOnClickListener = new View.OnClickListener() {
        public void onClick(View v){
        }
    };

    private void showToast(String boodschap){
        Toast.makeText(this, boodschap, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void finish(){
        super.finish();
        // Stopping the fade and clearing the background right after finishing removes the dark
        // backdrop so it does not linger during the exit transition.
        colorAnimation.cancel();
        hoofdlayout_legenda.setBackgroundColor(Color.TRANSPARENT);
        // Android applies this transition only when it is called right after finish, so it must
        // stay directly after it.
        this.overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);
    }


}
