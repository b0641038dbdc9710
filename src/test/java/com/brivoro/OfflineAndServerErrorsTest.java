/*
 * Robolectric tests that switch the shadowed ConnectivityManager on or off and broadcast
 * CONNECTIVITY_ACTION through connect. They then count the showing dialogs that hold tvAlertTitle
 * to see which screens opened the internet dialog. They check that a logout tap sends nothing
 * while offline, that the dialog's buttons open settings or finish the screen, and that the
 * network and sign-in-elsewhere callbacks follow the screen in front when another screen is
 * destroyed. Two more tests cover an unparseable request body and a dropped session token, reusing
 * signUp, tapAndFollow and toast from AccountTest.
 */
package com.brivoro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.brivoro.host.Host;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.parser.HttpRequester;
import com.brivoro.receiver.ConnectivityReceiver;
import com.brivoro.utils.PreferenceHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.StubServer;

import static com.brivoro.AccountTest.signUp;
import static com.brivoro.AccountTest.tapAndFollow;
import static com.brivoro.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Offline dialog, HTTP error statuses and an ended session, against the stub back end.
@RunWith(RobolectricTestRunner.class)
public class OfflineAndServerErrorsTest
{
    private StubServer server;

    @Before
    public void setUp()
    {
        server = Host.startServer();
        // A static listener: MainActivity sets it on resume, so it may still name an earlier test's screen.
        ConnectivityReceiver.connectivityReceiverListener = null;
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    // The device's connection changes and the system broadcasts CONNECTIVITY_ACTION.
    private static void connect(boolean online)
    {
        Context app = RuntimeEnvironment.getApplication();
        // The active network becomes a Wi-Fi NetworkInfo that is connected and available when
        // online, or disconnected and unavailable otherwise. The broadcast then reaches the
        // receivers, and idling the main looper delivers it before connect returns.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int internetDialogsShowing()
    {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
        {
            // Only dialogs that are still showing and contain a tvAlertTitle view are counted, so
            // dismissed dialogs and dialogs of other kinds are left out.
            if (dialog.isShowing() && dialog.findViewById(R.id.tvAlertTitle) != null)
                count++;
        }
        return count;
    }

    @Test
    public void offlineOpensTheInternetDialogOnEachScreenAndOnlineClosesIt()
    {
        // MainActivity hears the manifest's ConnectivityReceiver, Home the NetworkReceiver it registered.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(0, internetDialogsShowing());

        connect(false);
        // Two dialogs are expected, one from each screen.
        assertEquals(2, internetDialogsShowing());
        home.findViewById(R.id.tvLogout).performClick();
        // assertFalse expects that no logout request reaches the stub within 1000 ms while the
        // device is offline.
        assertFalse(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return server.lastRequest("logout") != null;
            }
        }, 1000));

        connect(true);
        assertEquals(0, internetDialogsShowing());
        main.stopRegisterScheduled(); // else its poll goes on in the tests after this one
    }

    @Test
    public void theScreenInFrontKeepsTheNetworkAndDataCallbacksWhenAnotherIsDestroyed()
    {
        // Home opens the news, which is then closed: Home is in front again
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The news screen is built while Home is paused and destroyed before Home resumes. The
        // single dialog after going offline shows that Home still receives the network callback.
        home.pause();
        ActivityController<NewsActivity> news = Robolectric.buildActivity(NewsActivity.class).setup();
        news.get().finish();
        news.pause().stop().destroy();
        home.resume();
        connect(false);
        assertEquals(1, internetDialogsShowing());
        connect(true);

        // a screen that opens Home and finishes is destroyed after Home has resumed
        home.get().finish();
        // The new Home is set up before the old one is destroyed, so the old one's teardown must
        // not remove the callbacks the new one registered. The broadcast must still lead to
        // SignInActivity.
        Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("brivoro.ACTION_LOGIN_IN_OTHER_DEVICE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.next() instanceof SignInActivity);
    }

    @Test
    public void internetDialogOkOpensSettingsAndCancelLeaves()
    {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        connect(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.text_internet),
                ((TextView) dialog.findViewById(R.id.tvAlertTitle)).getText().toString());

        // The right button starts the system settings for a result with request code 4 and leaves
        // the dialog open.
        dialog.findViewById(R.id.btnAlertRight).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_SETTINGS, settings.intent.getAction());
        assertEquals(4, settings.requestCode);
        assertTrue(dialog.isShowing());

        // The left button finishes the activity, and the dialog no longer counts as showing.
        dialog.findViewById(R.id.btnAlertLeft).performClick();
        assertTrue(home.isFinishing());
        assertEquals(0, internetDialogsShowing());
    }

    @Test
    public void anErrorStatusShowsItsToastAndNothingElse()
    {
        final boolean[] called = {false};
        // A body the stub cannot parse: it answers 500.
        JSONObject unreadable = new JSONObject()
        {
            @Override
            public String toString()
            {
                return "{unreadable";
            }
        };
        new HttpRequester(RuntimeEnvironment.getApplication(), "http://203.0.113.10/api/user/logout", unreadable, 15,
                new AsyncTaskCompleteListener()
                {
                    @Override
                    public void onTaskCompleted(String response, int serviceCode)
                    {
                        called[0] = true;
                    }
                }, HttpRequester.POST);
        // The test waits up to 10000 ms for any toast to appear.
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return ShadowToast.getLatestToast() != null;
            }
        }, 10000));
        assertEquals(toast(R.string.http_error_500), ShadowToast.getTextOfLatestToast());
        // An error status must show its toast without calling the listener, so called stays false.
        assertFalse(called[0]);
    }

    @Test
    public void aDroppedSessionIsClearedAndTheAppRestarts()
    {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        Activity home = signUp("dee@example.com", "pw");
        // The token and user id are saved before logout clears them, so they can be stored again
        // below.
        String token = preferenceHelper.getSessionToken();
        String userId = preferenceHelper.getUserId();
        tapAndFollow(home, R.id.tvLogout);

        // The dropped token is still stored (as on a second device signed in with it).
        preferenceHelper.putSessionToken(token);
        preferenceHelper.putUserId(userId);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A logout with the dropped token must lead to MainActivity, show the toast for
        // error_code_451, and leave an empty session token.
        Activity main = tapAndFollow(home, R.id.tvLogout);
        assertTrue(main instanceof MainActivity);
        assertEquals(toast(R.string.error_code_451), ShadowToast.getTextOfLatestToast());
        assertEquals("", preferenceHelper.getSessionToken());
        ((MainActivity) main).stopRegisterScheduled();
    }
}
