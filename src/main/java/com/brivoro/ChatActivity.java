/*
 * Runs a support chat between the app user and an admin, stored in the Firebase Realtime Database
 * under a dialog node keyed by the session token. onCreate signs into Firebase Auth if needed. It
 * then binds a FirebaseRecyclerAdapter to the dialog's message list and adds a second child
 * listener on the same list, which records the ids of messages that open a new day. The adapter's
 * bind methods read that shared id list to decide where to show a date separator. sendMessage
 * pushes user messages into the same list, back navigation deletes it, and onDestroy detaches both
 * listeners and signs out.
 */
package com.brivoro;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.brivoro.models.Message;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatActivity extends BaseAppCompatActivity {

    // Firebase instance variables
    public static FirebaseAuth mFirebaseAuth;
    public static FirebaseUser mFirebaseUser;
    public static DatabaseReference mFirebaseDb;
    /**
     * Holds the layout manager's scroll state, captured in onSaveInstanceState and handed back in
     * onRestoreInstanceState.
     */
    Parcelable recyclerViewState;
    /**
     * Points at database_name/dialog_name/group_massages; the adapter and mChildEventListener read
     * it, and sendMessage writes its new keys under it.
     */
    DatabaseReference mMessageReference;
    /**
     * Session token plus "_" plus Const.ADMIN, so each session gets its own dialog node.
     */
    private String dialog_name;
    private RecyclerView mMessageRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ProgressBar mProgressBar;
    private EditText mMessageEditText;
    private TextView mSendButton;
    private FirebaseRecyclerAdapter<Message, RecyclerView.ViewHolder> mFirebaseAdapter;
    private ChildEventListener mChildEventListener;
    private Message message;
    /**
     * Ids of messages that start a new calendar day, appended by mChildEventListener in arrival
     * order, searched by both populate methods and cleared in onBackPressed.
     */
    private ArrayList<String> userDateIndex;
    /**
     * Day of the last recorded separator and of the message being processed; both are midnight
     * values because only the yyyy-MM-dd prefix is parsed.
     */
    private Date lastSeparatorDate, messageDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);

        initToolBar();
        setIvToolbarBackIcon(R.drawable.ic_back_white);
        setTitleOnToolBar(getString(R.string.text_brivoro_chat));
        // Initialize Firebase Auth
        mFirebaseAuth = FirebaseAuth.getInstance();
        mFirebaseUser = mFirebaseAuth.getCurrentUser();

        // Initialize Firebase Database
        mFirebaseDb = FirebaseDatabase.getInstance().getReference();
        signInToFirebase();
        mMessageRecyclerView = findViewById(R.id.messageRecyclerView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setStackFromEnd(false);
        mMessageRecyclerView.setLayoutManager(mLinearLayoutManager);
        mMessageEditText = findViewById(R.id.messageEditText);
        mSendButton = findViewById(R.id.sendButton);
        mSendButton.setOnClickListener(this);

        userDateIndex = new ArrayList<>();
        dialog_name = preferenceHelper.getSessionToken() + "_" + Const.ADMIN;
        mMessageReference = mFirebaseDb.child(getResources().getString(R.string.database_name)).child(dialog_name).child("group_massages");

        // Uses two holder types keyed by the sender field. getItemViewType maps "admin" and "user"
        // to Const view types, onCreateViewHolder inflates the matching layout, and
        // populateViewHolder casts back to that holder. Any other sender falls back to the base
        // adapter's type and holder and is left unbound.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<Message, RecyclerView.ViewHolder>(
                Message.class, R.layout.item_chat, RecyclerView.ViewHolder.class, mMessageReference.orderByValue()) {
            @Override
            protected void populateViewHolder(RecyclerView.ViewHolder viewHolder, Message model, int position) {
                // Each cast matches the holder that onCreateViewHolder built for the same sender
                // value through getItemViewType.
                switch (model.getSender()) {
                    case "admin": {
                        populateAdmin((AdminMessageViewHolder) viewHolder, model, position);
                        break;
                    }
                    case "user": {
                        populateUser((UserMessageViewHolder) viewHolder, model, position);
                        break;
                    }
                }
            }

            @Override
            public int getItemViewType(int position) {
                Message item = getItem(position);
                switch (item.getSender()) {
                    case "admin": {
                        return Const.SENT_BY_ADMIN;
                    }
                    case "user": {
                        return Const.SENT_BY_USER;
                    }

                    default:
                        return super.getItemViewType(position);
                }

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder viewHolder;
                switch (viewType) {
                    case Const.SENT_BY_USER: {
                        viewHolder = new UserMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_msg_item, parent, false));
                        break;
                    }
                    case Const.SENT_BY_ADMIN: {
                        viewHolder = new AdminMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_msg_item, parent, false));
                        break;
                    }
                    default:
                        viewHolder = super.onCreateViewHolder(parent, viewType);
                }
                return viewHolder;
            }
        };

        // Watches the same reference as the adapter only to fill userDateIndex; additions are all
        // that matter here, so the other callbacks are empty.
        mMessageReference.addChildEventListener(mChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Message model = dataSnapshot.getValue(Message.class);
                // The date-only pattern reads just the leading yyyy-MM-dd and ignores the time in
                // message_time, so messages from the same day compare equal.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try {
                    messageDate = sf.parse(model.getMessage_time());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The first message seen always opens a day. After that, a message opens one only
                // if its day is strictly later than the last separator. For messages on days D, D
                // and D+1, the ids of the first and third are recorded.
                if (lastSeparatorDate == null) {
                    lastSeparatorDate = messageDate;
                    userDateIndex.add(model.getId());
                } else {
                    if (messageDate.after(lastSeparatorDate)) {
                        // first message of a new day gets a date separator
                        lastSeparatorDate = messageDate;
                        userDateIndex.add(model.getId());
                    }
                }

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        mMessageRecyclerView.setLayoutManager(mLinearLayoutManager);
        mMessageRecyclerView.setAdapter(mFirebaseAdapter);
        mMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Send is enabled only while the text holds a non-whitespace character, so three
                // spaces keep it disabled; clearing the box after sending runs this again and
                // disables it.
                if (charSequence.toString().trim().length() > 0) {
                    mSendButton.setEnabled(true);
                } else {
                    mSendButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Detaches the separator listener and the adapter's listeners so neither keeps receiving
     * database events, then signs out, so the next onCreate starts a new sign-in.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMessageReference.removeEventListener(mChildEventListener);
        mFirebaseAdapter.cleanup();
        mFirebaseAuth.signOut();
    }

    /**
     * Binds the text and a 12-hour time, then shows the day label only if this message's id is in
     * userDateIndex. The separator is hidden first because recycled holders may still show a label
     * from an earlier message.
     */
    private void populateAdmin(final AdminMessageViewHolder viewHolder, final Message model, int position) {
        //set admin msg
        viewHolder.adminMessageTextView.setText(model.getText());
        viewHolder.adminMessengeTime.setText(formatTime(model.getMessage_time()));
        viewHolder.tvDateSeprator.setVisibility(View.GONE);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < userDateIndex.size(); i++) {
            if (userDateIndex.get(i).equals(model.getId())) {
                try {
                    viewHolder.tvDateSeprator.setText(formateDate(sf.parse(model.getMessage_time())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                viewHolder.tvDateSeprator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stamps the message with the current time in yyyy-MM-dd HH:mm:ss, the format that formatTime
     * and the day parsing expect. The push() key is both the child key and the message id that
     * userDateIndex matches against.
     */
    private void sendMessage() {
        message = new Message();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        message.setMessage_time(sf.format(new Date()));
        message.setText(mMessageEditText.getText().toString());
        message.setImageUrl(null);
        message.setSender("user");

        DatabaseReference db = mFirebaseDb.child(getResources().getString(R.string.database_name)).child(dialog_name);
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        // Each send writes the same current time to created_at and updated_at, and the raw box
        // text to last_message, on the dialog node.
        db.child("created_at").setValue(sf1.format(new Date()));
        db.child("updated_at").setValue(sf1.format(new Date()));
        String key = mMessageReference.push().getKey();
        message.setId(key);

        db.child("last_message").setValue(mMessageEditText.getText().toString());
        db.child("group_massages").child(key).setValue(message);
        preferenceHelper.putChatIndex(preferenceHelper.getChatIndex() + 1);

        // Must run after the text has been read for both the message and last_message.
        mMessageEditText.setText("");

    }

    /**
     * Same binding as populateAdmin for the user layout: hide the separator, then show it with a
     * Today, Yesterday or full-date label if the id is in userDateIndex.
     */
    private void populateUser(final UserMessageViewHolder viewHolder, final Message model, int position) {
        //set user msg
        viewHolder.tvDateSeprator.setVisibility(View.GONE);
        viewHolder.userMessageTextView.setText(model.getText());
        viewHolder.userMessengeTime.setText(formatTime(model.getMessage_time()));
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < userDateIndex.size(); i++) {
            if (userDateIndex.get(i).equals(model.getId())) {
                try {
                    viewHolder.tvDateSeprator.setText(formateDate(sf.parse(model.getMessage_time())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                viewHolder.tvDateSeprator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        recyclerViewState = mMessageRecyclerView.getLayoutManager().onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mMessageRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
    }

    /**
     * Turns a stored timestamp into a 12-hour label with an AM/PM marker, so a time of 14:05:00
     * shows as "02:05 PM". On a parse failure the input string is returned unchanged.
     */
    private String formatTime(String strDate) {
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-mm-dd HH:mm:ss", Locale.US);
            Date time = sf.parse(strDate);
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
            strDate = sdf.format(time.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Does nothing when a user is already signed in. Otherwise it signs in with an email built
     * from the session token, and on failure creates that account with the same credentials. The
     * progress dialog is hidden on every completion path, and a failed creation shows a toast and
     * leaves the screen. Passing the activity ties both callbacks to its lifecycle.
     */
    public void signInToFirebase() {
        if (mFirebaseUser == null) {
            Utils.showCustomProgressDialog(this, false);
            mFirebaseAuth.signInWithEmailAndPassword(preferenceHelper.getSessionToken().concat("@chatuser.example"), "CHAT_PASSWORD_PLACEHOLDER").addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    Log.d("signInWithEmail", "**************" + task.isSuccessful());
                    if (!task.isSuccessful()) {
                        // no account yet for this session, create one
                        mFirebaseAuth.createUserWithEmailAndPassword(preferenceHelper.getSessionToken().concat("@chatuser.example"), "CHAT_PASSWORD_PLACEHOLDER").addOnCompleteListener(ChatActivity.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                Log.d("createUserWithEmail", "**************" + task.isSuccessful());
                                Utils.hideCustomProgressDialog();
                                if (!task.isSuccessful()) {
                                    Utils.showToast("Failed to authenticate...Go back and Try again", ChatActivity.this);
                                    onBackPressed();
                                }
                            }
                        });
                    } else {
                        Utils.hideCustomProgressDialog();
                    }
                }
            });
        }
    }

    /**
     * Base-class hooks left empty here because views and listeners are wired directly in onCreate.
     */
    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void setViewListener() {

    }

    @Override
    protected void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendButton: {
                sendMessage();
                break;
            }
        }
    }

    /**
     * Deletes this dialog's whole group_massages node, so the conversation is gone after leaving,
     * and clears userDateIndex. onBackNavigation and a failed account creation both end up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mFirebaseDb.child(getResources().getString(R.string.database_name)).child(dialog_name).child("group_massages").removeValue();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        userDateIndex.clear();
    }

    /**
     * Compares days as yyyy-MM-dd strings so the time of day is ignored. Today and yesterday map
     * to their string resources, and any other day becomes day, full US-English month name and
     * year.
     */
    private String formateDate(Date day) {
        String date;
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (df1.format(day).equals(df1.format(new Date()))) {
            date = getString(R.string.today);
        } else if (df1.format(day).equals(getYesterdayDateString())) {
            date = getString(R.string.yesterday);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
            date = sdf.format(day);
        }
        return date;
    }

    /**
     * Subtracting one DATE through Calendar rolls over month and year ends, so the first of a
     * month yields the last day of the previous month.
     */
    private String getYesterdayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Caches the user layout's views; both layouts use the id tvDateSeprator, so the two binders
     * handle the separator the same way.
     */
    protected static class UserMessageViewHolder extends RecyclerView.ViewHolder {
        TextView userMessageTextView, userMessengeTime, tvDateSeprator;

        private UserMessageViewHolder(View v) {
            super(v);
            userMessengeTime = v.findViewById(R.id.userMessengeTime);
            userMessageTextView = v.findViewById(R.id.userMessageTextView);
            tvDateSeprator = v.findViewById(R.id.tvDateSeprator);
        }
    }

    protected static class AdminMessageViewHolder extends RecyclerView.ViewHolder {
        TextView adminMessageTextView, adminMessengeTime, tvDateSeprator;

        private AdminMessageViewHolder(View v) {
            super(v);
            adminMessageTextView = v.findViewById(R.id.adminMessageTextView);
            adminMessengeTime = v.findViewById(R.id.adminMessengeTime);
            tvDateSeprator = v.findViewById(R.id.tvDateSeprator);
        }
    }
}
