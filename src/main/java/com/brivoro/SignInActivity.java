/*
 * Checks that an email and password were typed, then posts them with device details as a JSON
 * login request. onClick sends a sign-in tap through isValidate to login, which shows a progress
 * dialog and starts an HttpRequester tagged with the LOGIN code. The reply returns through
 * onTaskCompleted to getLoginResponse. A tap on the sign-up link skips validation and opens the
 * sign-up screen.
 */
package com.brivoro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseAppCompatActivity implements AsyncTaskCompleteListener
{
    private EditText etSignInEmail, etSignInPassword;
    private Button btnSignIn;
    private TextView tvGoToSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // findViewById needs the layout set first, and setViewListener needs both clickable views
        // bound, so this order must hold.
        findViewById();
        setViewListener();
    }

    @Override
    protected void findViewById()
    {
        etSignInEmail = findViewById(R.id.etSignInEmail);
        etSignInPassword = findViewById(R.id.etSignInPassword);
        btnSignIn = findViewById(R.id.btnSignIn);
        tvGoToSignUp = findViewById(R.id.tvGoToSignUp);
    }

    @Override
    protected void setViewListener()
    {
        btnSignIn.setOnClickListener(this);
        tvGoToSignUp.setOnClickListener(this);
    }

    /**
     * Stops at the first empty field, shows its message and focuses it. The email is trimmed, so
     * spaces alone count as empty; the password is not, so spaces alone pass and are sent as
     * typed.
     */
    @Override
    protected boolean isValidate()
    {
        if (TextUtils.isEmpty(etSignInEmail.getText().toString().trim()))
        {
            Utils.showToast(getString(R.string.msg_enter_email), this);
            etSignInEmail.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etSignInPassword.getText().toString()))
        {
            Utils.showToast(getString(R.string.msg_enter_password), this);
            etSignInPassword.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onBackNavigation()
    {

    }

    @Override
    public void onClick(View v)
    {
        // Only the sign-in button is validated; the sign-up link navigates at once, and any other
        // view does nothing.
        switch (v.getId())
        {
            case R.id.btnSignIn:
                if (isValidate())
                {
                    login();
                }
                break;
            case R.id.tvGoToSignUp:
                goToSignUpActivity();
                break;
        }
    }

    private void login()
    {
        try
        {
            // Each key is accumulated once, so each holds a plain value rather than an array.
            JSONObject jsonObject = new JSONObject();

            jsonObject.accumulate("email", etSignInEmail.getText().toString().trim());
            jsonObject.accumulate("password", etSignInPassword.getText().toString());
            jsonObject.accumulate("device_token", preferenceHelper.getDeviceToken());
            jsonObject.accumulate("device_type", "android");
            jsonObject.accumulate("login_by", "manual");
            jsonObject.accumulate("app_version", getAppVersion());

            // Shown only after the body is built, so a JSONException leaves no dialog open.
            Utils.showCustomProgressDialog(this, false);
            new HttpRequester(this, "http://203.0.113.10/api/user/login", jsonObject, Const.ServiceCode.LOGIN, this, "POST");
        }
        catch (JSONException e)
        {
            AppLog.handleException("SIGN_IN_ACTIVITY", e);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode)
    {
        switch (serviceCode)
        {
            case Const.ServiceCode.LOGIN:
                AppLog.Log("LOGIN", response);
                getLoginResponse(response, serviceCode);
                break;
        }
    }

    private void getLoginResponse(String response, int serviceCode)
    {
        // Closes the dialog before checking the result, so it goes away whether login succeeded or
        // not.
        Utils.hideCustomProgressDialog();
        if (parseContent.isSuccessWithStoreId(response, serviceCode))
        {
            goToHomeActivity();
        }
        else
        {
            // isSuccessWithStoreId does not show a refused login's error itself.
            Utils.showRefusedReplyError(response, this);
        }
    }
}
