/*
 * Tests tip status lookups against the stub back end. Tips are seeded by posting straight to the
 * stub's HTTP API, a code is typed into the code dialog, and the test polls the view tree for the
 * expected text. setTipStatus on the stub moves a tip from in process to completed. The third test
 * hosts the pending and completed list fragments, using a session token from a register call saved
 * in PreferenceHelper, and checks which token and code each list endpoint received.
 */
package com.brivoro;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivoro.fragments.StatusProcessFragment;
import com.brivoro.fragments.StstusCompletedFragment;
import com.brivoro.host.Host;
import com.brivoro.utils.PreferenceHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest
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
    public void aTipAboutAListedPersonShowsThePersonInProcessThenCompleted() throws Exception
    {
        // Seeds a tip about a listed person under a known code, without going through the form.
        post("submit_tip", new JSONObject().put("most_wanted_id", "person3").put("code", "A1B2C3D"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Check Status opens StatusActivity, which shows the code dialog.
        home.findViewById(R.id.llCheckStatus).performClick();
        Activity status = Host.next();
        // An empty code is refused with a toast.
        enterCode("");
        assertEquals("Please enter the code", ShadowToast.getTextOfLatestToast());
        enterCode("A1B2C3D");
        // The person's name comes from the stub's reply, so the test waits for it anywhere in the
        // window.
        waitUntilShown(status.getWindow().getDecorView(), "Lily Ortega");
        assertEquals("A1B2C3D", server.lastRequest("checkstatus").getString("code"));
        assertTrue(shows(status, "Age: 16 years") && shows(status, "process"));

        // Status 1 marks the tip completed; a fresh StatusActivity then shows the new state.
        server.setTipStatus("A1B2C3D", 1);
        status = checkStatus("A1B2C3D", "Completed");
        assertTrue(shows(status, "Lily Ortega") && !shows(status, "process"));
    }

    @Test
    public void anAnonymousTipShowsOnlyItsStatusAnUnknownCodeTheEmptyMessage() throws Exception
    {
        post("submit_tip", new JSONObject().put("most_wanted_id", "").put("code", "ANON123"));
        Activity status = checkStatus("ANON123", "Status of your tip");
        // An anonymous tip shows its status but no person's details.
        assertTrue(shows(status, "process") && !shows(status, "Age") && !shows(status, "No tips found"));

        // an unknown code: the reply's error, and the dialog again for another code
        status = Robolectric.buildActivity(StatusActivity.class).setup().get();
        Dialog dialog = enterCode("NOPE000");
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return "No tip found for this code".equals(ShadowToast.getTextOfLatestToast());
            }
        }, 10000));
        // After the error the same dialog stays open, so another code can be entered on it.
        assertTrue(dialog.isShowing() && shows(status, "No tips found") && !shows(status, "Status of your tip"));
        enterCode("ANON123");
        waitUntilShown(status.getWindow().getDecorView(), "Status of your tip");
    }

    @Test
    public void pendingAndCompletedFragmentsHostedInStatusActivityListTheSessionsTips() throws Exception
    {
        // The register reply's user.server_token serves as the session.
        String session = new JSONObject(post("register", new JSONObject().put("email", "tipster@example.com")))
                .getJSONObject("user").getString("server_token");
        // Saved before the fragments start, so their list requests carry it.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putSessionToken(session);
        Fragment pending = new StatusProcessFragment();
        Fragment completed = new StstusCompletedFragment();
        host(pending, completed);
        // With no completed tips the fragment shows the empty message, and its request carried the
        // session token.
        waitUntilShown(completed.getView(), "No tips found");
        assertEquals(session, server.lastRequest("get_completed_submited_tip").getString("server_token"));

        Activity form = ReportFormActivityTest.openedForm(ReportFormActivityTest.open("person3"));
        ((EditText) form.findViewById(R.id.etIncidentDescription)).setText("Seen near the park");
        // A listed person's form needs only the description, so one Next reaches the thank-you
        // panel and its code.
        form.findViewById(R.id.lyNext).performClick();
        String code = ((TextView) form.findViewById(R.id.tvCode)).getText().toString();
        form.findViewById(R.id.tvSubmitForm).performClick();
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return server.lastRequest("submit_tip") != null;
            }
        }, 10000));
        // The form's submit carries no session token.
        assertFalse(server.lastRequest("submit_tip").has("server_token"));
        // A second tip under another code, which the pending list must not show.
        post("submit_tip", new JSONObject().put("most_wanted_id", "person1").put("code", "OTHER01"));
        // enterCode picks the newest open code dialog among all those shown so far.
        Dialog dialog = enterCode(code);
        waitUntilShown(pending.getView(), "Lily Ortega");
        // The pending request carries both the session token and the code entered.
        assertEquals(session + " " + code, server.lastRequest("get_pending_submited_tip").getString("server_token")
                + " " + server.lastRequest("get_pending_submited_tip").getString("code"));
        assertTrue(shows(pending.getView(), "process") && !dialog.isShowing());

        // Once the tip is completed, a fresh pending fragment shows the empty message and the
        // completed one lists the person.
        server.setTipStatus(code, 1);
        pending = new StatusProcessFragment();
        host(pending);
        final Dialog again = enterCode(code);
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return !again.isShowing();
            }
        }, 10000));
        assertTrue(shows(pending.getView(), "No tips found") && !shows(pending.getView(), "Lily Ortega")
                && !shows(pending.getView(), "Marcus Hale"));
        completed = new StstusCompletedFragment();
        host(completed);
        waitUntilShown(completed.getView(), "Lily Ortega");
        assertTrue(shows(completed.getView(), "Age: 16 years"));
    }

    // A StatusActivity that hosts the fragments (the app adds them nowhere itself).
    private static void host(Fragment... fragments)
    {
        // Each call builds a new StatusActivity; commitNow attaches each fragment at once, so its
        // view exists when the test reads it.
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();
        for (Fragment fragment : fragments)
        {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    private static Activity checkStatus(String code, String text)
    {
        Activity status = Robolectric.buildActivity(StatusActivity.class).setup().get();
        enterCode(code);
        waitUntilShown(status.getWindow().getDecorView(), text);
        return status;
    }

    // Types the code into the newest code dialog still open and submits it.
    private static Dialog enterCode(String code)
    {
        // Later dialogs overwrite earlier matches, so the last open dialog with the code field
        // wins.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs())
        {
            if (shown.isShowing() && shown.findViewById(R.id.etForgetEmail) != null)
                dialog = shown;
        }
        ((EditText) dialog.findViewById(R.id.etForgetEmail)).setText(code);
        dialog.findViewById(R.id.tvSubmitPassword).performClick();
        return dialog;
    }

    private static void waitUntilShown(final View root, final String text)
    {
        // The text is the failure message, so a timeout names what never appeared.
        assertTrue(text, Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return shows(root, text);
            }
        }, 10000));
    }

    private static boolean shows(Activity activity, String text)
    {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text)
    {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // "process" matches a longer status label.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    // A request straight to the stub back end.
    private String post(String endpoint, JSONObject body) throws Exception
    {
        // Posts to the stub on loopback at its own port, under the /api/user/ path.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/user/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        InputStream in = connection.getInputStream();
        // The \A delimiter makes the whole reply a single token.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
