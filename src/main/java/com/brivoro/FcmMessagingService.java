/*
 * Turns incoming FCM data messages into system notifications. onMessageReceived opens a Realm,
 * reads the "message" data field and passes non-empty values to handlePushMessage, which picks a
 * target screen. sendNotification then builds the tap intent and posts the notification. The
 * LOGIN_IN_OTHER_DEVICE code also broadcasts an action, clears the stored session and wipes Realm,
 * so the Realm must stay open until handling finishes.
 */
package com.brivoro;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.PreferenceHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Map;

public class FcmMessagingService extends FirebaseMessagingService {
    public static final String MESSAGE = "message";
    public static final String LOGIN_IN_OTHER_DEVICE = "2091";
    private LocalBroadcastManager localBroadcastManager;
    private Map<String, String> data;

    Realm realm;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // If the default configuration cannot be opened, falls back to one that deletes the
        // database when a migration is needed rather than failing.
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            final RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
            realm = Realm.getInstance(config);
        }

        if (remoteMessage != null) {
            AppLog.Log("FcmMessagingService", "From:" + remoteMessage.getFrom());
            AppLog.Log("FcmMessagingService", "Data:" + remoteMessage.getData());

            data = remoteMessage.getData();
            String message = data.get(MESSAGE);
            if (!TextUtils.isEmpty(message)) {
                handlePushMessage(message);
            }
        }
        realm.close();


    }

    /**
     * The logout code shows a localized text and opens sign-in; any other value is shown as is and
     * opens the app's launch screen.
     */
    private void handlePushMessage(String message) {
        switch (message) {
            case LOGIN_IN_OTHER_DEVICE:
                sendNotification(getMessage(message), Const.LOGIN_ACTIVITY);
                sendBroadcast("brivoro.ACTION_LOGIN_IN_OTHER_DEVICE");
                break;
            default:
                sendNotification(message, Const.HOME_ACTIVITY);
                break;
        }
    }

    private void sendBroadcast(String action) {
        sendBroadcast(new Intent(action));
    }


    /**
     * Looks up a string resource named push_message_ plus the keyword. When none exists,
     * getIdentifier returns 0, getString throws, and the resource name itself is returned as the
     * text.
     */
    private String getMessage(String keyword) {
        String msg = "push_message_" + keyword;
        try {
            msg = getResources().getString(getResources().getIdentifier(msg, "string", getPackageName()));
        } catch (Resources.NotFoundException e) {
            AppLog.Log(FcmMessagingService.class.getName(), msg);
        }
        return msg;
    }


    private void sendNotification(String message, int activityId) {

        Intent intent = null;
        // A fixed id, so each new notification replaces the previous one instead of stacking.
        int notificationId = 2017;

        switch (activityId) {

            case Const.LOGIN_ACTIVITY:
                // logged in elsewhere: clear the session and go back to sign in
                intent = new Intent(this, SignInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PreferenceHelper.getInstance(this).putSessionToken("");
                PreferenceHelper.getInstance(this).putUserId("");

                // Deletes every object in this Realm in one transaction, so the next sign-in
                // starts with no cached data.
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();

                break;

            case Const.HOME_ACTIVITY:
                intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                break;

            default:
                break;
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and replaces its
        // extras with those of the latest intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this).setPriority(NotificationCompat.PRIORITY_MAX).setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(getResources().getString(R.string.app_name))).setContentTitle(getResources().getString(R.string.app_name)).setContentText(message).setAutoCancel(true).setSmallIcon(getNotificationIcon()).setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }
}
