// Stand-in for a device's start of the app: the host's part (the token service), then the
// launcher screen against the stub back end, printing each screen it reaches. Run it with the
// README's start command.
package com.brivoro.host;

import android.app.Activity;

import com.brivoro.FcmInstanceIdService;
import com.brivoro.MainActivity;
import com.brivoro.R;
import com.brivoro.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start()
    {
        Host.startServer();
        try
        {
            Robolectric.buildService(FcmInstanceIdService.class).create().startCommand(0, 1);
            final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Host.print(main);
            Host.waitFor(new Callable<Boolean>()
            {
                @Override
                public Boolean call()
                {
                    return !PreferenceHelper.getInstance(main).getSessionToken().isEmpty();
                }
            }, 20000);
            System.out.println("[session] " + PreferenceHelper.getInstance(main).getSessionToken());
            main.findViewById(R.id.tvSwipe).performClick();
            Host.print(Host.next());
        }
        finally
        {
            Host.stopServer();
        }
    }
}
