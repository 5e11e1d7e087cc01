/*
 * Binds the seven views Dialog_hulpdiensten uses, namely its layout, two location text views,
 * three call buttons and the OK button, from a root view, by default the activity window's decor
 * view. Each lookup is required and type-checked, so a missing id or a view of another type throws
 * during binding instead of leaving a field null. unbind nulls the same seven fields and detaches
 * the target, and a second call throws IllegalStateException.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Dialog_hulpdiensten_ViewBinding implements Unbinder {
  private Dialog_hulpdiensten target;

  @SuppressWarnings("UnusedParameters")
  public Dialog_hulpdiensten_ViewBinding(Dialog_hulpdiensten target) {
    this(target, target.getWindow().getDecorView());
  }

  @SuppressWarnings("UnusedParameters")
  public Dialog_hulpdiensten_ViewBinding(Dialog_hulpdiensten target, View source) {
    // The target is kept only so unbind can clear its fields.
    this.target = target;

    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
    target.locatie1 = Utils.findRequiredViewAsType(source, R.id.locatie1, "field 'locatie1'", TextView.class);
    target.locatie2 = Utils.findRequiredViewAsType(source, R.id.locatie2, "field 'locatie2'", TextView.class);
    target.ButtonKW = Utils.findRequiredViewAsType(source, R.id.ButtonKW, "field 'ButtonKW'", Button.class);
    target.Button112 = Utils.findRequiredViewAsType(source, R.id.Button112, "field 'Button112'", Button.class);
    target.ButtonGeenNood = Utils.findRequiredViewAsType(source, R.id.ButtonGeenNood, "field 'ButtonGeenNood'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_hulpdiensten target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.hoofdlayout = null;
    target.locatie1 = null;
    target.locatie2 = null;
    target.ButtonKW = null;
    target.Button112 = null;
    target.ButtonGeenNood = null;
  }
}
