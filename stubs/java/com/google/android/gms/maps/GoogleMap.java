// Stand-in for Google Maps (17.0.0, the only served version, is AndroidX, and this app is on the support library;
// a map also needs a renderer and Google's tiles): keeps the camera and the markers, draws nothing.
// getMarkers() is the stand-in's own: it lets a test read the markers.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // nothing is drawn, so the map type changes nothing
    public void setMapType(int type) {
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void clear() {
        markers.clear();
    }
}
