/*
 * Connects the fields of a DialogHetWeer to the views of its layout, and later detaches them
 * again. The constructor finds each field's view under a root view by resource id, checks the
 * view's type, and remembers the target. unbind clears that reference and sets every field back to
 * null. The lookups run only once, in the constructor, so binding must happen after the target's
 * layout is in place. A field added to DialogHetWeer that should be filled from the layout needs a
 * matching line in both methods.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements the library's Unbinder, so the owner can keep this object and release all view
 * references with one unbind call.
 */
public class DialogHetWeer_ViewBinding implements Unbinder {
  /**
   * The bound object. It is non-null from construction until unbind and null afterwards, which is
   * how a repeated unbind is detected.
   */
  private DialogHetWeer target;

  /**
   * Uses the target's window decor view as the search root, so the target's content must already
   * be set on its window. Called any earlier, the required lookups find no views and the first one
   * throws.
   */
  public DialogHetWeer_ViewBinding(DialogHetWeer target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source for the id and casts the view to the given class. It throws,
   * with a message naming the quoted field, when the id is absent or the view has another type. So
   * a layout edit that drops or retypes one of these ids breaks construction at that line. The
   * lookups are independent, so their order only decides which missing view is reported first.
   */
  public DialogHetWeer_ViewBinding(DialogHetWeer target, View source) {
    this.target = target;

    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.button_meer_weer = Utils.findRequiredViewAsType(source, R.id.button_meer_weer, "field 'button_meer_weer'", Button.class);
    target.radarknop = Utils.findRequiredViewAsType(source, R.id.radarknop, "field 'radarknop'", Button.class);
    target.opnieuwladenknop = Utils.findRequiredViewAsType(source, R.id.opnieuwladenknop, "field 'opnieuwladenknop'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
    target.progressiebalk = Utils.findRequiredViewAsType(source, R.id.progressiebalk, "field 'progressiebalk'", LinearLayout.class);
    target.opnieuwladenlayout = Utils.findRequiredViewAsType(source, R.id.opnieuwladenlayout, "field 'opnieuwladenlayout'", LinearLayout.class);
    // The field name and the id differ here: rl is filled from the tekstlayout view. Renaming
    // either side needs this line updated, and the quoted text keeps the field's name for error
    // messages.
    target.rl = Utils.findRequiredViewAsType(source, R.id.tekstlayout, "field 'rl'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.windb1 = Utils.findRequiredViewAsType(source, R.id.windb1, "field 'windb1'", Button.class);
    target.windb2 = Utils.findRequiredViewAsType(source, R.id.windb2, "field 'windb2'", Button.class);
    target.windb3 = Utils.findRequiredViewAsType(source, R.id.windb3, "field 'windb3'", Button.class);
    target.windb4 = Utils.findRequiredViewAsType(source, R.id.windb4, "field 'windb4'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", TextView.class);
    // Another field whose name differs from its id: hoofdicoon comes from the view with id icoon.
    target.hoofdicoon = Utils.findRequiredViewAsType(source, R.id.icoon, "field 'hoofdicoon'", ImageView.class);
    target.gtemp = Utils.findRequiredViewAsType(source, R.id.gtemp, "field 'gtemp'", TextView.class);
    target.winds = Utils.findRequiredViewAsType(source, R.id.winds, "field 'winds'", TextView.class);
    target.samenv = Utils.findRequiredViewAsType(source, R.id.samenv, "field 'samenv'", TextView.class);
    target.windr = Utils.findRequiredViewAsType(source, R.id.windr, "field 'windr'", ImageView.class);
    target.verw = Utils.findRequiredViewAsType(source, R.id.verw, "field 'verw'", TextView.class);
    target.zonop = Utils.findRequiredViewAsType(source, R.id.zonop, "field 'zonop'", TextView.class);
    target.zononder = Utils.findRequiredViewAsType(source, R.id.zononder, "field 'zononder'", TextView.class);
    target.verwachtingtekst = Utils.findRequiredViewAsType(source, R.id.verwachtingtekst, "field 'verwachtingtekst'", TextView.class);
    // Five groups follow, each binding dagN, tempdN, icoondN, neerslagdN, winddN and windrdN with
    // the same view types. The suffix 1 to 5 on each field matches the suffix on its id.
    target.dag1 = Utils.findRequiredViewAsType(source, R.id.dag1, "field 'dag1'", TextView.class);
    target.tempd1 = Utils.findRequiredViewAsType(source, R.id.tempd1, "field 'tempd1'", TextView.class);
    target.icoond1 = Utils.findRequiredViewAsType(source, R.id.icoond1, "field 'icoond1'", ImageView.class);
    target.neerslagd1 = Utils.findRequiredViewAsType(source, R.id.neerslagd1, "field 'neerslagd1'", TextView.class);
    target.windd1 = Utils.findRequiredViewAsType(source, R.id.windd1, "field 'windd1'", TextView.class);
    target.windrd1 = Utils.findRequiredViewAsType(source, R.id.windrd1, "field 'windrd1'", ImageView.class);
    target.dag2 = Utils.findRequiredViewAsType(source, R.id.dag2, "field 'dag2'", TextView.class);
    target.tempd2 = Utils.findRequiredViewAsType(source, R.id.tempd2, "field 'tempd2'", TextView.class);
    target.icoond2 = Utils.findRequiredViewAsType(source, R.id.icoond2, "field 'icoond2'", ImageView.class);
    target.neerslagd2 = Utils.findRequiredViewAsType(source, R.id.neerslagd2, "field 'neerslagd2'", TextView.class);
    target.windd2 = Utils.findRequiredViewAsType(source, R.id.windd2, "field 'windd2'", TextView.class);
    target.windrd2 = Utils.findRequiredViewAsType(source, R.id.windrd2, "field 'windrd2'", ImageView.class);
    target.dag3 = Utils.findRequiredViewAsType(source, R.id.dag3, "field 'dag3'", TextView.class);
    target.tempd3 = Utils.findRequiredViewAsType(source, R.id.tempd3, "field 'tempd3'", TextView.class);
    target.icoond3 = Utils.findRequiredViewAsType(source, R.id.icoond3, "field 'icoond3'", ImageView.class);
    target.neerslagd3 = Utils.findRequiredViewAsType(source, R.id.neerslagd3, "field 'neerslagd3'", TextView.class);
    target.windd3 = Utils.findRequiredViewAsType(source, R.id.windd3, "field 'windd3'", TextView.class);
    target.windrd3 = Utils.findRequiredViewAsType(source, R.id.windrd3, "field 'windrd3'", ImageView.class);
    target.dag4 = Utils.findRequiredViewAsType(source, R.id.dag4, "field 'dag4'", TextView.class);
    target.tempd4 = Utils.findRequiredViewAsType(source, R.id.tempd4, "field 'tempd4'", TextView.class);
    target.icoond4 = Utils.findRequiredViewAsType(source, R.id.icoond4, "field 'icoond4'", ImageView.class);
    target.neerslagd4 = Utils.findRequiredViewAsType(source, R.id.neerslagd4, "field 'neerslagd4'", TextView.class);
    target.windd4 = Utils.findRequiredViewAsType(source, R.id.windd4, "field 'windd4'", TextView.class);
    target.windrd4 = Utils.findRequiredViewAsType(source, R.id.windrd4, "field 'windrd4'", ImageView.class);
    target.dag5 = Utils.findRequiredViewAsType(source, R.id.dag5, "field 'dag5'", TextView.class);
    target.tempd5 = Utils.findRequiredViewAsType(source, R.id.tempd5, "field 'tempd5'", TextView.class);
    target.icoond5 = Utils.findRequiredViewAsType(source, R.id.icoond5, "field 'icoond5'", ImageView.class);
    target.neerslagd5 = Utils.findRequiredViewAsType(source, R.id.neerslagd5, "field 'neerslagd5'", TextView.class);
    target.windd5 = Utils.findRequiredViewAsType(source, R.id.windd5, "field 'windd5'", TextView.class);
    target.windrd5 = Utils.findRequiredViewAsType(source, R.id.windrd5, "field 'windrd5'", ImageView.class);
    target.waarschuwing = Utils.findRequiredViewAsType(source, R.id.waarschuwing, "field 'waarschuwing'", TextView.class);
    target.windblok = Utils.findRequiredViewAsType(source, R.id.windblok, "field 'windblok'", RelativeLayout.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.radar = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radar'", ImageView.class);
    // progressiebalk above is bound as a LinearLayout, while radarprogressie must be a real
    // ProgressBar in the layout for this cast to pass.
    target.radarprogressie = Utils.findRequiredViewAsType(source, R.id.radarprogressie, "field 'radarprogressie'", ProgressBar.class);
    // SwipeRefreshLayout is the AndroidX class, so the layout must use that class for this id or
    // the type check throws.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
  }

  /**
   * Releases the views so the target no longer points at them after its view hierarchy goes away.
   */
  @Override
  public void unbind() {
    DialogHetWeer target = this.target;
    // After the first unbind the stored target is null, so any further call on the same binding
    // object throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding object stops holding the target,
    // while the resets below work through the local copy.
    this.target = null;

    // Every field set in the constructor is reset here. A field bound above but not nulled would
    // keep its view reachable through the target.
    target.button_ok = null;
    target.button_meer_weer = null;
    target.radarknop = null;
    target.opnieuwladenknop = null;
    target.hoofdlayout = null;
    target.progressiebalk = null;
    target.opnieuwladenlayout = null;
    target.rl = null;
    target.scroll = null;
    target.windb1 = null;
    target.windb2 = null;
    target.windb3 = null;
    target.windb4 = null;
    target.header = null;
    target.temp = null;
    target.hoofdicoon = null;
    target.gtemp = null;
    target.winds = null;
    target.samenv = null;
    target.windr = null;
    target.verw = null;
    target.zonop = null;
    target.zononder = null;
    target.verwachtingtekst = null;
    target.dag1 = null;
    target.tempd1 = null;
    target.icoond1 = null;
    target.neerslagd1 = null;
    target.windd1 = null;
    target.windrd1 = null;
    target.dag2 = null;
    target.tempd2 = null;
    target.icoond2 = null;
    target.neerslagd2 = null;
    target.windd2 = null;
    target.windrd2 = null;
    target.dag3 = null;
    target.tempd3 = null;
    target.icoond3 = null;
    target.neerslagd3 = null;
    target.windd3 = null;
    target.windrd3 = null;
    target.dag4 = null;
    target.tempd4 = null;
    target.icoond4 = null;
    target.neerslagd4 = null;
    target.windd4 = null;
    target.windrd4 = null;
    target.dag5 = null;
    target.tempd5 = null;
    target.icoond5 = null;
    target.neerslagd5 = null;
    target.windd5 = null;
    target.windrd5 = null;
    target.waarschuwing = null;
    target.windblok = null;
    target.update = null;
    target.radar = null;
    target.radarprogressie = null;
    target.swipe_refresh_layout = null;
  }
}
