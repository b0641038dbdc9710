/*
 * Tests device registration on the launch screen under Robolectric, against the stub back end. One
 * test lets the instance-id service and MainActivity register, waits up to 20000 ms for a session
 * token, checks the register request, and then checks that tapping tvSwipe opens Home. Another
 * test replaces the stub with a socket that accepts connections but never answers, to show that a
 * register still in flight is not sent again by a later poll. The last test stores a session and
 * expects Home to open with no register request; it then stops the polling so the poll does not
 * run into later tests.
 */
package com.brivoro;

import android.content.Intent;

import com.brivoro.host.Host;
import com.brivoro.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private StubServer server;

    @Before
    public void setUp()
    {
        server = Host.startServer();
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void registersTheDeviceThenOpensHomeOnTap() throws Exception
    {
        Robolectric.buildService(FcmInstanceIdService.class).create().startCommand(0, 1);
        final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return !preferenceHelper.getSessionToken().isEmpty();
            }
        }, 20000));
        // The register request must send manual as login_by, along with the device token the app
        // stored.
        assertEquals("manual", server.lastRequest("register").getString("login_by"));
        assertEquals(preferenceHelper.getDeviceToken(), server.lastRequest("register").getString("device_token"));

        main.findViewById(R.id.tvSwipe).performClick();
        assertTrue(Host.next() instanceof HomeActivity);
    }

    @Test
    public void aRegisterStillUnansweredIsNotSentAgainByTheNextPoll() throws Exception
    {
        Host.stopServer();
        // a back end that takes each request and does not answer yet
        final ServerSocket silent = new ServerSocket(Integer.parseInt(System.getProperty("http.proxyPort")), 50,
                InetAddress.getByName("127.0.0.1"));
        // The list is synchronized because the accept thread adds to it while the test thread
        // later reads it.
        final List<Socket> requests = Collections.synchronizedList(new ArrayList<Socket>());
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    // Each accepted connection counts as one request; nothing is read or answered,
                    // so the app's request stays pending.
                    while (true)
                    {
                        requests.add(silent.accept());
                    }
                }
                catch (IOException e)
                {
                    // closed at the end of the test
                }
            }
        }.start();
        // A device token is stored before launch, and no session token is set here.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putDeviceToken("device");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // The condition is never true, so waitFor acts as a plain 7000 ms pause, and its result is
        // ignored.
        Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return false;
            }
        }, 7000); // past the poll at 5 s
        // Closing the server socket makes accept throw, which ends the thread; each accepted
        // client socket is then closed too.
        silent.close();
        for (Socket request : requests)
        {
            request.close();
        }
        main.pause().stop().destroy();
        // Exactly one connection in 7000 ms means the first register was the only one and the poll
        // added none.
        assertEquals(1, requests.size());
    }

    @Test
    public void opensHomeByItselfWithAStoredSession()
    {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        preferenceHelper.putDeviceToken("device");
        preferenceHelper.putSessionToken("session");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        }, 10000);
        // Unlike the peek used while waiting, getNextStartedActivity also removes the intent from
        // the queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // With a stored session, no register request reaches the stub.
        assertEquals(null, server.lastRequest("register"));
        main.stopRegisterScheduled(); // else its poll goes on in the tests after this one
    }
}
