/*
 * Static helpers used across the app: a connectivity check, one shared progress dialog, toasts
 * whose text is looked up from string resources by a code, and random alphanumeric strings. The
 * progress dialog is the only shared state. Each show replaces the previous dialog, and hide
 * clears the reference. Error and message toasts share one lookup that turns a code into a
 * resource name and falls back to the raw code.
 */
package com.brivoro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.Toast;

import com.brivoro.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class Utils {

    /**
     * 26 capital letters and 10 digits, giving 36 possible characters per position.
     */
    private static final String ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One generator is shared by all calls to randomAlphaNumeric.
     */
    private static final SecureRandom random = new SecureRandom();
    /**
     * The dialog opened by showCustomProgressDialog, or null when none is open.
     */
    private static Dialog progressDialog;

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * One dialog at a time: a dialog still showing is closed before the new one opens.
     */
    public static void showCustomProgressDialog(Context context, boolean isCancelable) {
        hideCustomProgressDialog();
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_progress);
        // A transparent window background lets only the dialog_progress layout show, without the
        // default dialog frame.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    public static void hideCustomProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The reference is cleared even if the dialog was already closed, for example after the
        // user cancelled it.
        progressDialog = null;
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(String code, Context context) {
        // The code is turned into a resource name by prepending the error prefix, then looked up
        // in getCodeText.
        showToast(getCodeText(Const.ERROR_CODE_PREFIX, code, context), context);
    }

    /**
     * Shows the error code of a reply whose "success" is false; a successful reply shows nothing.
     */
    public static void showRefusedReplyError(String response, Context context) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optBoolean gives false when "success" is missing or not a boolean, so such a reply
            // is also shown as an error.
            if (!jsonObject.optBoolean("success")) {
                showErrorToast(jsonObject.optString("error_code"), context);
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged; no toast appears.
            AppLog.handleException(Utils.class.getName(), e);
        }
    }

    public static void showMessageToast(String code, Context context) {
        showToast(getCodeText(Const.MESSAGE_CODE_PREFIX, code, context), context);
    }

    /**
     * Looks up the string resource named prefix + code; a code without a string shows as itself.
     */
    private static String getCodeText(String prefix, String code, Context context) {
        String text = code;
        try {
            // getIdentifier returns 0 when no string has that name, and getString(0) then throws
            // Resources.NotFoundException. For example, code "12" looks for a string named prefix
            // + "12".
            text = context.getResources().getString(context.getResources().getIdentifier(prefix + code, Const.STRING, context.getPackageName()));
        } catch (Resources.NotFoundException e) {
            // Logs the name that was not found; text keeps the raw code.
            AppLog.Log(Utils.class.getName(), prefix + code);
        }
        return text;
    }

    /**
     * A count of 0 or less skips the loop and returns an empty string.
     */
    public static String randomAlphaNumeric(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // nextInt(36) gives 0 to 35, so each position is any of the 36 characters with equal
            // chance.
            builder.append(ALPHA_NUMERIC.charAt(random.nextInt(ALPHA_NUMERIC.length())));
        }
        return builder.toString();
    }
}
