package com.brivoro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivoro.utils.Utils;

/**
 * Reports every connectivity broadcast to the one static listener as connected or not.
 */
public class NetworkReceiver extends BroadcastReceiver {

    public interface NetworkListener {
        void onNetworkChange(boolean isEnable);
    }

    public static NetworkListener networkListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (networkListener != null) {
            networkListener.onNetworkChange(Utils.isInternetConnected(context));
        }
    }
}
