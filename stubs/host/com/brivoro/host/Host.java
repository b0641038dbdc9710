// Stand-in for the device that hosts the app (no device or emulator here): under Robolectric it
// starts the stub back end, waits for the app's background work, follows the screens the app opens
// and prints what each one shows.
package com.brivoro.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

public final class Host
{
    private static StubServer server;

    private Host()
    {
    }

    /** Starts a fresh stub back end on the port the JDK proxy setting points every http:// request at. */
    public static StubServer startServer()
    {
        if (!"127.0.0.1".equals(System.getProperty("http.proxyHost")))
        {
            throw new IllegalStateException("http.proxyHost must point the app at the stub back end");
        }
        stopServer();
        server = StubServer.start(Integer.parseInt(System.getProperty("http.proxyPort")));
        return server;
    }

    public static void stopServer()
    {
        if (server != null)
        {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds (requests run on real threads). */
    public static boolean waitFor(Callable<Boolean> condition, long millis)
    {
        long end = System.currentTimeMillis() + millis;
        try
        {
            while (true)
            {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call())
                {
                    return true;
                }
                if (System.currentTimeMillis() > end)
                {
                    return false;
                }
                Thread.sleep(50);
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /** Launches the next screen the app asked for, or returns null when it asked for none. */
    public static Activity next()
    {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null)
        {
            return null;
        }
        try
        {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** The screen's name and its visible texts. */
    public static String screen(Activity activity)
    {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName());
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    public static void print(Activity activity)
    {
        System.out.println("[screen] " + screen(activity));
    }

    private static void collect(View view, StringBuilder text)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            text.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
