/*
 * Shows a one-button notice that a service stopped, with the current time and a command and token
 * taken from the launching intent's extras. OK closes it, and finish clears the backdrop and plays
 * a custom exit animation.
 */
package com.callafen.topokaartnederland;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogDebug extends Activity {

    @BindView(R.id.button_ok) Button button_ok;
    @BindView(R.id.hoofdlayout) RelativeLayout hoofdlayout;
    @BindView(R.id.bedankttext) TextView bedankttext;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_debug);

        ButterKnife.bind(this);

        button_ok.setOnClickListener(buttonOKOnClickListener);

        button_ok.setBackgroundResource(android.R.color.transparent);

        bedankttext.setVisibility(View.VISIBLE);
        // Requires the intent to carry an extras bundle. A missing key gives null, which the text
        // shows as the word null.
        String laatsteToken = getIntent().getExtras().getString("laatstetoken");
        String watGaanWeDoen = getIntent().getExtras().getString("watgaanwedoen");

        // HH gives the 24-hour clock in the default time zone, for example 14:05:09.
        String formattedTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        bedankttext.setText("Service gestopt\nTijd: "+formattedTime+"\nCommando: "+watGaanWeDoen+"\nToken: "+laatsteToken);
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
        super.finish();
        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);
        // Called after super.finish so that these enter and exit animations replace the default
        // closing transition.
        overridePendingTransition(R.anim.anim_in_rechts_midden_boven, R.anim.anim_out);

    }
}
