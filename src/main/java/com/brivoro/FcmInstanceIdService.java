/*
 * Keeps the server's copy of this device's FCM token current. When Firebase issues a new token,
 * onTokenRefresh compares it with the stored one and, if a session exists, posts it through
 * upDeviceToken before saving it locally.
 */
package com.brivoro;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmInstanceIdService extends FirebaseInstanceIdService implements AsyncTaskCompleteListener {


    String refreshedToken;

    private PreferenceHelper preferenceHelper;

    @Override
    public void onTokenRefresh() {


        super.onTokenRefresh();
        preferenceHelper = PreferenceHelper.getInstance(this);
        refreshedToken = FirebaseInstanceId.getInstance().getToken();

        AppLog.Log("FCM Token Refresh", refreshedToken);

        // Uploads only on an actual change, with a non-empty session token and a non-null token;
        // the local copy is saved regardless.
        if (!TextUtils.equals(refreshedToken, preferenceHelper.getDeviceToken())) {

            if (!TextUtils.isEmpty(preferenceHelper.getSessionToken()) && refreshedToken != null)
                upDeviceToken(refreshedToken);
        }
        preferenceHelper.putDeviceToken(refreshedToken);

    }

    private void upDeviceToken(String deviceToken) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("server_token", preferenceHelper.getSessionToken());
            jsonObject.accumulate("device_token", deviceToken);
            new HttpRequester(this, "http://203.0.113.10/api/user/update_device_token", jsonObject, Const.ServiceCode.UPDATE_USER_DEVICE_TOKEN, this, "POST");
        } catch (JSONException e) {
            AppLog.handleException("FCM Token Refresh", e);
        }
    }

    /**
     * The reply is not inspected; an empty response returns early.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        if (TextUtils.isEmpty(response))
            return;

    }
}
