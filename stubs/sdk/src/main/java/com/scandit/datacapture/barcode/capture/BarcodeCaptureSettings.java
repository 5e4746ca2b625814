package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.barcode.data.Symbology;

import java.util.EnumSet;
import java.util.Set;

/** Stand-in for the Scandit barcode capture settings: the set of enabled symbologies. */
public final class BarcodeCaptureSettings {

    private final Set<Symbology> enabledSymbologies = EnumSet.noneOf(Symbology.class);

    public BarcodeCaptureSettings() {
    }

    public void enableSymbology(Symbology symbology, boolean enabled) {
        if (enabled) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
    }
}
