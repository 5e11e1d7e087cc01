/*
 * Shows one of several full-screen dialog layouts, chosen by the integer extra "welkelayout", over
 * a backdrop that fades from transparent to a dark semi-transparent colour. onCreate runs in a
 * fixed order: it inflates the chosen layout, then binds views through ButterKnife, then starts
 * the fade, and finally wires the buttons for that layout. Binding has to come after inflation
 * because it reads views from the window. The click handlers are listener fields created with the
 * instance, so they already exist when onCreate attaches them. Most handlers open a market: store
 * page or close the activity, and the upgrade handler closes it and starts DialogKopen.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callafen.topokaartnederland.helpers.Globals;

public class DialogAlgemeen extends Activity {

  /**
   * DialogAlgemeen_ViewBinding fills these six fields when ButterKnife.bind runs, so each layout
   * used here must contain every one of these ids or binding fails.
   */
  @BindView(R.id.button_ok) Button button_ok;
  @BindView(R.id.button_zeeweer) Button button_zeeweer;
  @BindView(R.id.header) TextView header;
  @BindView(R.id.text2) TextView text2;
  @BindView(R.id.tekstlayout) RelativeLayout rl;
  @BindView(R.id.hoofdlayout) RelativeLayout hoofdlayout;

  int hoogte=0;
  /**
   * Picks the layout: 1 is info, 3 is more apps and 4 is welcome. It stays 0 when the intent has
   * no extras, and getInt also returns 0 for a missing key.
   */
  int welkelayout;
  boolean ditiseentablet=false;


  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    ditiseentablet = Globals.IsDitEenTablet(getApplicationContext());

    // Get the message from the intent
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      welkelayout = extras.getInt("welkelayout");
    }

    if (welkelayout ==1) {

      setContentView(R.layout.dialog_info);


        // These views are looked up directly because they are not among the bound fields.
        final Button opwaarderenknop = findViewById(R.id.button_opwaarderen);
        final TextView kop11 = findViewById(R.id.kop11);
        final TextView tekst11 = findViewById(R.id.tekst11);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DialogAlgemeen.this);
        // A missing "gekocht" key counts as not bought, so the upgrade heading, text and button
        // appear until the preference is stored as true.
        boolean gekocht = prefs.getBoolean("gekocht", false);
        if (!gekocht) {
          opwaarderenknop.setVisibility(View.VISIBLE);
          kop11.setVisibility(View.VISIBLE);
          tekst11.setVisibility(View.VISIBLE);

            opwaarderenknop.setOnClickListener(buttonOpwaardeerOnClickListener);
        }

    }

    if (welkelayout ==3) {
      setContentView(R.layout.dialog_meerapps);
    }
    if (welkelayout ==4) {
      setContentView(R.layout.dialog_welkom);
    }


    // This must follow setContentView, because the generated binding searches the window's decor
    // view for each id.
    ButterKnife.bind(this);

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Lets the window draw past the screen limits so the dimmed backdrop can also cover the
      // system bar areas; it is applied only on API 19 and up.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    //omlijnde halbe transparant
    int colorFrom = ContextCompat.getColor(this,R.color.transparant);
    int colorTo = ContextCompat.getColor(this,R.color.semitransparant_donker);
    // ArgbEvaluator blends the alpha, red, green and blue channels separately. With the default
    // accelerate-decelerate interpolator the fraction is 0.5 at 1700 ms (200 ms delay plus half of
    // 3000), so each channel then sits halfway between the two colours.
    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),colorFrom,colorTo);
    colorAnimation.setDuration(3000); // milliseconds
    colorAnimation.setStartDelay(200);
    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        // Runs on every animation frame, so hoofdlayout must already be bound before start() is
        // called.
        hoofdlayout.setBackgroundColor((Integer)animator.getAnimatedValue());
      }
    });
    colorAnimation.start();

    //alles wat specifiek voor de verschillende dialogs is moet hier worden gedaan:
    if (welkelayout ==1) {
      header.setText(R.string.info1);
      button_zeeweer.setText(R.string.info10);
      // In the info layout the second button is relabelled and opens this app's own store page.
      button_zeeweer.setOnClickListener(buttonBeoordeelOnClickListener);

      TextView tv55 = findViewById(R.id.tekst55);
      // Turns web addresses in the text into tappable links, drawn in yellow.
      Linkify.addLinks(tv55, Linkify.WEB_URLS);
      tv55.setLinkTextColor(getResources().getColor(R.color.YELLOW));

      Button mail = findViewById(R.id.button_mail);
      mail.setText(R.string.mail);
      mail.setOnClickListener(buttonMailOnClickListener);
    }

    if (welkelayout ==2) {
      button_zeeweer.setVisibility(View.GONE);
    }

    if (welkelayout ==3) {
      header.setText(R.string.meerapps);
      button_zeeweer.setVisibility(View.GONE);
      // Wired only for value 3, because the store buttons are looked up by id in the current
      // layout, which is dialog_meerapps only in that case.
      meerAppsPaginaKlikkers();
    }

    if (welkelayout ==4) {
      header.setText(R.string.lange_appnaam);
      // The welcome dialog has no visible OK button; the second button closes it instead.
      button_ok.setVisibility(View.GONE);
        button_zeeweer.setOnClickListener(buttonWelkomOnClickListener);
    }

    // Attached for every layout, including layout 4, where the button is hidden and the handler
    // cannot be reached.
    button_ok.setOnClickListener(buttonOKOnClickListener);
    // Transparent backgrounds remove the default button shading, so only the label shows on the
    // dimmed backdrop.
    button_ok.setBackgroundResource(android.R.color.transparent);
    button_zeeweer.setBackgroundResource(android.R.color.transparent);
  }

  /**
   * Each button opens a store page through a market: URI; without an app that handles that scheme
   * the tap does nothing.
   */
  public void meerAppsPaginaKlikkers() {
    // Called only for layout 3. Each of the six ids is looked up in the current layout, and
    // findViewById returns null for an id that is not there.
    Button ButtonWSCH = findViewById(R.id.ButtonWSCH);
    ButtonWSCH.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.callafen.weerwaarschuwer"));
        try { startActivity(i); } catch (ActivityNotFoundException e) { }
      }
    });
    Button ButtonVP = findViewById(R.id.ButtonVP);
    ButtonVP.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hetverkeer.info.pro"));
        try { startActivity(j); } catch (ActivityNotFoundException e) { }
      }
    });
    Button ButtonZW = findViewById(R.id.ButtonZW);
    ButtonZW.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent q = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.callafen.zeeweer"));
        try { startActivity(q); } catch (ActivityNotFoundException e) { }
      }
    });
    Button ButtonHG = findViewById(R.id.ButtonHG);
    ButtonHG.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.callafen.hetgetij"));
        try { startActivity(l); } catch (ActivityNotFoundException e) { }
      }
    });
    Button ButtonAA = findViewById(R.id.ButtonAA);
    ButtonAA.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.callafen.adastra"));
        try { startActivity(l); } catch (ActivityNotFoundException e) { }
      }
    });
    Button ButtonHW = findViewById(R.id.ButtonHW);
    ButtonHW.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hetweer.in.nl"));
        try { startActivity(l); } catch (ActivityNotFoundException e) { }
      }
    });
  }

  //OK knop
  View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (welkelayout == 1) {}
      finish();
    }
  };

  //Beoordeel deze app knop
  View.OnClickListener buttonBeoordeelOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Opens the store page for this app itself. The dialog closes whether or not a store app
      // took the URI, because finish runs after the catch.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.callafen.topokaartnederland"));
      try { startActivity(intent); } catch (ActivityNotFoundException e) { }
      finish();
    }
  };

  //Bezoek Weerwaarschuwer knop
  View.OnClickListener buttonWeerwaarschuwingOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.callafen.weerwaarschuwer"));
      try { startActivity(intent); } catch (ActivityNotFoundException e) { }
      finish();
    }
  };

  //Welkom knop
  View.OnClickListener buttonWelkomOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      finish();
    }
  };

  //Mail knop
  View.OnClickListener buttonMailOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("mailto:?to=contact@voorbeeld.example&subject=Topokaart Nederland voor Android  - vraag of opmerking"));
      // The chooser lets the user pick a mail app each time; the mailto URI with to and subject
      // parameters pre-fills the message.
      startActivity(Intent.createChooser(intent, "Verstuur via..."));
    }
  };

  //opwaarderen knop
  View.OnClickListener buttonOpwaardeerOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // finish only marks this activity as closing, so the startActivity call below still runs.
      // The overridePendingTransition call right after startActivity sets the animation for this
      // switch.
      finish();
      Intent intent = new Intent(getBaseContext(), DialogKopen.class);
      intent.putExtra("aboAfgelopen", false);
      intent.putExtra("enthousiasteopwaardeerder", true);
      startActivity(intent);
      overridePendingTransition(R.anim.anim_in_centrum, R.anim.anim_out);
    }
  };




  @Override
  public void finish() {
    super.finish();
    // super.finish does not hide the window at once, so clearing the background here still takes
    // effect while the dialog closes.
    this.hoofdlayout.setBackgroundColor(Color.TRANSPARENT);


  }
}
