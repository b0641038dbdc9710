/*
 * Builds a titleless alert from dialog_custom_alert, fills its texts from the constructor
 * arguments and sends each button's tap through the shared onClick to its own abstract callback.
 */
package com.brivoro.component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.brivoro.R;

/**
 * A title, a message and two buttons; each caller says what its buttons do. It can only be closed
 * through them.
 */
public abstract class CustomDialogAlert extends Dialog implements View.OnClickListener {

    public CustomDialogAlert(Context context, String title, String message, String leftText, String rightText) {
        super(context);
        // Must come before setContentView, since Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_alert);
        ((TextView) findViewById(R.id.tvAlertTitle)).setText(title);
        ((TextView) findViewById(R.id.tvAlertMessage)).setText(message);
        Button btnAlertLeft = findViewById(R.id.btnAlertLeft);
        Button btnAlertRight = findViewById(R.id.btnAlertRight);
        btnAlertLeft.setText(leftText);
        btnAlertRight.setText(rightText);
        btnAlertLeft.setOnClickListener(this);
        btnAlertRight.setOnClickListener(this);
        setCancelable(false);
    }

    public abstract void onClickLeftButton();

    public abstract void onClickRightButton();

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog, and it cannot be cancelled, so each subclass
        // callback must call dismiss itself or the dialog stays up.
        switch (v.getId()) {
            case R.id.btnAlertLeft:
                onClickLeftButton();
                break;
            case R.id.btnAlertRight:
                onClickRightButton();
                break;
        }
    }
}
