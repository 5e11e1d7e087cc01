/*
 * Performs the view lookups behind ButterKnife.bind for HoofdActivity. The constructor copies
 * thirteen views, the route text and twelve buttons, from a source view into the activity's
 * fields, and unbind sets them back to null. The one-argument constructor searches the window's
 * decor view, so it only works once the layout has been set.
 */
package com.callafen.topokaartnederland;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the required views of HoofdActivity from the decor view; a missing or wrongly typed view
 * throws at bind time.
 */
public class HoofdActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity; null after the first unbind.
   */
  private HoofdActivity target;

  public HoofdActivity_ViewBinding(HoofdActivity target) {
    // The decor view holds the whole window, so every id from the layout set with setContentView
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent and throws at once when its id is missing or has another view type,
   * which stops the binding at the first such id.
   */
  public HoofdActivity_ViewBinding(HoofdActivity target, View source) {
    this.target = target;

    target.routetekst = Utils.findRequiredViewAsType(source, R.id.routetekst, "field 'routetekst'", TextView.class);
    target.button_weer = Utils.findRequiredViewAsType(source, R.id.button_weer, "field 'button_weer'", Button.class);
    target.button_routes = Utils.findRequiredViewAsType(source, R.id.button_routes, "field 'button_routes'", Button.class);
    target.button_route = Utils.findRequiredViewAsType(source, R.id.button_route, "field 'button_route'", Button.class);
    target.button_kaartkeuze = Utils.findRequiredViewAsType(source, R.id.button_kaartkeuze, "field 'button_kaartkeuze'", Button.class);
    target.button_hulpdiensten = Utils.findRequiredViewAsType(source, R.id.button_hulpdiensten, "field 'button_hulpdiensten'", Button.class);
    target.button_legenda = Utils.findRequiredViewAsType(source, R.id.button_legenda, "field 'button_legenda'", Button.class);
    target.button_downloadkaart = Utils.findRequiredViewAsType(source, R.id.button_downloadkaart, "field 'button_downloadkaart'", Button.class);
    target.button_info = Utils.findRequiredViewAsType(source, R.id.button_info, "field 'button_info'", Button.class);
    target.button_meerapps = Utils.findRequiredViewAsType(source, R.id.button_meerapps, "field 'button_meerapps'", Button.class);
    target.button_recensie = Utils.findRequiredViewAsType(source, R.id.button_recensie, "field 'button_recensie'", Button.class);
    target.button_proberen = Utils.findRequiredViewAsType(source, R.id.button_proberen, "field 'button_proberen'", Button.class);
    target.button_opwaarderen = Utils.findRequiredViewAsType(source, R.id.button_opwaarderen, "field 'button_opwaarderen'", Button.class);
  }

  @Override
  public void unbind() {
    HoofdActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.routetekst = null;
    target.button_weer = null;
    target.button_routes = null;
    target.button_route = null;
    target.button_kaartkeuze = null;
    target.button_hulpdiensten = null;
    target.button_legenda = null;
    target.button_downloadkaart = null;
    target.button_info = null;
    target.button_meerapps = null;
    target.button_recensie = null;
    target.button_proberen = null;
    target.button_opwaarderen = null;
  }
}
