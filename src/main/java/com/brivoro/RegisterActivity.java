/*
 * Collects a full name, email, password and phone number, checks that none is empty, and posts
 * them with device details as a JSON sign-up request. A tap on the register button reaches
 * onClick, which runs isValidate and only then register. register shows a progress dialog and
 * starts an HttpRequester tagged with the REGISTER code. The reply returns through onTaskCompleted
 * to getRegisterResponse, which closes the dialog, then opens the home screen on success or shows
 * the refusal.
 */
package com.brivoro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseAppCompatActivity implements AsyncTaskCompleteListener
{
    private EditText etRegisterFullName, etRegisterEmail, etRegisterPassword, etRegisterPhone;
    private Button btnRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // findViewById needs the layout set just before it, and setViewListener needs btnRegister
        // already bound, so these three steps must stay in this order.
        findViewById();
        setViewListener();
    }

    @Override
    protected void findViewById()
    {
        etRegisterFullName = findViewById(R.id.etRegisterFullName);
        etRegisterEmail = findViewById(R.id.etRegisterEmail);
        etRegisterPassword = findViewById(R.id.etRegisterPassword);
        etRegisterPhone = findViewById(R.id.etRegisterPhone);
        btnRegister = findViewById(R.id.btnRegister);
    }

    @Override
    protected void setViewListener()
    {
        btnRegister.setOnClickListener(this);
    }

    /**
     * Checks the fields top to bottom and returns false at the first empty one after showing its
     * message and focusing it, so one click reports one problem. Name, email and phone are trimmed
     * first, so input of only spaces counts as empty.
     */
    @Override
    protected boolean isValidate()
    {
        if (TextUtils.isEmpty(etRegisterFullName.getText().toString().trim()))
        {
            Utils.showToast(getString(R.string.msg_enter_full_name), this);
            etRegisterFullName.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etRegisterEmail.getText().toString().trim()))
        {
            Utils.showToast(getString(R.string.msg_enter_email), this);
            etRegisterEmail.requestFocus();
            return false;
        }
        // The password is not trimmed, here or in register, so a password made only of spaces
        // passes and surrounding spaces are sent as typed.
        if (TextUtils.isEmpty(etRegisterPassword.getText().toString()))
        {
            Utils.showToast(getString(R.string.msg_enter_password), this);
            etRegisterPassword.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etRegisterPhone.getText().toString().trim()))
        {
            Utils.showToast(getString(R.string.msg_enter_phone), this);
            etRegisterPhone.requestFocus();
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
        switch (v.getId())
        {
            case R.id.btnRegister:
                if (isValidate())
                {
                    register();
                }
                break;
        }
    }

    private void register()
    {
        try
        {
            // accumulate stores a plain value the first time a key is seen and would turn a
            // repeated key into an array; each key here is written once, and files goes out as an
            // empty string.
            JSONObject jsonObject = new JSONObject();

            jsonObject.accumulate("full_name", etRegisterFullName.getText().toString().trim());
            jsonObject.accumulate("email", etRegisterEmail.getText().toString().trim());
            jsonObject.accumulate("login_by", "manual");
            jsonObject.accumulate("password", etRegisterPassword.getText().toString());
            jsonObject.accumulate("phone", etRegisterPhone.getText().toString().trim());
            jsonObject.accumulate("files", "");
            jsonObject.accumulate("device_token", preferenceHelper.getDeviceToken());
            jsonObject.accumulate("device_type", "android");
            jsonObject.accumulate("app_version", getAppVersion());

            // The dialog opens only after the body is built, so a JSONException leaves no dialog
            // behind; getRegisterResponse is what closes it.
            Utils.showCustomProgressDialog(this, false);
            // REGISTER goes out with the request and returns as serviceCode in onTaskCompleted,
            // which is how the reply finds its handler.
            new HttpRequester(this, "http://203.0.113.10/api/user/register", jsonObject, Const.ServiceCode.REGISTER, this, "POST");
        }
        catch (JSONException e)
        {
            AppLog.handleException("REGISTER_ACTIVITY", e);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode)
    {
        switch (serviceCode)
        {
            case Const.ServiceCode.REGISTER:
                AppLog.Log("REGISTER", response);
                getRegisterResponse(response, serviceCode);
                break;
        }
    }

    private void getRegisterResponse(String response, int serviceCode)
    {
        // Closes the dialog before looking at the result, so it goes away on success and failure
        // alike.
        Utils.hideCustomProgressDialog();
        if (parseContent.isSuccessWithStoreId(response, serviceCode))
        {
            goToHomeActivity();
        }
        else
        {
            // isSuccessWithStoreId does not show a refused sign up's error itself.
            Utils.showRefusedReplyError(response, this);
        }
    }
}
