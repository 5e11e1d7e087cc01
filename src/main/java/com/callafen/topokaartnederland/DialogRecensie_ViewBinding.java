/*
 * Links DialogRecensie's three buttons and main layout to the views in its layout; the
 * one-argument constructor, used when binding an activity, searches the window's decor view.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogRecensie_ViewBinding implements Unbinder {
  private DialogRecensie target;

  public DialogRecensie_ViewBinding(DialogRecensie target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogRecensie_ViewBinding(DialogRecensie target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or holds a view of
    // another class.
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.button_recensie = Utils.findRequiredViewAsType(source, R.id.button_recensie, "field 'button_recensie'", Button.class);
    target.button_mail = Utils.findRequiredViewAsType(source, R.id.button_mail, "field 'button_mail'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogRecensie target = this.target;
    // A repeated unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.button_recensie = null;
    target.button_mail = null;
    target.hoofdlayout = null;
  }
}
