/*
 * Checks the chat screen opened from home against Firebase Auth and the Realtime Database as run
 * under Robolectric: sign-in or account creation, sending messages, the conversation's stored
 * fields and how rows are drawn. Tests seed a conversation by writing admin messages straight into
 * the database with writeAdminMessage, build the screen, and idle the main looper so listeners and
 * auth callbacks run. They then inspect the database with read and the laid-out list with rows.
 * The conversation path and the chat account's email both follow from the session token saved in
 * PreferenceHelper, so each test puts a token first.
 */
package com.brivoro;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivoro.host.Host;
import com.brivoro.models.Message;
import com.brivoro.utils.PreferenceHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// a tall screen, so that every row is laid out
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChatActivityTest
{
    /**
     * The %s takes the session token, so token "j10" addresses brivoro_chat/j10_adminwetip99.
     */
    private static final String CHAT = "brivoro_chat/%s_adminwetip99";

    @Before
    public void setUp()
    {
        Host.startServer();
        // Otherwise a user signed in by one test would still be the current user in the next,
        // hiding whether the screen signs in by itself.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void chatsWithTheAdminFromHomesChatIcon()
    {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putSessionToken("j10");
        String chat = String.format(CHAT, "j10");
        writeAdminMessage(chat, "Hello, how can we help?", daysAgo(1, 9, 15));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.ivToolbarRightIcon2).performClick();
        Activity chatScreen = Host.next();
        // Sign-in and the database listener report back through the main looper; without idling,
        // the screen would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("j10@chatuser.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        View send = chatScreen.findViewById(R.id.sendButton);
        EditText text = chatScreen.findViewById(R.id.messageEditText);
        // Text of only spaces keeps the send button disabled; any visible text enables it.
        text.setText("  ");
        assertFalse(send.isEnabled());
        text.setText("I saw him");
        assertTrue(send.isEnabled());
        send.performClick();
        text.setText("at the station");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> conversation = (Map<String, Object>) read(chat);
        assertEquals("at the station", conversation.get("last_message"));
        assertTrue(conversation.containsKey("created_at") && conversation.containsKey("updated_at"));
        // Rows come out in time order: the admin greeting from yesterday, then the two messages
        // sent today, where only the first of today's gets the separator.
        String[] rows = rows(chatScreen).split("\n");
        assertEquals("admin Yesterday Hello, how can we help? 09:15 AM", rows[0]);
        assertTrue(rows[1], rows[1].matches("user Today I saw him \\d\\d:\\d\\d [AP]M"));
        assertTrue(rows[2], rows[2].matches("user at the station \\d\\d:\\d\\d [AP]M"));
        // The test expects the third value in group_massages to be the last message sent, with its
        // sender recorded as "user".
        Map<String, Object> sent = (Map<String, Object>) ((Map<String, Object>) conversation.get("group_massages")).values().toArray()[2];
        assertEquals("user", sent.get("sender"));
        assertEquals("at the station", sent.get("text"));

        chatScreen.findViewById(R.id.ivToolbarBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chatScreen.isFinishing());
        // Leaving through the back button deletes the messages but keeps last_message on the
        // conversation.
        assertNull(read(chat + "/group_massages"));
        assertEquals("at the station", read(chat + "/last_message"));
    }

    @Test
    public void signsInOrMakesTheAccountAndSignsOutOnLeaving()
    {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        preferenceHelper.putSessionToken("auth");
        // Two visits with the same token exercise both branches: the account made on the first
        // visit is the one signed into on the second.
        for (int visit = 0; visit < 2; visit++)
        {
            // first visit: sign-in fails and the account is made; second: the account signs in
            ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("auth@chatuser.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
            assertFalse(chat.get().isFinishing());
            // Destroying the screen signs the user out.
            chat.pause().stop().destroy();
            assertNull(FirebaseAuth.getInstance().getCurrentUser());
            // the screen left no longer follows the conversation
            writeAdminMessage(String.format(CHAT, "auth"), "after leaving", Calendar.getInstance());
            shadowOf(Looper.getMainLooper()).idle();
            // No row appears for the message written after leaving, so the screen had stopped
            // listening once it was destroyed.
            assertEquals(0, ((RecyclerView) chat.get().findViewById(R.id.messageRecyclerView)).getAdapter().getItemCount());
        }
        // Neither the creation path nor the sign-in path showed an error toast.
        assertNull(ShadowToast.getLatestToast());

        // An account with this email already exists under another password, so the screen's
        // sign-in fails and creating the account fails too.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@chatuser.example", "another password");
        FirebaseAuth.getInstance().signOut();
        preferenceHelper.putSessionToken("taken");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to authenticate...Go back and Try again", ShadowToast.getTextOfLatestToast());
        // After both fail, the screen shows the toast and finishes itself.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void eachDaysFirstMessageGetsTheDateSeparator()
    {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putSessionToken("days");
        String chat = String.format(CHAT, "days");
        // Three days back, so the separator shows the full date rather than Yesterday.
        Calendar older = daysAgo(3, 10, 0);
        writeAdminMessage(chat, "one", older);
        writeAdminMessage(chat, "two", daysAgo(1, 8, 0));
        writeAdminMessage(chat, "three", daysAgo(1, 20, 30));
        writeAdminMessage(chat, "four", Calendar.getInstance());

        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String[] rows = rows(chatScreen).split("\n");
        assertEquals("admin " + new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(older.getTime()) + " one 10:00 AM", rows[0]);
        assertEquals("admin Yesterday two 08:00 AM", rows[1]);
        // "three" falls on the same day as "two", so it gets no separator, and 20:30 shows as
        // 08:30 PM in the 12-hour display.
        assertEquals("admin three 08:30 PM", rows[2]);
        // Only the prefix is checked because "four" is stamped with the current time.
        assertTrue(rows[3], rows[3].startsWith("admin Today four "));
    }

    /**
     * Only hour and minute are set; seconds and milliseconds keep the current values. For example,
     * daysAgo(1, 9, 15) gives yesterday at 09:15, which the screen shows as 09:15 AM.
     */
    private static Calendar daysAgo(int days, int hour, int minute)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    // as the admin side writes: a pushed key under the conversation's group_massages
    private static void writeAdminMessage(String chat, String text, Calendar time)
    {
        DatabaseReference messages = FirebaseDatabase.getInstance().getReference().child(chat + "/group_massages");
        Message message = new Message();
        // The pushed key serves both as the message id and as the child name it is stored under.
        message.setId(messages.push().getKey());
        message.setSender("admin");
        message.setText(text);
        // The time is stored as 24-hour text with seconds in the US locale; the screen's
        // separators and 12-hour times in these tests come from this field.
        message.setMessage_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time.getTime()));
        messages.child(message.getId()).setValue(message);
    }

    private static Object read(String path)
    {
        // A one-slot array lets the anonymous listener hand its value back to this method.
        final Object[] value = new Object[1];
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child(path);
        ValueEventListener listener = new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                value[0] = dataSnapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
            }
        };
        reference.addValueEventListener(listener);
        // The listener fires while the looper idles and is removed afterwards so later writes
        // cannot replace the captured value. When the path holds nothing, null comes back, which
        // the back-button check relies on.
        shadowOf(Looper.getMainLooper()).idle();
        reference.removeEventListener(listener);
        return value[0];
    }

    // one line per row: its layout (user_msg_item or admin_msg_item), the date separator when shown, text, time
    private static String rows(Activity chat)
    {
        // Only laid-out children are visited, which is why the class asks for a tall screen.
        RecyclerView list = chat.findViewById(R.id.messageRecyclerView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
        {
            View row = list.getChildAt(i);
            // A row counts as the user's when it has the user text view; otherwise the admin view
            // ids are used for its text and time.
            boolean user = row.findViewById(R.id.userMessageTextView) != null;
            TextView separator = row.findViewById(R.id.tvDateSeprator);
            rows.append(user ? "user " : "admin ")
                    .append(separator.getVisibility() == View.VISIBLE ? separator.getText() + " " : "")
                    .append(((TextView) row.findViewById(user ? R.id.userMessageTextView : R.id.adminMessageTextView)).getText()).append(' ')
                    .append(((TextView) row.findViewById(user ? R.id.userMessengeTime : R.id.adminMessengeTime)).getText()).append('\n');
        }
        return rows.toString();
    }
}
