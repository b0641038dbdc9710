/*
 * Runs a status lookup screen: on creation it opens a dialog that asks for a code, posts that code
 * to a check-status service through HttpRequester, and renders the reply. onTaskCompleted routes
 * the CHECK_STATUS reply to getPersionDetailResponse. That method either fills personList, which
 * the carousel adapter shares, and shows the first person, or shows only a status text. The
 * horizontal carousel reports its centred item through onCenterItemChanged, which redraws the
 * detail fields with setPersonData. findViewById must run before setViewListener and before the
 * adapter is attached, because it creates the layoutManager that both use.
 */
package com.brivoro;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.brivoro.adapter.HrozontalScorllAdapter;
import com.brivoro.adapter.ViewPagerAdapter;
import com.brivoro.component.CustomDescriptionDailog;
import com.brivoro.component.CustomFontTextView;
import com.brivoro.component.CustomFontTextViewTitle;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.models.Person;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusActivity extends BaseAppCompatActivity implements CarouselLayoutManager.OnCenterItemSelectionListener, AsyncTaskCompleteListener {

    private TabLayout statusTabsLayout;
    private ViewPager statusViewpager;
    private Dialog codeDialog;
    private EditText etCode;
    private RecyclerView rcPerson;
    private TextView tvEmptyMsg, tvFullname, tvAge, tvLastSeen, tvReward, tvIn;
    private LinearLayout lyPersonDetail, llPersonDetail, lyReward;
    private CustomFontTextViewTitle tvDescription;
    private HrozontalScorllAdapter personAdapter;
    /**
     * The same instance is handed to personAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<Person> personList;
    private ViewPagerAdapter adapter;
    private CarouselLayoutManager layoutManager;
    private CustomFontTextView tvDescription2;
    /**
     * The bare description of the person on show, without the label prefix, kept so the
     * description dialog can show it in full.
     */
    private String fullDescription;
    /**
     * Kept across taps so the open check in openDescriptionDailog can stop a second dialog from
     * stacking on the first.
     */
    private CustomDescriptionDailog customDescriptionDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_progress_reports);
        initToolBar();
        setTitleOnToolBar(getString(R.string.text_check_status));
        setIvToolbarBackIcon(R.drawable.ic_back_white);
        setToolbarRightIcon2(R.drawable.chat_icon, this);

        // Must come before setViewListener and setLayoutManager below, since layoutManager is only
        // created inside findViewById and would otherwise be null.
        findViewById();
        setViewListener();

        //For Reports
        personList = new ArrayList<>();
        // Because the adapter holds this exact list, parsing a reply into personList and calling
        // notifyDataSetChanged updates the carousel without building a new adapter.
        personAdapter = new HrozontalScorllAdapter(this, personList);
        rcPerson.setLayoutManager(layoutManager);
        rcPerson.setAdapter(personAdapter);


        // Opened last, after every view field has been looked up, because the reply handler writes
        // to those views.
        openCodeDialog();
    }

    /**
     * Reuses the forget-password dialog layout with a new title and hint. Back key and outside
     * touches cannot cancel it, so the only ways out are a successful submit or the close icon,
     * which goes through onBackPressed and leaves the activity.
     */
    private void openCodeDialog() {

        codeDialog = new Dialog(StatusActivity.this);
        codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        codeDialog.setContentView(R.layout.dialog_forget_password);
        // Applied after setContentView so the window spans the screen width and wraps its height.
        codeDialog.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        View ivClose = codeDialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tvTitle = codeDialog.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.msg_code));
        etCode = codeDialog.findViewById(R.id.etForgetEmail);
        etCode.setHint(getString(R.string.code));
        TextView tvSubmitCode = codeDialog.findViewById(R.id.tvSubmitPassword);
        tvSubmitCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for null or zero length, so a code made only of
                // spaces passes and is sent as typed.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Utils.showToast(getString(R.string.msg_enter_code), StatusActivity.this);
                    etCode.requestFocus();
                } else {
                    // The dialog stays open while the request runs and is dismissed in
                    // getPersionDetailResponse.
                    getPersionDetail(etCode.getText().toString());
                }
            }
        });

        codeDialog.setCanceledOnTouchOutside(false);
        codeDialog.setCancelable(false);
        codeDialog.show();
    }

    private void getPersionDetail(String code) {
        // Cleared first so a second submit replaces the earlier results instead of adding to them.
        personList.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            // On a fresh object, accumulate stores the single value, so the body is just {"code":
            // "<typed code>"}.
            jsonObject.accumulate("code", code);
        } catch (JSONException ex) {
            // A failure here is only printed, and the request is still sent.
            ex.printStackTrace();
        }
        // Passing this as the listener makes the reply arrive in onTaskCompleted tagged with
        // CHECK_STATUS.
        new HttpRequester(StatusActivity.this, "http://203.0.113.10/api/user/checkstatus", jsonObject, Const.ServiceCode.CHECK_STATUS, this, "POST");
        // Hidden again as the first step of getPersionDetailResponse.
        Utils.showCustomProgressDialog(StatusActivity.this, false);
    }

    @Override
    protected boolean isValidate() {
        // Always false: the code is checked inline in the submit click instead of through this
        // hook.
        return false;
    }

    @Override
    protected void findViewById() {
        tvFullname = findViewById(R.id.tvFullname);
        tvAge = findViewById(R.id.tvAge);
        tvLastSeen = findViewById(R.id.tvLastSeen);
        tvReward = findViewById(R.id.tvReward);
        lyReward = findViewById(R.id.lyReward);
        tvIn = findViewById(R.id.tvIn);

        tvEmptyMsg = findViewById(R.id.tvEmptyMsg);
        lyPersonDetail = findViewById(R.id.lyPersonDetail);
        llPersonDetail = findViewById(R.id.llPersonDetail);
        tvDescription = findViewById(R.id.tvDescription);
        tvDescription2 = findViewById(R.id.tvDescription2);
        rcPerson = findViewById(R.id.rcPerson);
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        // The zoom listener scales carousel items after each layout pass, so the centred image
        // stands out.
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);
    }

    @Override
    protected void setViewListener() {
        // CenterScrollListener settles the nearest item into the centre when a scroll ends, and
        // the layout manager then reports it to onCenterItemChanged through the listener added
        // next.
        rcPerson.addOnScrollListener(new CenterScrollListener());
        layoutManager.addOnItemSelectionListener(this);
    }

    @Override
    protected void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The dialog is dismissed before the activity finishes, so its window is not left
        // attached; the slide animation then plays the exit.
        if (codeDialog != null && codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Serves two views: the toolbar chat icon, registered in onCreate, and tvDescription2,
        // registered in setPersonData.
        switch (v.getId()) {
            case R.id.ivToolbarRightIcon2:
                gotoChatActivity();
                break;
            case R.id.tvDescription2:
                openDescriptionDailog();
                break;
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Only CHECK_STATUS is handled, and any other service code is ignored.
        switch (serviceCode) {
            case Const.ServiceCode.CHECK_STATUS:
                AppLog.Log("CHECK_STATUS", response);
                getPersionDetailResponse(response);
                break;
        }
    }

    /**
     * "is_detail_found" decides the layout. When it is 1, the payload carries person records for
     * parseContent to parse into personList. For any other number, only a "status" field is read,
     * and the screen shows an in-process or completed text without the carousel.
     */
    private void getPersionDetailResponse(String response) {
        Utils.hideCustomProgressDialog();
        if (codeDialog != null && codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        // Malformed JSON, a missing key or a non-numeric value all land in the catch, which shows
        // the error and reopens the code dialog so another code can be tried.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString coerces numbers, so {"is_detail_found":1} and {"is_detail_found":"1"} both
            // take the detail branch, while "0" takes the status-only branch.
            if (Integer.parseInt(jsonObject.getString("is_detail_found")) == 1) {
                // A false return is treated the same as an empty result.
                if (parseContent.parseProgressReports(response, personList)) {
                    if (personList != null && personList.size() > 0) {
                        // The carousel starts at position 0, so the first person is drawn right
                        // away, before any centre change is reported.
                        setPersonData(0);
                        tvEmptyMsg.setVisibility(View.GONE);
                        lyPersonDetail.setVisibility(View.VISIBLE);
                    } else {
                        tvEmptyMsg.setVisibility(View.VISIBLE);
                        lyPersonDetail.setVisibility(View.GONE);
                    }
                    // Called even when nothing was parsed, so an earlier carousel is emptied too.
                    personAdapter.notifyDataSetChanged();
                    if (codeDialog != null && codeDialog.isShowing()) {
                        codeDialog.dismiss();
                    }
                } else {
                    tvEmptyMsg.setVisibility(View.VISIBLE);
                    lyPersonDetail.setVisibility(View.GONE);
                }
            } else {
                // Status 0 shows the in-process text with the extra "in" label, for example
                // {"is_detail_found":0,"status":0}; any other number shows completed and hides the
                // label.
                if (Integer.parseInt(jsonObject.getString("status")) == 0) {
                    tvReward.setText(getString(R.string.text_process));
                    tvIn.setText(getString(R.string.in));
                    tvIn.setVisibility(View.VISIBLE);
                } else {
                    tvReward.setText(getString(R.string.text_complated));
                    tvIn.setVisibility(View.GONE);
                }

                tvEmptyMsg.setVisibility(View.GONE);
                lyPersonDetail.setVisibility(View.VISIBLE);
                // Hides the carousel and the per-person fields and shows tvDescription in their
                // place, leaving only the status row and that description in view.
                rcPerson.setVisibility(View.GONE);
                tvDescription.setVisibility(View.VISIBLE);
                llPersonDetail.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // The code dialog was dismissed above, so it is shown again for a retry.
            Utils.showRefusedReplyError(response, this);
            codeDialog.show();
        }

    }

    /**
     * position must be a valid index into personList. Callers guarantee this: the reply handler
     * passes 0 only when the list is non-empty, and onCenterItemChanged filters out
     * INVALID_POSITION. For an age of 34 the age line reads "<text_age> 34 <text_years>".
     */
    private void setPersonData(int position) {
        tvFullname.setText(personList.get(position).getFullname());
        tvAge.setText(getString(R.string.text_age).concat(" " + personList.get(position).getAge()).concat(" " + getString(R.string.text_years)));
        tvLastSeen.setText(getString(R.string.lext_last_seen).concat(" " + personList.get(position).getLastSeenLocation()));
        tvDescription2.setText(getString(R.string.text_description).concat(" " + personList.get(position).getDescription()));
        fullDescription = personList.get(position).getDescription();
        // The click listener is only set once a person is shown, so tapping the description does
        // nothing before that.
        tvDescription2.setOnClickListener(this);

        // Uses the same 0 / non-zero rule as the status-only branch of the reply handler, so both
        // paths show the same texts.
        if (personList.get(position).getStatus() == 0) {
            tvReward.setText(getString(R.string.text_process));
            tvIn.setText(getString(R.string.in));
            tvIn.setVisibility(View.VISIBLE);
        } else {
            tvReward.setText(getString(R.string.text_complated));
            tvIn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCenterItemChanged(int adapterPosition) {
        // The layout manager reports INVALID_POSITION when no item is centred, for example with an
        // empty list, and indexing personList with it would throw.
        if (CarouselLayoutManager.INVALID_POSITION != adapterPosition) {
            setPersonData(adapterPosition);
        }
    }

    private void openDescriptionDailog() {
        // A fresh dialog is built only when none is showing, so repeated taps while it is open are
        // ignored.
        if (customDescriptionDailog == null || !customDescriptionDailog.isShowing()) {

            // Anonymous subclass whose back icon just dismisses the dialog, leaving the activity
            // as it was.
            customDescriptionDailog = new CustomDescriptionDailog(StatusActivity.this) {
                @Override
                public void doWithBackIcon() {
                    customDescriptionDailog.dismiss();
                }
            };

            // The text is set on the dialog's public view field before show, so the dialog opens
            // already filled.
            customDescriptionDailog.tvFullDescription.setText(fullDescription);
            customDescriptionDailog.show();
        }
    }
}
