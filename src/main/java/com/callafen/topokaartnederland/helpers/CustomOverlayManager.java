package com.callafen.topokaartnederland.helpers;

import org.osmdroid.views.overlay.DefaultOverlayManager;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * Overlaybeheer van de routekaart met de gekozen kaartlaag als ondergrond.
 */
public class CustomOverlayManager extends DefaultOverlayManager {

    public CustomOverlayManager(TilesOverlay tilesOverlay) {
        super(tilesOverlay);
    }
}
