// Stand-in for Firebase Cloud Messaging's service (not served here; pushes need Google's servers):
// the host delivers a push by calling onMessageReceived with a RemoteMessage it makes.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
