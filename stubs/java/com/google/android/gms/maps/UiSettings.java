// Stand-in for Google Maps (17.0.0, the only served version, is AndroidX, and this app is on the support library;
// a map also needs a renderer and Google's tiles): keeps the camera and the markers, draws nothing.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled = true;
    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
