package com.brivoro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivoro.utils.Utils;

/**
 * Declared in the manifest for connectivity changes; reports the connection state to the one
 * static listener.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);

        void onGpsConnectionChanged(boolean isConnected);
    }

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(Utils.isInternetConnected(context));
        }
    }
}
