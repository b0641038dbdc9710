/*
 * Checks how the app reacts to incoming Firebase push messages, under Robolectric and against a
 * stub back end that is started before each test and stopped after it. Setup stores a session
 * token and a user id, so each test begins signed in. Each test then hands a message to
 * FcmMessagingService through push and inspects the posted notification, the stored preferences,
 * the Realm data and the screen that follows. One test covers the message "2091", which must sign
 * the user out; the other covers any other text, which must only notify.
 */
package com.brivoro;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.brivoro.host.Host;
import com.brivoro.models.realmModel.PersonDetail;
import com.brivoro.utils.PreferenceHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;

import backend.StubServer;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest
{
    /**
     * The stub back end from Host.startServer; the tests read from it the last request received
     * for a named endpoint.
     */
    private StubServer server;
    private PreferenceHelper preferenceHelper;

    @Before
    public void setUp()
    {
        server = Host.startServer();
        // Non-empty values are stored so the sign-out test can see them become empty strings and
        // the other test can see them kept.
        preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        preferenceHelper.putSessionToken("push");
        preferenceHelper.putUserId("user");
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void loggedInElsewherePushSignsOutAndOpensSignIn() throws Exception
    {
        // Starting the instance-id service must send update_device_token; the wait allows up to
        // 10000 ms for that request to reach the stub.
        Robolectric.buildService(FcmInstanceIdService.class).create().startCommand(0, 1);
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return server.lastRequest("update_device_token") != null;
            }
        }, 10000));
        // The request must carry the session token set in setUp and the device token the app
        // stored for itself.
        assertEquals("push", server.lastRequest("update_device_token").getString("server_token"));
        assertEquals(preferenceHelper.getDeviceToken(), server.lastRequest("update_device_token").getString("device_token"));

        // One PersonDetail row is stored first, so the later count of zero shows that the push
        // deleted local Realm data.
        Realm.getDefaultInstance().createObject(PersonDetail.class);
        // A resumed HomeActivity is needed for the broadcast path that the comment below
        // describes.
        Robolectric.buildActivity(HomeActivity.class).setup();
        push("2091");

        // Both tests read the notification posted under id 2017; its content intent decides which
        // screen a tap opens.
        Notification notification = shadowOf(notifications()).getNotification(2017);
        assertEquals("You have been logged in on another device", shadowOf(notification).getContentText());
        assertEquals(SignInActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("", preferenceHelper.getSessionToken());
        assertEquals("", preferenceHelper.getUserId());
        assertEquals(0, Realm.getDefaultInstance().where(PersonDetail.class).findAll().size());
        // the implicit broadcast reaches the manifest's DataReceiver, which hands it to the resumed Home
        assertTrue(Host.next() instanceof SignInActivity);
    }

    @Test
    public void anyOtherPushOnlyNotifiesAndOpensTheApp()
    {
        Robolectric.buildActivity(HomeActivity.class).setup();
        push("Your tip is in process");

        Notification notification = shadowOf(notifications()).getNotification(2017);
        assertEquals("Your tip is in process", shadowOf(notification).getContentText());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("push", preferenceHelper.getSessionToken());
        // No broadcast is sent and the session token is kept, so a plain message leaves the user
        // signed in on the current screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertNull(Host.next());
    }

    private static void push(String message)
    {
        // The service is created directly and given a RemoteMessage whose data map holds the text
        // under the key message. Idling the main looper then runs whatever the service posted to
        // it, so the assertions see its effects.
        Robolectric.buildService(FcmMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("message", message)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric shadows this manager, which lets the tests read a posted notification by its id.
     */
    private static NotificationManager notifications()
    {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
