/*
 * Base screen that the app's activities extend. onCreate creates the network receiver and installs
 * a listener that shows the internet dialog when the connection drops and closes it when the
 * connection returns. onResume puts this screen back as the holder of the static data and network
 * listeners, and onDestroy unregisters the receiver and clears only the listeners this screen
 * still owns. The toolbar helpers need initToolBar to have run first. The goTo methods start the
 * other screens with the same slide animation, and any data callback sends the user to sign-in.
 */
package com.brivoro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.component.CustomDialogAlert;
import com.brivoro.models.News;
import com.brivoro.models.Person;
import com.brivoro.parser.ParseContent;
import com.brivoro.receiver.ConnectivityReceiver;
import com.brivoro.receiver.DataReceiver;
import com.brivoro.receiver.NetworkReceiver;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.PreferenceHelper;
import com.brivoro.utils.Utils;

/**
 * Of the four abstract hooks, this class itself calls only onBackNavigation, from the toolbar back
 * arrow.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements View.OnClickListener, DataReceiver.DataListener{

    /**
     * These toolbar views stay null until initToolBar runs, so the setters below need it called
     * first.
     */
    public Toolbar toolbar;
    public TextView tvTitleToolbar, tvClear;
    public ImageView ivToolbarRightIcon1, ivToolbarRightIcon2,ivToolbarBack;
    /**
     * Each dialog is kept so a second call while it is showing does nothing, and the close methods
     * null it so the next open builds a new one.
     */
    private CustomDialogAlert customDialogEnableInternet, customDialogEnable;
    public ParseContent parseContent;
    public PreferenceHelper preferenceHelper;
    private ActionBar actionBar;
    private NetworkReceiver networkReceiver;
    /**
     * Kept in a field so onResume can install the same object again and onDestroy can tell by
     * identity whether it still owns the static slot.
     */
    private NetworkReceiver.NetworkListener networkListener;

    protected abstract void findViewById();

    protected abstract void setViewListener();

    protected abstract boolean isValidate();

    protected abstract void onBackNavigation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = PreferenceHelper.getInstance(BaseAppCompatActivity.this);
        parseContent = ParseContent.getInstance();
        parseContent.setContext(this);

        networkReceiver = new NetworkReceiver();
        // The receiver is registered here and unregistered in onDestroy, so the two calls stay
        // paired for each activity instance.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The assignment inside the call also stores the listener in the field that onResume and
        // onDestroy use.
        setNetworkListener(networkListener = new NetworkReceiver.NetworkListener() {
            @Override
            public void onNetworkChange(boolean isEnable) {
                if (isEnable) {
                    closedEnableDialogInternet();
                } else {
                    openInternetDialog(BaseAppCompatActivity.this);
                    // Hides any progress dialog so it is not left spinning under the internet
                    // dialog while the connection is down.
                    Utils.hideCustomProgressDialog();
                }
            }
        });
    }

    protected void setNetworkListener(NetworkReceiver.NetworkListener networkListener) {
        // The listener is a static field on NetworkReceiver, so it is shared by every screen.
        // onResume sets it again, so the screen in front gets the network callbacks.
        NetworkReceiver.networkListener = networkListener;
    }

    public void openPermissionNotifyDialog(final int code) {
        // A new dialog is built only when none exists or the old one is hidden, so repeated calls
        // never stack copies.
        if (customDialogEnable == null || (!customDialogEnable.isShowing())) {
            customDialogEnable = new CustomDialogAlert(BaseAppCompatActivity.this
                    , getResources().getString(R.string.text_attention)
                    , getResources().getString(R.string.msg_permission_notification)
                    , getResources().getString(R.string.text_exit)
                    , getResources().getString(R.string.text_settings))
            {
                @Override
                public void onClickLeftButton() {
                    closedPermissionDialog();
                    // Exit closes every activity in this task affinity, not just this screen.
                    finishAffinity();
                }

                @Override
                public void onClickRightButton() {
                    closedPermissionDialog();
                    // The request code from the caller is passed through, so that caller's
                    // onActivityResult sees the result under its own code.
                    startActivityForResult(getIntentForPermission(), code);
                }
            };
            customDialogEnable.show();
        }
    }

    public void setDataListener(DataReceiver.DataListener dataListener) {
        // The static data listener is shared in the same way, and onResume sets it again too.
        DataReceiver.dataListener = dataListener;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This screen becomes the data listener each time it returns to the front, because another
        // screen may have taken the static slot.
        setDataListener(this);
        setNetworkListener(networkListener);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the super call, which matches the registerReceiver in onCreate.
        unregisterReceiver(networkReceiver);
        // Only this screen's own listeners are dropped; a newer screen's stay.
        if (DataReceiver.dataListener == this) setDataListener(null);
        if (NetworkReceiver.networkListener == networkListener) setNetworkListener(null);
        super.onDestroy();
    }

    private Intent getIntentForPermission() {
        Intent intent = new Intent();
        // Builds an explicit component intent that opens one named activity in another package.
        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        return intent;
    }

    private void closedPermissionDialog() {
        if (customDialogEnable != null && customDialogEnable.isShowing()) {
            customDialogEnable.dismiss();
            customDialogEnable = null;
        }
    }

    /**
     * Returns the versionName from this package's info, or null when the lookup throws, after the
     * exception is logged.
     */
    public String getAppVersion() {
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.handleException(BaseAppCompatActivity.class.getName(), e);
        }
        return version;
    }

    /**
     * Call this after the content view is set, because it looks up ids in the current layout.
     */
    protected void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        tvTitleToolbar = toolbar.findViewById(R.id.tvToolbarTitle);
        ivToolbarRightIcon1 = toolbar.findViewById(R.id.ivToolbarRightIcon1);
        ivToolbarRightIcon2 = toolbar.findViewById(R.id.ivToolbarRightIcon2);
        // tvClear and the back arrow are looked up from the whole activity layout, not from inside
        // the toolbar.
        tvClear = findViewById(R.id.tvClear);
        ivToolbarBack = findViewById(R.id.ivToolbarBack);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // The built-in title and up arrow are turned off, so only the custom title view and back
        // image show.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackNavigation();
            }
        });
    }

    public void setTitleOnToolBar(String title) {
        // Throws if initToolBar has not run, because tvTitleToolbar is still null.
        tvTitleToolbar.setText(title);
    }

    protected void setToolbarNavigationVisible(boolean isVisible) {
        // GONE also frees the space the arrow takes, unlike INVISIBLE.
        if (isVisible) ivToolbarBack.setVisibility(View.VISIBLE);
        else ivToolbarBack.setVisibility(View.GONE);
    }

    /**
     * Only internet connectivity is checked here; the dialog opens when there is no connection and
     * closes when there is one.
     */
    public void checkIfGpsOrInternetIsEnable() {
        if (!Utils.isInternetConnected(BaseAppCompatActivity.this)) {
            openInternetDialog(BaseAppCompatActivity.this);
        } else {
            closedEnableDialogInternet();
        }
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Also a static slot, but unlike the other two it is neither set again in onResume nor
        // cleared in onDestroy.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    protected void openInternetDialog(final Activity activity) {
        // Skips the dialog for a screen that is already closing, since its window is being torn
        // down.
        if (isFinishing()) return;
        if (customDialogEnableInternet == null || (!customDialogEnableInternet.isShowing())) {
            customDialogEnableInternet = new CustomDialogAlert(BaseAppCompatActivity.this
                    , getString(R.string.text_internet)
                    , getString(R.string.msg_internet_enable)
                    , getString(R.string.text_cancel)
                    , getString(R.string.text_ok)) {
                @Override
                public void onClickLeftButton() {
                    closedEnableDialogInternet();
                    // Cancel on the internet dialog closes the whole task through the activity
                    // passed in.
                    activity.finishAffinity();
                }

                @Override
                public void onClickRightButton() {
                    // The dialog is not dismissed here. It stays up until a "network enabled"
                    // callback closes it, and the result comes back with request code ACTION_SETTINGS.
                    activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), Const.ACTION_SETTINGS);
                }
            };
            customDialogEnableInternet.show();
        }
    }

    protected void closedEnableDialogInternet() {
        // The null check covers the case where no dialog was ever opened.
        if (customDialogEnableInternet != null && customDialogEnableInternet.isShowing()) {
            customDialogEnableInternet.dismiss();
            customDialogEnableInternet = null;
        }
    }

    public void setToolbarRightIcon1(int drawableResourcesId, View.OnClickListener onClickListener) {
        // The icon becomes visible only when it is set; until then, its visibility is whatever the
        // layout gives.
        ivToolbarRightIcon1.setImageDrawable(AppCompatResources.getDrawable(this, drawableResourcesId));
        ivToolbarRightIcon1.setOnClickListener(onClickListener);
        ivToolbarRightIcon1.setVisibility(View.VISIBLE);
    }

    public void setToolbarRightIcon2(int drawableResourcesId, View.OnClickListener onClickListener) {
        ivToolbarRightIcon2.setImageDrawable(AppCompatResources.getDrawable(this, drawableResourcesId));
        ivToolbarRightIcon2.setOnClickListener(onClickListener);
        ivToolbarRightIcon2.setVisibility(View.VISIBLE);
    }

    public void setIvToolbarBackIcon(@DrawableRes int drawable) {
        ivToolbarBack.setImageDrawable(AppCompatResources.getDrawable(this, drawable));
    }

    public void setToolbarClear(View.OnClickListener onClickListener) {
        // Taps on tvClear go to the given listener. Showing the clear text hides both right icons.
        tvClear.setOnClickListener(onClickListener);
        tvClear.setVisibility(View.VISIBLE);
        ivToolbarRightIcon1.setVisibility(View.GONE);
        ivToolbarRightIcon2.setVisibility(View.GONE);
    }

    /**
     * Empty so subclasses can rely on this class as the OnClickListener and override only what
     * they need.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void goToSignInActivity() {
        Intent loginIntent = new Intent(this, SignInActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so back from sign-in cannot return
        // to screens the user had open.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToSignUpActivity() {
        // Unlike sign-in and home, this leaves out CLEAR_TASK, so earlier screens stay in the task
        // beneath registration.
        Intent registerIntent = new Intent(this, RegisterActivity.class);
        registerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        registerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(registerIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToHomeActivity() {
        // Home also clears the task, so it becomes the only screen on the back stack.
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToPersonDetailActivity(int isMissing) {
        Intent personDetailIntent = new Intent(this, PersonDetailActivity.class);
        // The int goes in under the key "is_missing"; PersonDetailActivity has to read it back
        // under that same key.
        personDetailIntent.putExtra("is_missing", isMissing);
        startActivity(personDetailIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void gotoChatActivity() {
        Intent chatIntent = new Intent(this, ChatActivity.class);
        startActivity(chatIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToNewsActivity() {
        Intent news = new Intent(this, NewsActivity.class);
        startActivity(news);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToStatusActivity() {
        Intent status = new Intent(this, StatusActivity.class);
        startActivity(status);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToNewsDetailActivity(News news) {
        Intent newsDetail = new Intent(this, NewsDetailActivity.class);
        // putExtra takes the News only as a Parcelable or Serializable, and the detail screen
        // reads it back under "news".
        newsDetail.putExtra("news", news);
        startActivity(newsDetail);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void goToReportFormActivity(Person person) {
        Intent reportFormIntent = new Intent(this, ReportFormActivity.class);
        // The key here is "Person" with a capital P, and the reading side must match it exactly.
        reportFormIntent.putExtra("Person", person);
        startActivity(reportFormIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void gotoLocationRadiusActivity() {
        // Like the other plain goTo methods, this adds no flags, so the new screen goes on top of
        // the current one.
        Intent locationRadiusIntent = new Intent(this, LocationRadiusActivity.class);
        startActivity(locationRadiusIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void dataReceive(String action) {
        goToSignInActivity();
    }
}
