/*
 * Connects DialogLegenda's view fields to the views in its layout, and clears them again on
 * unbind; ButterKnife.bind on the activity runs the one-argument constructor, which searches the
 * window's decor view.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogLegenda_ViewBinding implements Unbinder {
  private DialogLegenda target;

  public DialogLegenda_ViewBinding(DialogLegenda target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogLegenda_ViewBinding(DialogLegenda target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or holds a view of
    // another class.
    target.button_sluiten = Utils.findRequiredViewAsType(source, R.id.button_sluiten, "field 'button_sluiten'", Button.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.hoofdlayout_legenda = Utils.findRequiredViewAsType(source, R.id.hoofdlayout_legenda, "field 'hoofdlayout_legenda'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogLegenda target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_sluiten = null;
    target.webview = null;
    target.hoofdlayout_legenda = null;
  }
}
