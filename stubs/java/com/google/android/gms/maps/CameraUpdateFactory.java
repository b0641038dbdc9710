// Stand-in for Google Maps (17.0.0, the only served version, is AndroidX, and this app is on the support library;
// a map also needs a renderer and Google's tiles): keeps the camera and the markers, draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
