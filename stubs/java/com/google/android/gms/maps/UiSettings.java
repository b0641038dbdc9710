// Stand-in for Google Maps (17.0.0, the only served version, is AndroidX, and this app is on the support library;
// a map also needs a renderer and Google's tiles): keeps the camera and the markers, draws nothing.
package com.google.android.gms.maps;

// nothing is drawn, so these settings change nothing
public class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
