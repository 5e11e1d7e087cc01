/*
 * Shows a dialog-style activity that asks the user to rate the app and offers three buttons. One
 * opens the app's store page and then closes, one opens a mail chooser with a prefilled subject
 * and leaves the dialog open, and one just closes. As in the other dialogs, the backdrop fades in
 * behind the content, and finish cancels that fade and resets the backdrop to transparent. The
 * animator is a field so that finish can reach it, which means finish relies on onCreate having
 * run.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogRecensie extends Activity {

    @BindView(R.id.button_ok)
    Button button_ok;
    @BindView(R.id.button_recensie)
    Button button_recensie;
    @BindView(R.id.button_mail)
    Button button_mail;
    @BindView(R.id.hoofdlayout)
    RelativeLayout hoofdlayout;
    ValueAnimator colorAnimation;


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.dialog_recensie);
        // This has to come after setContentView so that the four bound views exist in the window.
        ButterKnife.bind(this);

        //venster mag buiten de schermgrenzen lopen, alleen vanaf Android Kitkat (4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        final int colorFrom = ContextCompat.getColor(this, R.color.transparant);
        final int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        // With the 200 ms start delay, the fade ends about 3200 ms after onCreate starts it.
        colorAnimation.setDuration(3000); // milliseconds
        colorAnimation.setStartDelay(200);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                hoofdlayout.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        button_recensie.setOnClickListener(buttonBeoordeelOnClickListener);
        button_ok.setOnClickListener(buttonOKOnClickListener);
        button_mail.setOnClickListener(buttonMailOnClickListener);
        button_ok.setBackgroundResource(android.R.color.transparent);
        button_recensie.setBackgroundResource(android.R.color.transparent);
        button_mail.setBackgroundResource(android.R.color.transparent);
    }


    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        public void onClick(View v){
            finish();
        }
    };


    View.OnClickListener buttonBeoordeelOnClickListener = new View.OnClickListener() {
        public void onClick(View v){
            // The market: scheme opens the app's store page; the dialog closes right after
            // starting it, also when no store app is there to open it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.callafen.topokaartnederland"));
            try { startActivity(intent); } catch (ActivityNotFoundException e) { }
            finish();
        }
    };


    View.OnClickListener buttonMailOnClickListener = new View.OnClickListener() {
        public void onClick(View v){
            // The mailto URI carries the recipient and the subject as query parameters; wrapping
            // the intent in a chooser lets the user pick which app sends it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("mailto:?to=" + "info@kaartapp.example" + "&subject=Topokaart Nederland voor Android " + " - vraag of opmerking");
            intent.setData(data);
            // Unlike the review button, this does not call finish, so the dialog is still shown
            // when the user returns.
            startActivity(Intent.createChooser(intent, "Verstuur via..."));
        }
    };


    @Override
    public void finish(){
        super.finish();
        // Stops the fade and resets the backdrop to transparent after finishing, so the dark
        // overlay does not show during the exit.
        colorAnimation.cancel();
        // Cancelling the fade first keeps a running animation from overwriting this colour on its
        // next frame.
        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);
    }


}
