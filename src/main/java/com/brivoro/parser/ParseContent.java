/*
 * Turns JSON text from the server into model lists and stored session data, through one shared
 * instance. Callers get it with getInstance and call setContext first, so that preferenceHelper
 * and context are set. Each parse method then takes a response string and a list, appends the
 * entries it builds, and returns a boolean for success. A response with success false shows a
 * toast for its error_code. parseSessionToken clears the stored token and returns to MainActivity
 * for two session error codes. The instance also holds public date and number formats;
 * parseNewsList uses webFormat and simpleDateFormat from these.
 */
package com.brivoro.parser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivoro.MainActivity;
import com.brivoro.models.HereAbout;
import com.brivoro.models.Incident;
import com.brivoro.models.News;
import com.brivoro.models.Person;
import com.brivoro.models.Race;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.PreferenceHelper;
import com.brivoro.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseContent {
    /**
     * Created eagerly when the class loads, so the constructor runs here and fills the static
     * simpleDateFormat.
     */
    private static ParseContent parseContent = new ParseContent();
    private PreferenceHelper preferenceHelper;
    private static final String TAG = "ParseContent";
    private Context context;
    /**
     * This field has no initializer, so the value the constructor assigns while the singleton
     * above is built is kept. parseNewsList uses it to write created_at as day, short month and
     * full year.
     */
    public static SimpleDateFormat simpleDateFormat;
    /**
     * The trailing Z is matched as a literal, so the constructor sets the UTC time zone that it
     * names.
     */
    public SimpleDateFormat webFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
 
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM yyyy", Locale.US);
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
 
    public SimpleDateFormat day = new SimpleDateFormat("d", Locale.US);
    /**
     * A twelve-hour clock with a marker: a time of 14:05 formats as 2:05 PM.
     */
    public SimpleDateFormat timeFormat_am = new SimpleDateFormat("h:mm a", Locale.US);
    public SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
    public SimpleDateFormat dateFormat3 = new SimpleDateFormat("dd MMM yy", Locale.US);
    public SimpleDateFormat timeFormat2 = new SimpleDateFormat("HH:mm", Locale.US);
    /**
     * Always keeps two decimals: 1.5 formats as 1.50 and 2.346 as 2.35.
     */
    public DecimalFormat decimalTwoDigitFormat = new DecimalFormat("0.00");
    public SimpleDateFormat dateTimeFormat_am = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US);
 
    /**
     * Private, so the static instance is the only one.
     */
    private ParseContent() {
        simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        webFormat.setTimeZone(TimeZone.getTimeZone("UTC"));


    }

    public static ParseContent getInstance() {
        return parseContent;
    }

    /**
     * Must run before any parse method, because preferenceHelper and context stay null until here
     * and the store, toast and navigation calls need both.
     */
    public void setContext(Context context) {
        preferenceHelper = PreferenceHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Stores id, phone, name, picture, token, email and login method only when success is true,
     * and returns true only after all of these writes. Any exception, including a missing key, is
     * logged and gives false, but preferences written before the failing key stay written.
     */
    public boolean isSuccessWithStoreId(String response, int serviceCode) {
        boolean isSuccess = false;

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONObject user = jsonObject.getJSONObject("user");
                preferenceHelper.putUserId(user.getString("_id"));
                preferenceHelper.putContact(user.getString("phone"));
                preferenceHelper.putFullName(user.getString("full_name"));

                // An empty image_url leaves the stored picture as it was rather than storing the
                // bare server prefix.
                if (!user.getString("image_url").equals(""))
                    preferenceHelper.putProfilePic("http://203.0.113.10/" + user.getString("image_url"));
                preferenceHelper.putSessionToken(user.getString("server_token"));
                preferenceHelper.putEmail(user.getString("email"));
                preferenceHelper.putLoginBy(user.getString("login_by"));
                isSuccess = true;
            }
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }

        return isSuccess;
    }

    /**
     * Returns false for an empty body or for the two session error codes. Any other body returns
     * true so the caller goes on handling it, including one that fails JSON parsing or reports a
     * different error code.
     */
    public boolean parseSessionToken(String response) {
        boolean result = false;
        if (TextUtils.isEmpty(response)) {
            AppLog.Log("HTTP_RESPONSE", response);
        } else {

            try {
                JSONObject jsonObject = new JSONObject(response);
                if (!(jsonObject.optBoolean("success"))) {
                    String errorCode = jsonObject.optString("error_code");

                    // These error codes mean the session is no longer valid
                    if (TextUtils.equals(errorCode, Const.ERROR_CODE_INVALID_TOKEN) || TextUtils.equals(errorCode, Const.ERROR_CODE_USER_DETAIL_NOT_FOUND)) {
                        Utils.showErrorToast(errorCode, context);
                        // The token is cleared before navigating, so preferences already hold no
                        // session when MainActivity appears.
                        preferenceHelper.putSessionToken(null);
                        goToMainActivity();
                        return false;

                    }
                }
            } catch (JSONException e) {
                AppLog.handleException(TAG, e);
            }
            result = true;
        }
        return result;
    }

    /**
     * NEW_TASK lets the start work from a non-activity context. Together with CLEAR_TASK, it
     * removes the existing task so that MainActivity becomes its only activity.
     */
    private void goToMainActivity() {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);


        context.startActivity(mainIntent);
    }
    /**
     * Starts at true and turns false on success false or on any JSONException. Persons parsed
     * before a bad entry stay in personList. The currency comes from the top-level object and is
     * copied onto every person.
     */
    public boolean parsePersonDetail(String response, ArrayList<Person> personList) {
        boolean isSuccess = true;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONArray detail = jsonObject.getJSONArray("most_wanted_details");
                for (int i = 0; i < detail.length(); i++) {
                    JSONObject personDetail = detail.getJSONObject(i);
                    Person person = new Person();
                    person.setCurrency(jsonObject.getString("currency"));
                    person.setUniqueId(personDetail.getInt("unique_id"));
                    person.setId(personDetail.getString("_id"));
                    person.setContactPhone(personDetail.getString("contact_phone"));
                    person.setContactCountryPhoneCode(personDetail.getString("contact_country_phone_code"));
                    person.setRewards(personDetail.getString("rewards"));
                    // image_url is joined to a fixed server prefix with no check, so an empty
                    // value still gets the prefix.
                    person.setImageUrl("http://203.0.113.10/" + personDetail.getString("image_url"));
                    person.setLastSeenLocation(personDetail.getString("last_seen_location"));
                    person.setDescription(personDetail.getString("description"));
                    person.setAge(personDetail.getString("age"));
                    // Only the integer 1 marks the person as missing; 0 or any other number gives
                    // false.
                    if (personDetail.getInt("is_missing") == 1)
                        person.setMissing(true);
                    else
                        person.setMissing(false);
                    person.setFullname(personDetail.getString("fullname"));
                    personList.add(person);
                }
            } else {
                String errorCode = jsonObject.getString("error_code");
                Utils.showErrorToast(errorCode, context);
                isSuccess = false;
            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Adds one entry with empty id and name before the server types. On success the list is
     * therefore one longer than crime_types: three types give four entries, with the blank one at
     * index 0. The blank entry stays even if a later element fails. An error response shows a
     * toast and returns false.
     */
    public boolean parseIncidentList(String response, ArrayList<Incident> incidentList) {
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONArray detail = jsonObject.getJSONArray("crime_types");
                Incident blankIncident = new Incident();
                blankIncident.setName("");
                blankIncident.setId("");
                incidentList.add(blankIncident);
                for (int i = 0; i < detail.length(); i++) {
                    JSONObject incidentDetail = detail.getJSONObject(i);
                    Incident incident = new Incident();
                    incident.setId(incidentDetail.getString("_id"));
                    incident.setName(incidentDetail.getString("name"));
                    incidentList.add(incident);
                }
                isSuccess = true;
            } else {
                String errorCode = jsonObject.getString("error_code");
                Utils.showErrorToast(errorCode, context);

            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);

        }
        return isSuccess;
    }

    /**
     * Same shape as parseIncidentList, over race_types. A blank Race comes first, then one Race
     * per element, and the result is true only when every element parsed.
     */
    public boolean parseRaceList(String response, ArrayList<Race> raceList) {
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONArray detail = jsonObject.getJSONArray("race_types");
                Race blankRace = new Race();
                blankRace.setId("");
                blankRace.setName("");
                raceList.add(blankRace);
                for (int i = 0; i < detail.length(); i++) {
                    JSONObject raceDetail = detail.getJSONObject(i);
                    Race race = new Race();
                    race.setId(raceDetail.getString("_id"));
                    race.setName(raceDetail.getString("name"));
                    raceList.add(race);
                }
                isSuccess = true;
            } else {
                String errorCode = jsonObject.getString("error_code");
                Utils.showErrorToast(errorCode, context);

            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);

        }
        return isSuccess;
    }

    /**
     * Same shape as parseIncidentList, over here_about, with the blank HereAbout at index 0.
     */
    public boolean parseAboutList(String response, ArrayList<HereAbout> aboutList) {
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONArray detail = jsonObject.getJSONArray("here_about");
                HereAbout blankAbout = new HereAbout();
                blankAbout.setId("");
                blankAbout.setName("");
                aboutList.add(blankAbout);
                for (int i = 0; i < detail.length(); i++) {
                    JSONObject aboutDetail = detail.getJSONObject(i);
                    HereAbout about = new HereAbout();
                    about.setId(aboutDetail.getString("_id"));
                    about.setName(aboutDetail.getString("name"));
                    aboutList.add(about);
                }
                isSuccess = true;
            } else {
                String errorCode = jsonObject.getString("error_code");
                Utils.showErrorToast(errorCode, context);

            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);

        }
        return isSuccess;
    }

    /**
     * Appends one News per newsfeed element and adds no blank entry. The result is false on an
     * error response or on any JSONException, and items parsed before the failure stay in
     * newsList.
     */
    public boolean parseNewsList(String response, ArrayList<News> newsList) {
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                JSONArray detail = jsonObject.getJSONArray("newsfeed");
                for (int i = 0; i < detail.length(); i++) {
                    JSONObject newsDetail = detail.getJSONObject(i);
                    News news = new News();
                    news.setId(newsDetail.getString("_id"));
                    news.setUnique_id(newsDetail.getInt("unique_id"));
                    news.setDescription(newsDetail.getString("description"));
                    try {
                        // created_at is read with webFormat as UTC and rewritten with
                        // simpleDateFormat in the device's default zone, so the shown day can
                        // differ from the UTC day near midnight. A ParseException leaves
                        // created_at unset, but the item is still added.
                        Date date = webFormat.parse(newsDetail.getString("created_at"));
                        news.setCreated_at(simpleDateFormat.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    news.setImage_url("http://203.0.113.10/" + newsDetail.getString("image_url"));
                    news.setTitle(newsDetail.getString("title"));
                    newsList.add(news);
                }
                isSuccess = true;
            } else {
                String errorCode = jsonObject.getString("error_code");
                Utils.showErrorToast(errorCode, context);
            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);
        }
        return isSuccess;
    }

    /**
     * Adds at most one Person, built from submited_tip_status. Returns true only when success is
     * true and is_detail_found equals 1.
     */
    public boolean parseProgressReports(String response, ArrayList<Person> personList) {
        boolean isSuccess = true;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                // The value is read as text and then converted, so both a numeric 1 and a string
                // "1" pass. Non-numeric text throws NumberFormatException, which the JSONException
                // handler below does not catch.
                int isDetailFound = Integer.parseInt(jsonObject.getString("is_detail_found"));
                if (isDetailFound == 1) {
                    JSONObject detail = jsonObject.getJSONObject("submited_tip_status");
                    Person person = new Person();
                    person.setId(detail.getString("_id"));
                    // optString gives an empty string when rewards is absent, while every other
                    // key read here is required.
                    person.setRewards(detail.optString("rewards"));
                    person.setImageUrl("http://203.0.113.10/" + detail.getString("image_url"));
                    person.setLastSeenLocation(detail.getString("last_seen_location"));
                    person.setDescription(detail.getString("description"));
                    person.setAge(detail.getString("age"));
                    if (detail.getInt("is_missing") == 1)
                        person.setMissing(true);
                    else
                        person.setMissing(false);
                    person.setStatus(detail.getInt("status"));
                    person.setFullname(detail.getString("fullname"));
                    personList.add(person);
                } else {
                    // No detail found counts as a failure but shows no toast.
                    isSuccess = false;
                }
            } else {
                String errorCode = jsonObject.getString("error_code");
                Utils.showErrorToast(errorCode, context);
                isSuccess = false;
            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);
            isSuccess = false;
        }
        return isSuccess;
    }

	
}
