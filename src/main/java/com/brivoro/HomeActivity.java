/*
 * Shows a home menu of six tappable panels, two toolbar icons and a logout label, and sends every
 * tap through one click handler that opens another screen or starts logout. A Realm instance is
 * opened in onCreate and closed in onDestroy. Logout posts the stored user id and session token.
 * When the reply reports success, every Realm object is deleted and the stored id and token are
 * blanked before the sign-in screen opens.
 */
package com.brivoro;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.models.Person;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseAppCompatActivity implements
        AsyncTaskCompleteListener
{
    private LinearLayout llCheckStatus, llLatestNews, llLiveChat, llMissingPerson,
            llSubmitPhoto, llSubmitTip;
    Realm realm;
    Person person;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initToolBar();
        setToolbarNavigationVisible(false);
        setTitleOnToolBar(getString(R.string.app_name));
        // Both toolbar icons use this activity's click handler, which tells them apart by the
        // ivToolbarRightIcon1 and ivToolbarRightIcon2 ids.
        setToolbarRightIcon1(R.drawable.location, this);
        setToolbarRightIcon2(R.drawable.chat_icon, this);
        // Views must be found before listeners are attached, because setViewListener dereferences
        // the fields filled here.
        findViewById();
        setViewListener();
        try
        {
            realm = Realm.getDefaultInstance();

        }
        catch (Exception e)
        {
            // If the default Realm cannot be opened, this configuration deletes the local database
            // instead of migrating it, so a schema change starts from an empty store.
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .build();

            realm = Realm.getInstance(config);

        }
    }

    @Override
    protected boolean isValidate()
    {
        return false;
    }

    @Override
    protected void findViewById()
    {
        llMissingPerson = findViewById(R.id.llMissingPerson);
        llLiveChat = findViewById(R.id.llLiveChat);
        llSubmitPhoto = findViewById(R.id.llSubmitPhoto);
        llLatestNews = findViewById(R.id.llLatestNews);
        llCheckStatus = findViewById(R.id.llCheckStatus);
        llSubmitTip = findViewById(R.id.llSubmitTip);
    }

    @Override
    protected void setViewListener()
    {
        llMissingPerson.setOnClickListener(this);
        llLiveChat.setOnClickListener(this);
        llSubmitPhoto.setOnClickListener(this);
        llLatestNews.setOnClickListener(this);
        llCheckStatus.setOnClickListener(this);
        llSubmitTip.setOnClickListener(this);
        findViewById(R.id.tvLogout).setOnClickListener(this);
    }

    @Override
    protected void onBackNavigation()
    {

    }

    @Override
    protected void onDestroy()
    {
        // Releases the Realm opened in onCreate before the base class tears the activity down.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ivToolbarRightIcon1:
                gotoLocationRadiusActivity();
                break;
            case R.id.ivToolbarRightIcon2:
                gotoChatActivity();
                break;
            case R.id.llCheckStatus:
                goToStatusActivity();
                break;
            case R.id.llLatestNews:
                goToNewsActivity();
                break;
            case R.id.llLiveChat:
                // The three panels reuse one detail screen and are told apart only by the integer
                // passed: 2 for live chat, 1 for missing person, 0 for submit photo.
                goToPersonDetailActivity(2);
                break;
            case R.id.llMissingPerson:
                goToPersonDetailActivity(1);
                break;
            case R.id.llSubmitPhoto:
                goToPersonDetailActivity(0);
                break;
            case R.id.llSubmitTip:
                // Each tip tap replaces the person field with a new object that has a fixed id and
                // is not marked missing.
                person = new Person();
                person.setId("123456");
                person.setMissing(false);
                goToReportFormActivity(person);
                break;
            case R.id.tvLogout:
                logout();
                break;
        }
    }

    private void logout()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.accumulate("user_id", preferenceHelper.getUserId());
            jsonObject.accumulate("server_token", preferenceHelper.getSessionToken());
            // The progress dialog stays up until getLogoutResponse parses the reply, which
            // HttpRequester delivers to onTaskCompleted under the LOGOUT service code.
            Utils.showCustomProgressDialog(this, false);
            new HttpRequester(this, "http://203.0.113.10/api/user/logout", jsonObject, Const.ServiceCode.LOGOUT, this, "POST");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode)
    {
        // Only LOGOUT replies are handled here, and any other service code is ignored.
        switch (serviceCode)
        {
            case Const.ServiceCode.LOGOUT:
                AppLog.Log("LOGOUT", response);
                getLogoutResponse(response);
                break;
        }
    }

    private void getLogoutResponse(String response)
    {
        try
        {
            // Parsing happens first, so a reply that is not JSON goes straight to the catch block
            // without reaching the dialog hide.
            JSONObject jsonObject = new JSONObject(response);
            Utils.hideCustomProgressDialog();
            // getBoolean throws if success is absent, and a false value skips the cleanup and
            // leaves the session in place.
            if (jsonObject.getBoolean("success"))
            {
                String messageCode = jsonObject.getString("message");
                Utils.showMessageToast(messageCode, this);
                // Realm accepts writes only inside a transaction, and deleteAll removes every
                // object of every model in this Realm.
                realm.beginTransaction();
                realm.deleteAll();
                realm.commitTransaction();
                // Empty id and token mark the logged-out state, and MainActivity treats an empty
                // session token as not signed in.
                preferenceHelper.putUserId("");
                preferenceHelper.putSessionToken("");

                goToSignInActivity();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
