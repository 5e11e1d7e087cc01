/*
 * Binds a DialogRoutes activity's OK button and main layout to views found under a root view, by
 * default the window's decor view, and nulls them on unbind. Each lookup is required, so a missing
 * id or a mismatched type throws during binding.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogRoutes_ViewBinding implements Unbinder {
  private DialogRoutes target;

  @SuppressWarnings("UnusedParameters")
  public DialogRoutes_ViewBinding(DialogRoutes target) {
    this(target, target.getWindow().getDecorView());
  }

  @SuppressWarnings("UnusedParameters")
  public DialogRoutes_ViewBinding(DialogRoutes target, View source) {
    this.target = target;

    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRoutes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.button_ok = null;
    target.hoofdlayout = null;
  }
}
