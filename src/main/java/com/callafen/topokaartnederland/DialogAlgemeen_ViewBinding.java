/*
 * Copies six views from a view tree into DialogAlgemeen's package-visible fields, and clears them
 * again on unbind. The one-argument constructor uses the activity's decor view as the tree, so the
 * content view must already be set. unbind clears the held target before the fields, so a second
 * call throws IllegalStateException.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogAlgemeen_ViewBinding implements Unbinder {
  private DialogAlgemeen target;

  public DialogAlgemeen_ViewBinding(DialogAlgemeen target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogAlgemeen_ViewBinding(DialogAlgemeen target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the message names
    // the field.
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.button_zeeweer = Utils.findRequiredViewAsType(source, R.id.button_zeeweer, "field 'button_zeeweer'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.tekstlayout, "field 'rl'", RelativeLayout.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogAlgemeen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.button_zeeweer = null;
    target.header = null;
    target.text2 = null;
    target.rl = null;
    target.hoofdlayout = null;
  }
}
