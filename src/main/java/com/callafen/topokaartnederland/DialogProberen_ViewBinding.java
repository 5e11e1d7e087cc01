/*
 * Assigns DialogProberen's button and layout fields from the activity's decor view when bound, and
 * nulls them on unbind; the fields must stay non-private for these direct assignments.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogProberen_ViewBinding implements Unbinder {
  private DialogProberen target;

  public DialogProberen_ViewBinding(DialogProberen target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogProberen_ViewBinding(DialogProberen target, View source) {
    this.target = target;

    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogProberen target = this.target;
    // This throws on a second call, since the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.hoofdlayout = null;
  }
}
