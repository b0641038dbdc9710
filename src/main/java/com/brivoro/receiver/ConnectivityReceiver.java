package com.brivoro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.brivoro.utils.Utils;

/**
 * A GPS provider change reports the GPS state; any other broadcast reports the connection state.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);

        void onGpsConnectionChanged(boolean isConnected);
    }

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener == null) {
            return;
        }
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            connectivityReceiverListener.onGpsConnectionChanged(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        } else {
            connectivityReceiverListener.onNetworkConnectionChanged(Utils.isInternetConnected(context));
        }
    }
}
