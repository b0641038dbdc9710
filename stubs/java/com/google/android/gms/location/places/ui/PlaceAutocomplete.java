// Stand-in for Google Places' autocomplete picker (Places is not served, and it needs Google's servers).
// There is no picker screen: the intent only asks for one, and the place or the error comes back in the
// activity result, which the host or a test gives: resultIntent(...) for a picked place (with RESULT_OK),
// errorIntent(status) for an error (with RESULT_ERROR).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    private static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    public static Place getPlace(Context context, Intent data) {
        final String name = data.getStringExtra("name");
        final String address = data.getStringExtra("address");
        final LatLng latLng = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
        return new Place() {
            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }

    public static Status getStatus(Context context, Intent data) {
        return data.getParcelableExtra("status");
    }

    public static Intent resultIntent(String name, String address, LatLng latLng) {
        return new Intent().putExtra("name", name).putExtra("address", address)
                .putExtra("latitude", latLng.latitude).putExtra("longitude", latLng.longitude);
    }

    public static Intent errorIntent(Status status) {
        return new Intent().putExtra("status", status);
    }

    public static class IntentBuilder {

        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).putExtra("mode", mode);
        }
    }
}
