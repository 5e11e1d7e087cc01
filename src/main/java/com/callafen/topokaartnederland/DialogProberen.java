/*
 * Shows a short dialog-style activity that closes through its OK button while its backdrop fades
 * from transparent to a dark semi-transparent colour over 3000 ms after a 200 ms delay. The
 * animator is a local variable of onCreate, so finish only resets the background colour and does
 * not reach the animator.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogProberen extends Activity {

    @BindView(R.id.button_ok)
    Button button_ok;
    @BindView(R.id.hoofdlayout)
    RelativeLayout hoofdlayout;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.dialog_proberen);
        // This has to come after setContentView, because the binding finds button_ok and
        // hoofdlayout in the inflated layout.
        ButterKnife.bind(this);

        final int colorFrom = ContextCompat.getColor(this, R.color.transparant);
        final int colorTo = ContextCompat.getColor(this, R.color.semitransparant_donker);
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(3000); // milliseconds
        colorAnimation.setStartDelay(200);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame sets the blended ARGB value; halfway through the 3000 ms run, each
                // channel lies midway between the two colours.
                hoofdlayout.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();

        button_ok.setOnClickListener(buttonOKOnClickListener);
        button_ok.setBackgroundResource(android.R.color.transparent);
    }



    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        public void onClick(View v){
            finish();
        }
    };


    @Override
    public void finish(){
        super.finish();
        // The background is reset to fully transparent after finishing so the dark backdrop is
        // cleared on exit.
        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);
    }


}
