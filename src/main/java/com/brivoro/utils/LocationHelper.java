/*
 * Gets repeated location fixes from the fused location provider and passes them and the connection
 * events to one listener. A caller builds the helper, sets the listener, then calls onStart and
 * later onStop to match its own lifecycle. The GoogleApiClient answers connect() asynchronously
 * with onConnected or onConnectionFailed. Location updates are requested from onConnected and
 * delivered back to this object, which forwards them.
 */
package com.brivoro.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Wraps a GoogleApiClient with the fused location API: connects in onStart, disconnects in onStop,
 * asks for location updates once connected and passes every callback on to the listener.
 */
public class LocationHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Milliseconds between requested updates, so about one fix every 5 seconds.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private Context context;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Null until set; every callback checks it, so events arriving before a listener is set are
     * dropped.
     */
    private OnLocationReceived onLocationReceived;

    /**
     * Bundles the three callback interfaces so that one object can receive everything this helper
     * forwards.
     */
    public interface OnLocationReceived extends GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener, LocationListener {
    }

    public LocationHelper(Context context) {
        this.context = context;
        // The helper registers itself for both connection callbacks, so the listener only sees
        // them through the forwarding methods below.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // Built once and reused on every reconnect; PRIORITY_HIGH_ACCURACY asks for the most
        // precise fixes the provider can give.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding without touching the connection
     * or the location requests.
     */
    public void setLocationReceivedLister(OnLocationReceived onLocationReceived) {
        this.onLocationReceived = onLocationReceived;
    }

    public void onStart() {
        googleApiClient.connect();
    }

    public void onStop() {
        // removeLocationUpdates needs a connected client, so the call is skipped when the
        // connection failed or never finished.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        googleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates need a location permission; without one the screen still gets onConnected.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Passing this as the LocationListener routes each fix to onLocationChanged below,
            // which hands it on.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
        // The listener hears about the connection after updates were requested, whether or not a
        // permission allowed the request.
        if (onLocationReceived != null) {
            onLocationReceived.onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (onLocationReceived != null) {
            onLocationReceived.onConnectionSuspended(cause);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (onLocationReceived != null) {
            onLocationReceived.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (onLocationReceived != null) {
            onLocationReceived.onLocationChanged(location);
        }
    }
}
