/*
 * Saves user session and form values in one private SharedPreferences file and reads them back,
 * through a single shared instance. getInstance must be called with a Context before any getter or
 * setter, because it is the only place that opens the store. Each setter writes one key with a
 * synchronous commit, and each getter returns a fixed default when the key is absent, so missing
 * data shows up as null, "", 0, true or MANUAL depending on the field.
 */
package com.brivoro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    /**
     * Created eagerly as the only instance; the private constructor stops any other instance from
     * being made.
     */
    private static PreferenceHelper preferenceHelper = new PreferenceHelper();
    /**
     * Static and shared by every caller. It stays null until getInstance runs, so calling any
     * method before that throws a NullPointerException.
     */
    private static SharedPreferences app_preferences;
    /**
     * Name of the preference file on the device; changing it makes previously saved values
     * unreachable.
     */
    private static final String PREF_NAME = "EDelivery";

    private final String DEVICE_TOKEN = "device_token";
    private final String SESSION_TOKEN = "session_token";
    private final String USER_ID = "user_id";
    private final String PROFILE_PIC = "profile_pic";
    private final String PHONE_NUMBER = "phone_number";

    private final String IS_SCHOOL_INCIDENT = "is_school_incident";



    private final String LOGIN_BY = "login_by";
    private final String CONTACT = "contact";
    private final String FULL_NAME = "full_name";
    private final String EMAIL = "email";
    private final String CHAT_INDEX = "chat_index";
    private final String COUNT = "count";
    private final String ADDRESS = "address";
    private final String RADIUS = "radius";
    private final String LATTITUDE = "lattitude";
    private final String LONGITUDE = "longitude";

    /**
     * Reopens the preference file on every call and returns the same instance each time, so a
     * later call with a different Context replaces the store for all callers.
     */
    public static PreferenceHelper getInstance(Context context) {
        app_preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferenceHelper;
    }

    private PreferenceHelper() {

    }


    /**
     * commit writes to storage synchronously before returning; its boolean result is discarded, so
     * a failed write goes unreported.
     */
    public void putDeviceToken(String deviceToken) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.commit();
    }

    public String getDeviceToken() {
        // Returns null when no token is stored, while the session token and user id getters return
        // "" instead, so absence is checked differently for each.
        return app_preferences.getString(DEVICE_TOKEN, null);
    }

    public void putSessionToken(String sessionToken) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(SESSION_TOKEN, sessionToken);
        edit.commit();
    }

    public String getSessionToken() {
        return app_preferences.getString(SESSION_TOKEN, "");
    }

    public void putUserId(String userId) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(USER_ID, userId);
        edit.commit();
    }

    public String getUserId() {
        return app_preferences.getString(USER_ID, "");
    }


    public void putContact(String contact) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(CONTACT, contact);
        edit.commit();
    }

    public String getContact() {
        return app_preferences.getString(CONTACT, null);
    }

    public void putFullName(String fullName) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(FULL_NAME, fullName);
        edit.commit();
    }

    public String getFullName() {
        return app_preferences.getString(FULL_NAME, null);
    }

    public void putEmail(String email) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(EMAIL, email);
        edit.commit();
    }

    public void putLoginBy(String loginBy) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(LOGIN_BY, loginBy);
        edit.commit();
    }

    public String getLoginBy() {
        // Defaults to Const.MANUAL, so a user with no stored login method is treated as a manual
        // login.
        return app_preferences.getString(LOGIN_BY, Const.MANUAL);
    }

    public String getEmail() {
        return app_preferences.getString(EMAIL, null);
    }






    public void putProfilePic(String profilePic) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(PROFILE_PIC, profilePic);
        edit.commit();
    }

    public String getProfilePic() {
        return app_preferences.getString(PROFILE_PIC, null);
    }

    public void putPhoneNumber(String phoneNumber) {
        SharedPreferences.Editor edit = app_preferences.edit();
        edit.putString(PHONE_NUMBER, phoneNumber);
        edit.commit();
    }

    public String getPhoneNumber() {
        return app_preferences.getString(PHONE_NUMBER, null);
    }



    public void putChatIndex(int chatIndex) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(CHAT_INDEX, chatIndex);
        editor.commit();
    }

    public int getChatIndex() {
        // Integer getters return 0 when the key is missing, so an unset chat index, count or
        // radius cannot be told apart from a stored 0.
        return app_preferences.getInt(CHAT_INDEX, 0);
    }

    public void putIsSchoolIncident(boolean isSchoolIncident) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_SCHOOL_INCIDENT, isSchoolIncident);
        editor.commit();
    }

    public boolean isSchoolIncident() {
        // Defaults to true, so an absent value reads as a school incident.
        return app_preferences.getBoolean(IS_SCHOOL_INCIDENT, true);
    }


    public void putCount(int count) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(COUNT, count);
        editor.commit();
    }

    public int getCount() {
        return app_preferences.getInt(COUNT, 0);
    }



    public void putRadius(int radius) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(RADIUS, radius);
        editor.commit();
    }

    public int getRadius() {
        return app_preferences.getInt(RADIUS, 0);
    }

    public void putAddress(String address) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ADDRESS, address);
        editor.commit();
    }

    public String getAddress() {
        return app_preferences.getString(ADDRESS, null);
    }



    /**
     * Stored under the key lattitude, which differs from the latitude key in Const.Params.
     */
    public String getLattitude() {
        return app_preferences.getString(LATTITUDE, null);
    }

    public void putLattitude(String lattitude) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LATTITUDE, lattitude);
        editor.commit();
    }

    public String getLongitude() {
        return app_preferences.getString(LONGITUDE, null);
    }

    public void putLongitude(String longitude) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LONGITUDE, longitude);
        editor.commit();
    }


    /**
     * Removes only the school-incident flag, after which isSchoolIncident falls back to its
     * default of true; every other stored value is kept.
     */
    public void clearForm() {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.remove(IS_SCHOOL_INCIDENT);
        editor.apply();
        editor.commit();
    }

}
