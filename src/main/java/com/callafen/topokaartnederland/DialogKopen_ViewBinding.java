/*
 * Fills the four view fields of DialogKopen from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first. Each lookup throws, naming the field, when an id is missing or its view has another type.
 * unbind nulls the target and the fields, and a second call throws IllegalStateException.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogKopen_ViewBinding implements Unbinder {
  private DialogKopen target;

  public DialogKopen_ViewBinding(DialogKopen target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogKopen_ViewBinding(DialogKopen target, View source) {
    this.target = target;

    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.koopknop = Utils.findRequiredViewAsType(source, R.id.koopknop, "field 'koopknop'", Button.class);
    target.bedankttext = Utils.findRequiredViewAsType(source, R.id.bedankttext, "field 'bedankttext'", TextView.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogKopen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.koopknop = null;
    target.bedankttext = null;
    target.hoofdlayout = null;
  }
}
