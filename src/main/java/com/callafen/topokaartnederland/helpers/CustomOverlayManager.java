package com.callafen.topokaartnederland.helpers;

import android.graphics.Canvas;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.DefaultOverlayManager;
import org.osmdroid.views.overlay.TilesOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlaybeheer van de routekaart met de gekozen kaartlaag als ondergrond.
 */
public class CustomOverlayManager extends DefaultOverlayManager {

    // Verdere kaartbladen naast de ondergrond; ze blijven staan als de overlays worden gewist.
    private final List<TilesOverlay> kaartbladen = new ArrayList<>();

    public CustomOverlayManager(TilesOverlay tilesOverlay) {
        super(tilesOverlay);
    }

    /**
     * There is no duplicate check, so a sheet added twice is drawn twice. Sheets added later are
     * drawn over earlier ones.
     */
    public void kaartbladToevoegen(TilesOverlay kaartblad) {
        kaartbladen.add(kaartblad);
    }

    @Override
    public void onDraw(Canvas c, MapView mapView) {
        // eerst de verdere kaartbladen, dan de ondergrond (die buiten zijn blad doorzichtig is)
        // en de overlays
        for (TilesOverlay kaartblad : kaartbladen) {
            // Only the normal pass (shadow false) is drawn, and it comes before the base layer.
            kaartblad.draw(c, mapView, false);
        }
        super.onDraw(c, mapView);
    }
}
