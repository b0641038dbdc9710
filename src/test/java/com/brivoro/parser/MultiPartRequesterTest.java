/*
 * Runs MultiPartRequester for a register call with a picture and without one. The listener copies
 * the response and service code into reply, and awaitReply polls until a response arrives, because
 * the requester replies asynchronously.
 */
package com.brivoro.parser;

import android.content.Context;

import com.brivoro.host.Host;
import com.brivoro.interfaces.AsyncTaskCompleteListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The README's example: a register with a picture through MultiPartRequester, against the stub.
@RunWith(RobolectricTestRunner.class)
public class MultiPartRequesterTest
{
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * reply[0] holds the response text and reply[1] the service code as a string.
     */
    private final String[] reply = new String[2];
    private final AsyncTaskCompleteListener listener = new AsyncTaskCompleteListener()
    {
        @Override
        public void onTaskCompleted(String response, int serviceCode)
        {
            reply[0] = response;
            reply[1] = String.valueOf(serviceCode);
        }
    };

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
    public void registersWithAPicture() throws Exception
    {
        File picture = new File(context.getFilesDir(), "me.png");
        // Copies a bundled image into the app's files directory to serve as the upload.
        Files.copy(StubServer.class.getResourceAsStream("/images/person1.png"), picture.toPath());

        Map<String, String> map = new HashMap<>();
        map.put("full_name", "Ann Lee");
        map.put("email", "ann@example.com");
        map.put("password", "secret");
        map.put("phone", "5550100");
        map.put("login_by", "manual");
        map.put("device_type", "android");
        // The files entry names the picture's path for the requester to send as a file.
        map.put("files", picture.getPath());
        // The constructor starts the request itself, and the listener gets back service code 1.
        new MultiPartRequester(context, "http://203.0.113.10/api/user/register", map, 1, listener, null);

        JSONObject user = new JSONObject(awaitReply()).getJSONObject("user");
        assertEquals("1", reply[1]);
        assertEquals("Ann Lee", user.getString("full_name"));
        // The email the stub recorded shows the register request reached it.
        assertEquals("ann@example.com", server.lastRequest("register").getString("email"));
        // The stub stored the picture and serves it at image_url.
        File stored = new File(context.getFilesDir(), "stored.png");
        // image_url is a path relative to the stub, so it is appended to the stub's address,
        // downloaded and compared byte for byte.
        Files.copy(new URL("http://127.0.0.1:" + server.port() + "/" + user.getString("image_url")).openStream(),
                stored.toPath());
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(stored.toPath())));
    }

    @Test
    public void anEmptyFilesPathSendsNoPicture() throws Exception
    {
        Map<String, String> map = new HashMap<>();
        map.put("login_by", "manual");
        // An empty files path sends no picture, so the stub returns an empty image_url.
        map.put("files", "");
        new MultiPartRequester(context, "http://203.0.113.10/api/user/register", map, 1, listener, null);

        assertEquals("", new JSONObject(awaitReply()).getJSONObject("user").getString("image_url"));
    }

    private String awaitReply()
    {
        // Polls for up to 10000 ms and fails the test if no response arrives.
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return reply[0] != null;
            }
        }, 10000));
        return reply[0];
    }
}
