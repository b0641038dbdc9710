/*
 * Acts as a start screen that registers the device with the server in the background and opens the
 * home screen once a session exists. A single-thread scheduler posts an empty message to a
 * main-thread Handler straight away and again every Const.SCHEDULED_SECONDS seconds. The handler
 * checks the stored device and session tokens, then either opens the home screen or sends a
 * register request. The isRegisterSent flag prevents overlapping requests, a successful reply
 * stops the schedule, and a refused reply lets the next tick try again. Tapping the swipe label or
 * flinging right to left also opens the home screen directly.
 */
package com.brivoro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.parser.HttpRequester;
import com.brivoro.receiver.ConnectivityReceiver;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MainActivity extends BaseAppCompatActivity implements
        ConnectivityReceiver.ConnectivityReceiverListener, AsyncTaskCompleteListener
{
    private GestureDetectorCompat gestureDetectorCompat;
    TextView tvSwipe;
    private Handler handler;
    String refreshedToken;
    private ScheduledExecutorService schedule;
    /**
     * Ensures only one executor is created and that shutdown happens only when one is running.
     */
    private boolean isScheduledStart;
    /**
     * Set when a register is sent while online, and cleared by a refused reply in
     * getRegisterResponse.
     */
    private boolean isRegisterSent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        checkIfGpsOrInternetIsEnable();
        findViewById();
        setViewListener();
        gestureDetectorCompat = new GestureDetectorCompat(this, new MyGestureListener());
        Log.d("getDeviceToken", "**********" + preferenceHelper.getDeviceToken());
        // The dialog stays up until a register succeeds in getRegisterResponse or the activity is
        // destroyed.
        Utils.showCustomProgressDialog(this, false);

        // A Handler built without a Looper binds to the current thread's looper, which here is the
        // main thread, so handleMessage runs on the UI thread although messages come from the
        // scheduler thread.
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                // With no device token this tick does nothing, and the check repeats on the next
                // one.
                if (preferenceHelper.getDeviceToken() != null)
                {
                    // A non-empty session token counts as signed in and skips registering.
                    if (preferenceHelper.getSessionToken() != null && !"".equals(preferenceHelper.getSessionToken()))
                    {
                        goToHomeActivity();
                    }
                    else if (!isRegisterSent)
                    {
                        // One register at a time: the next is sent only after a refused reply.
                        isRegisterSent = Utils.isInternetConnected(MainActivity.this);
                        // register is called even when offline, but then isRegisterSent stays
                        // false, so the next tick sends again.
                        register("manual");
                    }
                }
            }
        };
        startRegisterScheduled();
    }

    private void register(String loginType)
    {
        Map<String, String> params = new HashMap<>();
        // Only the manual login type builds a request, and any other value returns without sending
        // anything.
        if (loginType.equalsIgnoreCase("manual"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject();

                // Profile fields are sent empty, and the request identifies the device by its
                // token, type and app version.
                jsonObject.accumulate("full_name", "");
                jsonObject.accumulate("email", "");
                jsonObject.accumulate("login_by", loginType);
                jsonObject.accumulate("password", "");
                jsonObject.accumulate("phone", "");
                jsonObject.accumulate("files", "");
                jsonObject.accumulate("device_token", preferenceHelper.getDeviceToken());
                jsonObject.accumulate("device_type", "android");
                jsonObject.accumulate("app_version", getAppVersion());

                // The reply reaches onTaskCompleted under the REGISTER service code.
                new HttpRequester(this, "http://203.0.113.10/api/user/register", jsonObject, Const.ServiceCode.REGISTER, this, "POST");

            }
            catch (Exception e)
            {
                AppLog.handleException("REGISTER_ACTIVITY", e);
            }
        }
    }

    public void startRegisterScheduled()
    {
        if (!isScheduledStart)
        {
            Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    // The message carries no data, because handleMessage reads everything from
                    // preferences on each tick.
                    Message message = handler.obtainMessage();
                    handler.sendMessage(message);
                }
            };
            schedule = Executors.newSingleThreadScheduledExecutor();
            // An initial delay of 0 fires the first tick at once, and with a fixed delay each
            // later tick is timed from the end of the previous run, which only posts a message.
            schedule.scheduleWithFixedDelay(runnable, 0, Const.SCHEDULED_SECONDS, TimeUnit.SECONDS);
            AppLog.Log("******", "Schedule Start");
            isScheduledStart = true;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        stopRegisterScheduled();
        Utils.hideCustomProgressDialog();
    }

    public void stopRegisterScheduled()
    {
        // Does nothing unless a schedule is running, so the stop after a successful register and
        // the one in onDestroy do not both shut it down.
        if (isScheduledStart)
        {
            AppLog.Log("***********", "Schedule Stop");
            schedule.shutdown();
            try
            {
                // shutdown lets a running tick finish, and if that takes over 60 seconds,
                // shutdownNow interrupts it and waits up to 60 more.
                if (!schedule.awaitTermination(60, TimeUnit.SECONDS))
                {
                    schedule.shutdownNow();
                    if (!schedule.awaitTermination(60, TimeUnit.SECONDS))
                        AppLog.Log("********", "Pool did not terminate");
                }
            }
            catch (InterruptedException ie)
            {
                schedule.shutdownNow();
                // Restoring the interrupt flag keeps the interruption visible to code further up
                // the call stack.
                Thread.currentThread().interrupt();
            }
            isScheduledStart = false;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Connectivity changes reach onNetworkConnectionChanged only after this listener is
        // registered on resume.
        setConnectivityListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every touch goes to the gesture detector first so flings are detected, then to the
        // default handling.
        this.gestureDetectorCompat.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean isValidate()
    {
        return false;
    }

    @Override
    protected void findViewById()
    {
        tvSwipe = findViewById(R.id.tvSwipe);
    }

    @Override
    protected void setViewListener()
    {
        tvSwipe.setOnClickListener(this);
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
            case R.id.tvSwipe:
                goToHomeActivity();
                break;
        }
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY)
        {
            // The second event lying left of the first marks a right-to-left fling, for example x
            // moving from 600 to 200, and a fling in any other direction is consumed without
            // action.
            if (event2.getX() < event1.getX())
            {
                goToHomeActivity();
            }
            return true;
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected)
    {
        if (isConnected)
        {
            closedEnableDialogInternet();
        }
        else
        {
            openInternetDialog(this);
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected)
    {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture)
    {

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
        // A success hides the dialog and stops polling, and any other outcome clears
        // isRegisterSent so the next tick sends again.
        if (parseContent.isSuccessWithStoreId(response, serviceCode))
        {
            Utils.hideCustomProgressDialog();
            stopRegisterScheduled();
        }
        else
        {
            isRegisterSent = false;
        }
    }
}
