/*
 * Drives the sign-in, register and home screens under Robolectric against a stub server started
 * fresh for each test, then checks what the app sent, what it stored through PreferenceHelper and
 * Realm, and which screen or toast followed. The static helpers build on each other: type fills a
 * field, tapAndFollow clicks and returns the next screen, and signUp chains them from the sign-in
 * link through registration. Each test needs setUp to start the server before any screen is built,
 * and needs tapAndFollow to clear toasts so that assertions only see the toast from the latest
 * tap.
 */
package com.brivoro;

import android.app.Activity;
import android.widget.EditText;

import com.brivoro.host.Host;
import com.brivoro.models.realmModel.PersonDetail;
import com.brivoro.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.StubServer;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Sign in / sign up and logout, against the stub back end.
@RunWith(RobolectricTestRunner.class)
public class AccountTest
{
    /**
     * Kept so tests can read back the last request the app sent to each named endpoint, such as
     * "register" or "login".
     */
    private StubServer server;
    /**
     * Read after each flow to check the session token, email and user id the app saved.
     */
    private PreferenceHelper preferenceHelper;

    @Before
    public void setUp()
    {
        // A new server per test, stopped in tearDown, so one test's accounts and recorded requests
        // stay out of the next.
        server = Host.startServer();
        preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    static void type(Activity activity, int id, String text)
    {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Resolves a string resource so toast text is compared against the app's own message rather
     * than a copied literal.
     */
    static String toast(int id)
    {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // Taps the button and idles until the app opens a screen or shows a toast.
    static Activity tapAndFollow(Activity activity, int id)
    {
        // Without this, a toast left from an earlier tap would satisfy the wait at once and would
        // be read by the caller's assertion.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                        || ShadowToast.getLatestToast() != null;
            }
        }, 10000);
        // When the tap only produced a toast, the tests expect this to be null, as the refusal
        // cases assert.
        return Host.next();
    }

    // Sign up from the sign in screen's link; returns the screen it opens.
    static Activity signUp(String email, String password)
    {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The register screen is reached through the link rather than built directly, so the
        // sign-in screen's navigation is covered too.
        Activity register = tapAndFollow(signIn, R.id.tvGoToSignUp);
        type(register, R.id.etRegisterFullName, "Ann Lee");
        type(register, R.id.etRegisterEmail, email);
        type(register, R.id.etRegisterPassword, password);
        type(register, R.id.etRegisterPhone, "5550199");
        // On success this is the home screen, as signUpThenSignInOpenHome asserts.
        return tapAndFollow(register, R.id.btnRegister);
    }

    @Test
    public void signUpThenSignInOpenHome() throws Exception
    {
        Activity home = signUp("ann@example.com", "secret");
        assertTrue(home instanceof HomeActivity);
        assertEquals("Ann Lee", server.lastRequest("register").getString("full_name"));
        String signedUp = preferenceHelper.getSessionToken();
        assertTrue(signedUp.length() > 0);
        assertEquals("ann@example.com", preferenceHelper.getEmail());

        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.etSignInEmail, "ann@example.com");
        type(signIn, R.id.etSignInPassword, "secret");
        assertTrue(tapAndFollow(signIn, R.id.btnSignIn) instanceof HomeActivity);
        assertEquals("manual", server.lastRequest("login").getString("login_by"));
        // A fresh sign-in must yield a token different from the one saved at sign-up, so the login
        // response replaced the stored session.
        assertNotEquals(signedUp, preferenceHelper.getSessionToken());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused()
    {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etRegisterFullName, "Ann Lee");
        // Only the name is filled, so the first missing field reported is the email.
        assertNull(tapAndFollow(register, R.id.btnRegister));
        assertEquals(toast(R.string.msg_enter_email), ShadowToast.getTextOfLatestToast());

        signUp("bob@example.com", "right");
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.etSignInEmail, "bob@example.com");
        assertNull(tapAndFollow(signIn, R.id.btnSignIn));
        assertEquals(toast(R.string.msg_enter_password), ShadowToast.getTextOfLatestToast());
        // No login request was recorded, so the empty password is refused before anything is sent.
        assertNull(server.lastRequest("login"));

        type(signIn, R.id.etSignInPassword, "wrong");
        assertNull(tapAndFollow(signIn, R.id.btnSignIn));
        // The stub refuses the wrong password and the app shows its message for code 403.
        assertEquals(toast(R.string.error_code_403), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromHomeEndsTheSessionAndOpensSignIn()
    {
        Activity home = signUp("cy@example.com", "pw");
        // A leftover row proves that logout wipes the stored PersonDetail records and not just the
        // session.
        Realm.getDefaultInstance().createObject(PersonDetail.class, "draft");

        assertTrue(tapAndFollow(home, R.id.tvLogout) instanceof SignInActivity);
        assertEquals(toast(R.string.message_code_1), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Realm.getDefaultInstance().where(PersonDetail.class).findAll().size());
        // Both values end up as empty strings after logout.
        assertEquals("", preferenceHelper.getUserId());
        assertEquals("", preferenceHelper.getSessionToken());
    }
}
