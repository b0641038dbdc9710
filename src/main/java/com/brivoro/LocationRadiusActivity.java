/*
 * Lets the user pick an address through the Places autocomplete screen, shows it on a map with a
 * marker, and sets a radius with a seek bar. The address text, latitude, longitude and radius are
 * kept in preferenceHelper and read back in onCreate and when the map becomes ready, so a later
 * visit restores the saved choice. The map view needs each activity lifecycle call forwarded to
 * it, and the location helper is started and stopped with the activity, though its callbacks do
 * nothing here. Two clear actions exist: ivClear drops only the address, while the toolbar clear
 * also resets the radius to zero.
 */
package com.brivoro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brivoro.component.CustomEventMapView;
import com.brivoro.component.CustomFontTextView;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.LocationHelper;

public class LocationRadiusActivity extends BaseAppCompatActivity
        implements LocationHelper.OnLocationReceived, OnMapReadyCallback {
    private CustomEventMapView mapView;
    /**
     * Null until onMapReady runs, so every map use checks it, since a place result or click can
     * arrive before the async map callback.
     */
    private GoogleMap googleMap;
    private SeekBar simpleSeekBar;
    /**
     * Latest chosen point, set from preferences in setUpMap or from an autocomplete result, and
     * used by goWithLocationPermission to move the camera.
     */
    private LatLng addressLatLng;
    private Marker addressMarker;
    private CameraPosition cameraPosition;
    private LocationHelper locationHelper;
    /**
     * Request code matched in onActivityResult to pick out the autocomplete reply.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    private String TAG = "LocationRadiusActivity";
    private CustomFontTextView tvAddress;
    private ImageView ivClear;
    /**
     * Radius shown on the seek bar, written to preferences on every change and again with each
     * chosen place.
     */
    int progressChangedValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_radius);
        initToolBar();
        setTitleOnToolBar("Location");
        setIvToolbarBackIcon(R.drawable.ic_back_white);
        setToolbarClear(this);
        tvAddress = findViewById(R.id.tvAddress);
        simpleSeekBar = findViewById(R.id.radiusSeekBar);
        mapView = findViewById(R.id.mapView);
        ivClear = findViewById(R.id.ivClear);


        tvAddress.setOnClickListener(this);
        ivClear.setOnClickListener(this);

        //map
        mapView.onCreate(savedInstanceState);
        // getMapAsync delivers the map later to onMapReady, so nothing in onCreate can draw on
        // googleMap yet.
        mapView.getMapAsync(this);
        locationHelper = new LocationHelper(this);
        locationHelper.setLocationReceivedLister(this);

        // A stored radius of zero counts as unset and leaves the seek bar at its layout default,
        // and clearData stores exactly that zero.
        if (preferenceHelper.getRadius() != 0) {
            progressChangedValue = preferenceHelper.getRadius();
            simpleSeekBar.setProgress(progressChangedValue);
        }

        if (!TextUtils.isEmpty(preferenceHelper.getAddress())) {
            tvAddress.setText(preferenceHelper.getAddress());
        }
        AppLog.Log("preferenceHelper.getLattitude()", "" + preferenceHelper.getLattitude());
        // The listener is attached after the restoring setProgress, so restoring does not write
        // the radius back.
        simpleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // onProgressChanged also fires for programmatic setProgress calls, so clearData's
                // setProgress(0) saves zero here as well.
                progressChangedValue = progress;
                preferenceHelper.putRadius(progressChangedValue);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    //open map to search address
    public void findPlace() {
        try {
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(1)
                            .build(LocationRadiusActivity.this);
            // The reply comes back in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE, and
            // if Play services is missing or needs repair both exceptions are swallowed and
            // nothing opens.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

    private void moveCamera(LatLng latLng) {
        if (latLng != null) {
            if (googleMap != null) {
                // A fixed zoom of 17 is used whatever radius the seek bar holds.
                cameraPosition = new CameraPosition.Builder().target(latLng).zoom(17).build();
                AppLog.Log("cameraPosition", "******" + cameraPosition);
                AppLog.Log("googleMap", "******" + googleMap);
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                // only the newest address keeps a marker
                googleMap.clear();
                // Because the clear runs before this add, a marker a caller added just before
                // calling moveCamera is removed, and only markers added afterwards join this one.
                addressMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive each lifecycle call, matching the mapView.onCreate call made in
        // onCreate.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The location helper runs only between onStart and onStop, while the activity is visible.
        locationHelper.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map saves its state into the same bundle that a recreated activity passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                // Only the address and coordinates are cleared here, and the radius and seek bar
                // keep their values, unlike clearData.
                preferenceHelper.putAddress("");
                preferenceHelper.putLattitude("");
                preferenceHelper.putLongitude("");
                tvAddress.setText("");
                if (googleMap != null) {
                    googleMap.clear();
                }
                break;
            case R.id.tvAddress:
                findPlace();
                break;
            // tvClear is the toolbar clear action, which setToolbarClear wired to this listener in
            // onCreate.
            case R.id.tvClear:
                clearData();
                break;
        }
    }

    private void clearData() {
        preferenceHelper.putAddress("");
        preferenceHelper.putLattitude("");
        preferenceHelper.putLongitude("");
        // Zero is the value onCreate treats as no saved radius.
        preferenceHelper.putRadius(0);
        tvAddress.setText("");
        simpleSeekBar.setProgress(0);
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void setViewListener() {

    }

    @Override
    protected void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        AppLog.Log("LocationRadiusActivity", "GoogleMapReady");
        setUpMap();
    }

    private void setUpMap() {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Saved coordinates are strings, and both must be non-empty before parsing because the
        // clear actions store empty strings, which Double.parseDouble would reject with an
        // exception.
        if (!TextUtils.isEmpty(preferenceHelper.getLattitude()) && !TextUtils.isEmpty(preferenceHelper.getLongitude())) {
            if (googleMap != null) {
                addressLatLng = new LatLng(Double.parseDouble(preferenceHelper.getLattitude()), Double.parseDouble(preferenceHelper.getLongitude()));
                moveCamera(addressLatLng);
                addressMarker = googleMap.addMarker(new MarkerOptions().position(addressLatLng));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                addressLatLng = place.getLatLng();
                Log.i(TAG, "Place name: " + place.getName());
                Log.i(TAG, "Place latlng: " + place.getLatLng());
                Log.i(TAG, "Place address: " + place.getAddress());
                // The address text is shown even when the place carries no coordinates, but then
                // nothing is saved and the camera does not move.
                tvAddress.setText(place.getAddress());
                if (addressLatLng != null) {
                    if (googleMap != null) {
                        addressMarker = googleMap.addMarker(new MarkerOptions().position(addressLatLng));
                    }
                    // Address, coordinates and current radius are stored together so onCreate and
                    // setUpMap can rebuild this state, with coordinates as decimal strings, for
                    // example latitude 12.5 stored as "12.5".
                    preferenceHelper.putAddress(place.getAddress().toString());
                    preferenceHelper.putLattitude(String.valueOf(addressLatLng.latitude));
                    preferenceHelper.putLongitude(String.valueOf(addressLatLng.longitude));
                    preferenceHelper.putRadius(progressChangedValue);
                    // moveCamera clears the marker added just above and places its own at the same
                    // point.
                    moveCamera(addressLatLng);
                }
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // An autocomplete error is only logged, and a cancelled search falls through both
                // branches with no effect.
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i(TAG, status.getStatusMessage());
            }
        }
    }

    /**
     * The location and connection callbacks are required by LocationHelper.OnLocationReceived but
     * do nothing, so the camera follows only chosen places.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * The permissions are requested only when neither location permission is granted, and holding
     * either one moves the camera straight to the given point.
     */
    private void checkLocationPermission(boolean isAnimateLocation, LatLng latLngLocationPermission) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, Const.PERMISSION_FOR_LOCATION);
        } else {
            moveCamera(latLngLocationPermission);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the permission dialog is interrupted,
        // is ignored.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case Const.PERMISSION_FOR_LOCATION:
                    goWithLocationPermission(grantResults);
            }
        }
    }

    private void goWithLocationPermission(int[] grantResults) {
        // Only the first result is read, which is the fine-location entry given the order of the
        // request array.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            moveCamera(addressLatLng);
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(LocationRadiusActivity.this, "android.permission.ACCESS_COARSE_LOCATION") && ActivityCompat.shouldShowRequestPermissionRationale(LocationRadiusActivity.this, "android.permission.ACCESS_FINE_LOCATION")) {
            }
        }
    }
}
