/*
 * Binds DialogDebug's OK button, text view and root layout from a view tree, and clears them on
 * unbind. The one-argument form searches the activity's decor view, so it must run after
 * setContentView. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogDebug_ViewBinding implements Unbinder {
  private DialogDebug target;

  public DialogDebug_ViewBinding(DialogDebug target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDebug_ViewBinding(DialogDebug target, View source) {
    this.target = target;

    // Throws when an id is absent from the tree or the view has a different type.
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.bedankttext = Utils.findRequiredViewAsType(source, R.id.bedankttext, "field 'bedankttext'", TextView.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogDebug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.bedankttext = null;
    target.hoofdlayout = null;
  }
}
