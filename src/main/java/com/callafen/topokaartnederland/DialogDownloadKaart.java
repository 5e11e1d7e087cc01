/*
 * Shows a one-button notice over a backdrop that fades from transparent to dark semi-transparent,
 * and closes when OK is tapped. onCreate sets the content, binds the views, lets the window draw
 * past the screen limits and then starts the fade. The animator is kept in a field so that finish
 * can stop it.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogDownloadKaart extends Activity {

  @BindView(R.id.button_ok) Button button_ok;
  @BindView(R.id.hoofdlayout) RelativeLayout hoofdlayout;
  ValueAnimator colorAnimation;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_download_kaart);

    ButterKnife.bind(this);

    // Applied on every API level here, so the dim can also cover the system bar areas.
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    //omlijnde halbe transparant
    int colorFrom = ContextCompat.getColor(this,R.color.transparant);
    int colorTo = ContextCompat.getColor(this,R.color.semitransparant_donker);
    // With a 200 ms delay and a 3000 ms duration, the dim is complete 3.2 s after start.
    colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),colorFrom,colorTo);
    colorAnimation.setDuration(3000); // milliseconds
    colorAnimation.setStartDelay(200);
    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        hoofdlayout.setBackgroundColor((Integer)animator.getAnimatedValue());
      }
    });
    colorAnimation.start();

    button_ok.setOnClickListener(buttonOKOnClickListener);

    button_ok.setBackgroundResource(android.R.color.transparent);

  }

  //OK knop
  View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      finish();
    }
  };



  @Override
  public void finish() {
    // super.finish only marks the activity as closing, so the view changes made after it still
    // show while the dialog closes.
    super.finish();
    // Stops the fade and resets the background to fully transparent after finishing, so the dimmed
    // overlay does not remain during the close.
    colorAnimation.cancel();
    this.hoofdlayout.setBackgroundColor(Color.TRANSPARENT);


  }
}
