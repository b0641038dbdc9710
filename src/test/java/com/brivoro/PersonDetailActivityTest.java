/*
 * Tests the swipe deck of persons opened from Home's tiles, under Robolectric with a stub back
 * end. setUp builds a fresh Home for each test, and open taps a tile and then waits up to 10000 ms
 * for the given text. The tests cover left and right swipes, and the tip button that starts
 * ReportFormActivity with a serialized Person. They also cover the description dialog, tooltips
 * that show only once, and the toolbar icons. Finally they check how the is_missing flag and the
 * saved coordinates and radius shape the most_wanted_list request and what is shown. Started
 * intents are read from the application shadow, and text is counted across all window views.
 */
package com.brivoro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.brivoro.host.Host;
import com.brivoro.models.Person;
import com.brivoro.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonDetailActivityTest
{
    private StubServer server;
    /**
     * Each test opens its lists from this Home.
     */
    private HomeActivity home;

    @Before
    public void setUp()
    {
        server = Host.startServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void missingPersonsSwipeLeftShowsTheNextSwipeRightOrTipOpensTheForm() throws Exception
    {
        Activity list = open(R.id.llMissingPerson, "Lily Ortega");
        // The missing-persons tile sends is_missing 1, and the llLiveChat tile in the last test
        // sends 2.
        assertEquals(1, server.lastRequest("most_wanted_list").getInt("is_missing"));
        String screen = Host.screen(list);
        assertTrue(screen, screen.contains("Missing Persons") && screen.contains("Age: 16 years")
                && screen.contains("Last seen: Church St, Evanston, IL") && screen.contains("$1000"));

        View deck = list.findViewById(R.id.swipe_deck);
        // A left swipe changes the card without starting any activity.
        swipe(deck, -1);
        assertTrue(Host.screen(list).contains("Age: 72 years"));
        assertNull(startedPerson());
        // the swiped (last) card goes to the form; the deck starts again at the first person
        swipe(deck, 1);
        // A right swipe starts the form with the person who was on the swiped card.
        assertEquals("Samuel Price", startedPerson().getFullname());
        list.findViewById(R.id.tvTip).performClick();
        assertEquals("person3", startedPerson().getId());
    }

    @Test
    public void descriptionDialogTooltipsOnceAndToolbarIcons()
    {
        Activity list = open(R.id.llMissingPerson, "Lily Ortega");
        // On the first open, each tooltip text appears in exactly one window.
        assertEquals(1, shown("Swipe Right to TIP"));
        assertEquals(1, shown("Swipe Left to Previous"));

        list.findViewById(R.id.tvDescription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Missing since leaving school. Wearing a red jacket and carrying a blue backpack.",
                ((TextView) dialog.findViewById(R.id.tvFullDescription)).getText().toString());
        // The back icon inside the dialog dismisses it.
        dialog.findViewById(R.id.ivDescriptionBack).performClick();
        assertFalse(dialog.isShowing());

        list.findViewById(R.id.ivToolbarRightIcon1).performClick();
        // started consumes each intent, so each check sees only the activity that the click just
        // before it started.
        assertEquals(LocationRadiusActivity.class.getName(), started().getComponent().getClassName());
        list.findViewById(R.id.ivToolbarRightIcon2).performClick();
        assertEquals(ChatActivity.class.getName(), started().getComponent().getClassName());

        open(R.id.llMissingPerson, "Lily Ortega");
        // The count stays at 1, so opening the list a second time adds no new tooltip window.
        assertEquals(1, shown("Swipe Right to TIP"));
    }

    @Test
    public void aSavedPlaceAndRadiusFilterTheListOrLeaveItEmpty() throws Exception
    {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        // Coordinates are stored as strings and the radius as an int before the list is opened.
        preferenceHelper.putLattitude("41.8781");
        preferenceHelper.putLongitude("-87.6298");
        preferenceHelper.putRadius(50);
        String screen = Host.screen(open(R.id.llSubmitPhoto, "Age"));
        // The list must show one wanted person inside the radius of 50 and leave out another who
        // is outside it.
        assertTrue(screen, screen.contains("Wanted") && screen.contains("Marcus Hale") && !screen.contains("Dana Whitlock"));
        assertEquals("-87.6298", server.lastRequest("most_wanted_list").getString("longitude"));

        // Denver: nobody within 10 miles
        preferenceHelper.putLattitude("39.7392");
        preferenceHelper.putLongitude("-104.9903");
        preferenceHelper.putRadius(10);
        // Here open waits for the empty-list text, because no card with Age is shown.
        screen = Host.screen(open(R.id.llLiveChat, "No persons found"));
        assertTrue(screen, screen.contains("Recent Crimes") && !screen.contains("Age"));
        assertEquals(2, server.lastRequest("most_wanted_list").getInt("is_missing"));
    }

    private Activity open(int tile, final String text)
    {
        home.findViewById(tile).performClick();
        final Activity list = Host.next();
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return Host.screen(list).contains(text);
            }
        }, 10000));
        return list;
    }

    private static Intent started()
    {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Person startedPerson()
    {
        Intent intent = started();
        // Null means nothing was started. Otherwise the intent must target ReportFormActivity and
        // carry a Person under the key Person.
        if (intent == null)
            return null;
        assertEquals(ReportFormActivity.class.getName(), intent.getComponent().getClassName());
        return (Person) intent.getSerializableExtra("Person");
    }

    // A drag across 60% of the deck's width: right (1) or left (-1).
    private static void swipe(View deck, int direction)
    {
        long time = SystemClock.uptimeMillis();
        // For a deck 1000 pixels wide and direction 1, the drag runs at the vertical centre from x
        // 500 through 800 to 1100, over 30 ms.
        float x = deck.getWidth() / 2f, y = deck.getHeight() / 2f, dx = direction * deck.getWidth() * 0.6f;
        deck.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    // How many windows (tooltip popups included) show the text.
    private static int shown(String text)
    {
        int count = 0;
        // Each window's root view is searched, not just the activity's content, which is how
        // popups are found; one window may add more than one match.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews())
        {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            count += found.size();
        }
        return count;
    }
}
