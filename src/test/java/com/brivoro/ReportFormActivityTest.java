/*
 * Drives the tip report form under Robolectric against a stub back end that is started before each
 * test and stopped after it. Each form is opened from HomeActivity and awaited until its three
 * list spinners have adapters. It is then walked panel by panel with Next and Back, asserting
 * which panel is visible or which toast refuses the step. Submitted tips are checked field by
 * field through the stub's newest submit_tip body, and the shared Realm store is queried for the
 * drafts that survive. open and openedForm are static so other tests can reuse them.
 */
package com.brivoro;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivoro.host.Host;
import com.brivoro.models.Person;
import com.brivoro.models.realmModel.CrimeReport;
import com.brivoro.models.realmModel.SchoolIncidentInfo;
import com.brivoro.models.realmModel.SuspectTwo;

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

import java.util.concurrent.Callable;

import backend.StubServer;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportFormActivityTest
{
    private StubServer server;
    /**
     * One Realm instance per test object, used by setUp to wipe every stored object and by the
     * tests to count the drafts left behind.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp()
    {
        // The returned stub records each endpoint's request body, which lastRequest reads back
        // later.
        server = Host.startServer();
        realm.beginTransaction();
        realm.deleteAll(); // the stand-in's store lives as long as the JVM
        realm.commitTransaction();
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void anonymousCrimeTipWithTwoSuspectsIsSubmittedFromHome() throws Exception
    {
        // setup() takes the activity through create, start and resume, so its views accept clicks.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llSubmitTip).performClick();
        // Host.next yields the activity the click started, and openedForm blocks until the form's
        // lists have loaded from the stub.
        Activity form = openedForm(Host.next());
        // These counts come from the stub's list replies. Position 0 is the blank choice: position
        // 1 sends ct1 and race position 2 sends rt2, and a how-heard spinner left at 0 is refused
        // below.
        assertEquals(6, ((Spinner) form.findViewById(R.id.spCrimeTypeOne)).getCount());
        assertEquals(6, ((Spinner) form.findViewById(R.id.spSuspectTwoRace)).getCount());
        assertEquals(5, ((Spinner) form.findViewById(R.id.spHereAbout)).getCount());

        // Answering no to the school question routes Next to the crime report panel.
        step(form, R.id.rbSchoolIncedentNo, R.id.lyNext, R.id.lyReportCrime);
        ((Spinner) form.findViewById(R.id.spCrimeTypeOne)).setSelection(1);
        type(form, R.id.etCrimeCity, "Chicago");
        // pickDate always picks 15 January 2020; the screen shows 1-15-2020 while the tip carries
        // 2020-01-15, so the shown and sent formats differ.
        pickDate(form, R.id.ivCrimeDate, R.id.tvCrimeDate);
        // Two suspects makes Next pass through both suspect panels and sends suspect_information
        // 2.
        step(form, R.id.rbTwoSuspect, R.id.lyNext, R.id.lySuspecOne);
        type(form, R.id.etSuspectOneName, "Joe");
        pickDate(form, R.id.ivSuspectOneDOB, R.id.tvSuspectOneDOB);
        step(form, R.id.rbSuspectOneMale, R.id.lyNext, R.id.lySuspecTwo);
        type(form, R.id.etSuspectTwoName, "Ann");
        ((Spinner) form.findViewById(R.id.spSuspectTwoRace)).setSelection(2);
        step(form, R.id.rbSuspectTwoFemale, R.id.lyNext, R.id.lyIncidentDescription);
        type(form, R.id.etIncidentDescription, "Robbery at the corner store");
        ((Spinner) form.findViewById(R.id.spHereAbout)).setSelection(1);
        step(form, R.id.rbWantRewardYes, R.id.lyNext, R.id.lyThankYou);
        // The code on the thank-you panel is the one the submitted tip must carry.
        String code = ((TextView) form.findViewById(R.id.tvCode)).getText().toString();
        assertEquals(7, code.length());

        // Submitting is asynchronous, so the test polls for up to 10000 ms until the app has
        // started its next activity, the return to HomeActivity checked below.
        form.findViewById(R.id.tvSubmitForm).performClick();
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        }, 10000));
        JSONObject tip = server.lastRequest("submit_tip");
        assertEquals(code, tip.getString("code"));
        assertEquals("", tip.getString("most_wanted_id"));
        assertEquals(false, tip.getBoolean("is_school_incident"));
        // The fields are joined with spaces so one assertion shows every mismatch together. Crime
        // type position 1 gives ct1 Robbery, and the picked date is sent as 2020-01-15.
        assertEquals("ct1 Robbery Chicago 2020-01-15 2", tip.getString("crime_type_id_1") + " "
                + tip.getString("crime_type_name_1") + " " + tip.getString("crime_city") + " "
                + tip.getString("crime_date") + " " + tip.getInt("suspect_information"));
        assertEquals("Joe Male 2020-01-15", tip.getString("suspect_full_name_1") + " "
                + tip.getString("suspect_gender_1") + " " + tip.getString("suspect_dob_1"));
        // Race position 2 maps to rt2 Black.
        assertEquals("Ann Female rt2 Black", tip.getString("suspect_full_name_2") + " "
                + tip.getString("suspect_gender_2") + " " + tip.getString("suspect_race_id_2") + " "
                + tip.getString("suspect_race_name_2"));
        // How-heard position 1 maps to ha1 Television, and rbWantRewardYes sends true.
        assertEquals("Robbery at the corner store ha1 Television true", tip.getString("description") + " "
                + tip.getString("how_here_about_id") + " " + tip.getString("how_here_about_name") + " "
                + tip.getBoolean("want_reward"));
        assertEquals("Your tip has been submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.next() instanceof HomeActivity);
        // A successful submit leaves no crime report or second-suspect draft in Realm.
        assertEquals(0, realm.where(CrimeReport.class).findAll().size());
        assertEquals(0, realm.where(SuspectTwo.class).findAll().size());

        // a second tip with no date picked sends none of the first tip's dates
        home.findViewById(R.id.llSubmitTip).performClick();
        form = openedForm(Host.next());
        step(form, R.id.rbSchoolIncedentNo, R.id.lyNext, R.id.lyReportCrime);
        step(form, R.id.rbOneSuspect, R.id.lyNext, R.id.lySuspecOne);
        // Passing lyNext as both choice and button clicks Next once, because step skips the choice
        // click when the two are equal. Suspect one passes with nothing filled.
        step(form, R.id.lyNext, R.id.lyNext, R.id.lyIncidentDescription);
        type(form, R.id.etIncidentDescription, "A second tip");
        ((Spinner) form.findViewById(R.id.spHereAbout)).setSelection(1);
        step(form, R.id.rbWantRewardNo, R.id.lyNext, R.id.lyThankYou);
        form.findViewById(R.id.tvSubmitForm).performClick();
        // Waiting on the new description keeps the check from reading the first tip's body, which
        // the stub still holds as the newest submit_tip.
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return server.lastRequest("submit_tip").optString("description").equals("A second tip");
            }
        }, 10000));
        tip = server.lastRequest("submit_tip");
        assertEquals(1, tip.getInt("suspect_information"));
        // With no date picked the keys are absent, not empty, so nothing of the first tip's dates
        // carries over.
        assertFalse(tip.has("crime_date") || tip.has("suspect_dob_1"));
    }

    @Test
    public void nextFollowsTheAnswersRefusesMissingOnesAndBackStepsBack()
    {
        // For id 123456 the form starts at the school-incident question, the anonymous flow.
        Activity form = openedForm(open("123456"));
        // Next with no option chosen is refused, and the first panel stays shown.
        refused(form, R.id.lyBrivoroAnonymousRreporting, "Please select an option");
        step(form, R.id.rbSchoolIncedentYes, R.id.lyNext, R.id.lySchoolIncidentInfo);
        step(form, R.id.rbStudentInvolvedYes, R.id.lyNext, R.id.lySecondStudentInfo);
        // The second student panel lets Next through with its fields empty.
        step(form, R.id.lyNext, R.id.lyNext, R.id.lyIncidentDescription);
        // The description panel needs a description, a how-heard choice and a reward answer; each
        // refusal here lacks one of them.
        refused(form, R.id.lyIncidentDescription, "Please fill in the required fields");
        type(form, R.id.etIncidentDescription, "A fight");
        refused(form, R.id.lyIncidentDescription, "Please fill in the required fields"); // how heard blank
        ((Spinner) form.findViewById(R.id.spHereAbout)).setSelection(2);
        refused(form, R.id.lyIncidentDescription, "Please fill in the required fields"); // no reward choice
        // Back retraces the path actually taken, one panel per click, until the first panel, where
        // Back is hidden.
        step(form, R.id.lyBack, R.id.lyBack, R.id.lySecondStudentInfo);
        step(form, R.id.lyBack, R.id.lyBack, R.id.lySchoolIncidentInfo);
        step(form, R.id.lyBack, R.id.lyBack, R.id.lyBrivoroAnonymousRreporting);
        assertEquals(View.GONE, form.findViewById(R.id.lyBack).getVisibility());

        // the suspects answer chooses what follows the crime report, and Back retraces it
        step(form, R.id.rbSchoolIncedentNo, R.id.lyNext, R.id.lyReportCrime);
        // With nothing answered the crime report panel refuses Next.
        refused(form, R.id.lyReportCrime, "Please fill in the required fields");
        step(form, R.id.rbOneSuspect, R.id.lyNext, R.id.lySuspecOne);
        step(form, R.id.lyNext, R.id.lyNext, R.id.lyIncidentDescription);
        step(form, R.id.lyBack, R.id.lyBack, R.id.lySuspecOne);
        step(form, R.id.lyBack, R.id.lyBack, R.id.lyReportCrime);
        // No suspects skips both suspect panels going forward and coming back.
        step(form, R.id.rbNoSuspect, R.id.lyNext, R.id.lyIncidentDescription);
        step(form, R.id.lyBack, R.id.lyBack, R.id.lyReportCrime);
    }

    @Test
    public void withoutTheCrimeTypesNextRefusesTheSchoolAndCrimeSteps()
    {
        // With the server down the list requests fail, so the form is used without openedForm's
        // wait for the list adapters.
        Host.stopServer(); // the list requests fail
        Activity form = open("123456");
        step(form, R.id.rbSchoolIncedentYes, R.id.lyNext, R.id.lySchoolIncidentInfo);
        // Without incident types loaded the school panel can never be completed.
        refused(form, R.id.lySchoolIncidentInfo, "Please fill in the required fields");
        step(form, R.id.lyBack, R.id.lyBack, R.id.lyBrivoroAnonymousRreporting);
        step(form, R.id.rbSchoolIncedentNo, R.id.lyNext, R.id.lyReportCrime);
        // No suspects is chosen so the refusal comes only from the missing crime type.
        form.findViewById(R.id.rbNoSuspect).performClick();
        refused(form, R.id.lyReportCrime, "Please fill in the required fields");
    }

    @Test
    public void reopeningRestoresOnlyThatPersonsDraftAndClearEmptiesIt() throws Exception
    {
        Activity form = openedForm(open("123456"));
        step(form, R.id.rbSchoolIncedentYes, R.id.lyNext, R.id.lySchoolIncidentInfo);
        ((Spinner) form.findViewById(R.id.spIncidentType)).setSelection(3);
        type(form, R.id.etSchoolName, "Lincoln High");
        step(form, R.id.rbStudentInvolvedNo, R.id.lyNext, R.id.lyIncidentDescription);
        type(form, R.id.etIncidentDescription, "A fight");
        ((Spinner) form.findViewById(R.id.spHereAbout)).setSelection(4);
        step(form, R.id.rbWantRewardNo, R.id.lyNext, R.id.lyThankYou);
        // Finishing without submitting keeps the answers as a draft for this person.
        form.finish();

        // Reopening for the same id restores the radio choices, spinner positions and typed text.
        Activity again = openedForm(open("123456"));
        assertTrue(((RadioButton) again.findViewById(R.id.rbSchoolIncedentYes)).isChecked());
        assertEquals(3, ((Spinner) again.findViewById(R.id.spIncidentType)).getSelectedItemPosition());
        assertEquals("Lincoln High", text(again, R.id.etSchoolName));
        assertEquals("A fight", text(again, R.id.etIncidentDescription));
        assertEquals(4, ((Spinner) again.findViewById(R.id.spHereAbout)).getSelectedItemPosition());
        assertTrue(((RadioButton) again.findViewById(R.id.rbWantRewardNo)).isChecked());

        // a listed person's form sees none of the anonymous draft and asks for the description only
        Activity listed = openedForm(open("person1"));
        assertEquals(View.VISIBLE, listed.findViewById(R.id.lyIncidentDescription).getVisibility());
        assertEquals("", text(listed, R.id.etIncidentDescription));
        type(listed, R.id.etIncidentDescription, "Seen on State St");
        // For a listed person Next goes from the description directly to the thank-you panel.
        step(listed, R.id.lyNext, R.id.lyNext, R.id.lyThankYou);
        listed.finish();
        listed = openedForm(open("person1"));
        // person1's own draft comes back, separate from 123456's.
        assertEquals("Seen on State St", text(listed, R.id.etIncidentDescription));
        step(listed, R.id.lyNext, R.id.lyNext, R.id.lyThankYou);
        listed.findViewById(R.id.tvSubmitForm).performClick();
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return server.lastRequest("submit_tip") != null;
            }
        }, 10000));
        // For a listed person most_wanted_id carries the person's id.
        assertEquals("person1 Seen on State St", server.lastRequest("submit_tip").getString("most_wanted_id")
                + " " + server.lastRequest("submit_tip").getString("description"));
        // Submitting person1's tip leaves 123456's school draft, which is keyed by
        // personDetail.id.
        assertEquals(1, realm.where(SchoolIncidentInfo.class).equalTo("personDetail.id", "123456").findAll().size());

        // Drops the activities already recorded as started, so the next one found is the one Clear
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clear on the restored anonymous form deletes its draft and returns to HomeActivity.
        again.findViewById(R.id.tvClear).performClick();
        assertTrue(Host.next() instanceof HomeActivity);
        assertEquals(0, realm.where(SchoolIncidentInfo.class).findAll().size());
    }

    /**
     * Builds a Person with only its id set, asks a fresh HomeActivity to open the form for it, and
     * returns the started form without waiting for its lists.
     */
    static Activity open(String personId)
    {
        Person person = new Person();
        person.setId(personId);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeActivity) home).goToReportFormActivity(person);
        return Host.next();
    }

    /**
     * Polls for up to 10000 ms until all three spinners have adapters, meaning the stub's lists
     * arrived, and fails the test otherwise. It returns the same form so calls can chain.
     */
    static Activity openedForm(final Activity form)
    {
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return ((Spinner) form.findViewById(R.id.spCrimeTypeOne)).getAdapter() != null
                        && ((Spinner) form.findViewById(R.id.spSuspectOneRace)).getAdapter() != null
                        && ((Spinner) form.findViewById(R.id.spHereAbout)).getAdapter() != null;
            }
        }, 10000));
        return form;
    }

    /** Taps choice (a radio button, or the Next/Back bar itself), then button; the panel shown is expected. */
    private void step(Activity form, int choice, int button, int panel)
    {
        // The equality check lets Next or Back be pressed alone, with no answer chosen first.
        if (choice != button)
        {
            form.findViewById(choice).performClick();
        }
        form.findViewById(button).performClick();
        assertEquals(View.VISIBLE, form.findViewById(panel).getVisibility());
    }

    private void refused(Activity form, int panel, String toast)
    {
        // Clearing toasts first stops a toast from an earlier step from satisfying the check.
        ShadowToast.reset();
        form.findViewById(R.id.lyNext).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(panel).getVisibility());
    }

    private void pickDate(Activity form, int icon, int shown)
    {
        form.findViewById(icon).performClick();
        // The icon click opens the date picker as the newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 0 is January.
        picker.updateDate(2020, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work so the picked date reaches the text view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1-15-2020", text(form, shown));
    }

    private static void type(Activity form, int id, String text)
    {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(Activity form, int id)
    {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
