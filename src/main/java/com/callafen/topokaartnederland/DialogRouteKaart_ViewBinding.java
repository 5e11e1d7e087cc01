/*
 * Binds a DialogRouteKaart's two buttons and two layouts to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup is required, so a missing id or a wrong view type throws at bind time
 * instead of leaving a field null.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogRouteKaart_ViewBinding implements Unbinder {
  private DialogRouteKaart target;

  @SuppressWarnings("UnusedParameters")
  public DialogRouteKaart_ViewBinding(DialogRouteKaart target) {
    this(target, target.getWindow().getDecorView());
  }

  @SuppressWarnings("UnusedParameters")
  public DialogRouteKaart_ViewBinding(DialogRouteKaart target, View source) {
    this.target = target;

    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.button_download = Utils.findRequiredViewAsType(source, R.id.button_download, "field 'button_download'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
    target.mapcontainer = Utils.findRequiredViewAsType(source, R.id.mapcontainer, "field 'mapcontainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRouteKaart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a second unbind throw instead of
    // clearing twice.
    this.target = null;

    target.button_ok = null;
    target.button_download = null;
    target.hoofdlayout = null;
    target.mapcontainer = null;
  }
}
