/*
 * Binds DialogDownloadKaart's OK button and root layout from a view tree, and uses the decor view
 * when no tree is given, so setContentView must come first. unbind clears the target before the
 * fields, so a repeated call throws IllegalStateException.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogDownloadKaart_ViewBinding implements Unbinder {
  private DialogDownloadKaart target;

  public DialogDownloadKaart_ViewBinding(DialogDownloadKaart target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDownloadKaart_ViewBinding(DialogDownloadKaart target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view is not the expected
    // type.
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", Button.class);
    target.hoofdlayout = Utils.findRequiredViewAsType(source, R.id.hoofdlayout, "field 'hoofdlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogDownloadKaart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_ok = null;
    target.hoofdlayout = null;
  }
}
