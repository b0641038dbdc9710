/*
 * Builds a titleless dialog from dialog_description and passes back-icon taps to the subclass
 * through doWithBackIcon.
 */
package com.brivoro.component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brivoro.R;

/**
 * Shows a full description; the caller fills tvFullDescription before show() and says what the
 * back icon does.
 */
public abstract class CustomDescriptionDailog extends Dialog {

    public TextView tvFullDescription;

    public CustomDescriptionDailog(Context context) {
        super(context);
        // Must come before setContentView, since Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_description);
        tvFullDescription = findViewById(R.id.tvFullDescription);
        // The icon does not dismiss the dialog; a subclass that wants it closed must call dismiss
        // in doWithBackIcon.
        findViewById(R.id.ivDescriptionBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doWithBackIcon();
            }
        });
    }

    public abstract void doWithBackIcon();
}
