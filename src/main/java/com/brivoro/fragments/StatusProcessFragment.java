/*
 * Asks the user for a code in a dialog that cannot be cancelled, posts it with the session token
 * to a server, and shows the returned people in a horizontal zooming carousel above a detail
 * panel. The lifecycle sets the order: onCreate captures the host StatusActivity, onCreateView
 * builds the views and carousel layout manager, and onActivityCreated binds the shared personList
 * through the adapter and opens the dialog. The submit button starts the request. The reply
 * arrives in onTaskCompleted, is parsed into personList by the activity's parser, and fills the
 * panel with the first person, after which each carousel center change redraws the panel from the
 * same list.
 */
package com.brivoro.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.brivoro.R;
import com.brivoro.StatusActivity;
import com.brivoro.adapter.HrozontalScorllAdapter;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.models.Person;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusProcessFragment extends Fragment implements AsyncTaskCompleteListener, CarouselLayoutManager.OnCenterItemSelectionListener {

    private StatusActivity activity;
    private TextView tvFullname, tvAge, tvIn, tvLastSeen, tvReward,tvEmptyMsg;
    private LinearLayout lyPersonDetail,lyReward;
    /**
     * Shared with personAdapter and filled in place by the parser, so the carousel shows new rows
     * only after notifyDataSetChanged.
     */
    private ArrayList<Person> personList;
    private RecyclerView rcPerson;
    private HrozontalScorllAdapter personAdapter;
    private EditText etCode;
    private Dialog codeDialog;
    private CarouselLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_progress_reports, container, false);
        tvFullname = v.findViewById(R.id.tvFullname);
        tvAge = v.findViewById(R.id.tvAge);
        tvLastSeen = v.findViewById(R.id.tvLastSeen);
        tvReward = v.findViewById(R.id.tvReward);
        lyReward= v.findViewById(R.id.lyReward);
        tvIn = v.findViewById(R.id.tvIn);
        tvEmptyMsg = v.findViewById(R.id.tvEmptyMsg);
        lyPersonDetail= v.findViewById(R.id.lyPersonDetail);
        rcPerson = v.findViewById(R.id.rcPerson);
        // Built here but attached to rcPerson only in onActivityCreated, which relies on
        // onCreateView having run first; at most two items are visible at once.
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a StatusActivity, whose preferenceHelper and
        // parseContent supply the token and the parsing.
        activity = (StatusActivity) getActivity();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        personList = new ArrayList<>();
        personAdapter = new HrozontalScorllAdapter(activity, personList);
        rcPerson.setLayoutManager(layoutManager);
        rcPerson.setAdapter(personAdapter);
        rcPerson.addOnScrollListener(new CenterScrollListener());
        layoutManager.addOnItemSelectionListener(this);
        // The dialog opens on every activity creation, and it is the only place a request starts,
        // so nothing loads until a code is submitted.
        openCodeDialog();

    }

    private void openCodeDialog() {
        codeDialog = new Dialog(activity);
        codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        codeDialog.setContentView(R.layout.dialog_forget_password);
        codeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        codeDialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
                // Closing the dialog also leaves the screen, because without a submitted code the
                // carousel would stay empty.
                activity.onBackPressed();
            }
        });
        TextView tvTitle = codeDialog.findViewById(R.id.tvTitle);
        tvTitle.setText(activity.getString(R.string.msg_code));
        etCode = codeDialog.findViewById(R.id.etForgetEmail);
        etCode.setHint(activity.getString(R.string.code));
        TextView tvSubmitCode = codeDialog.findViewById(R.id.tvSubmitPassword);
        tvSubmitCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field raises a toast and keeps the dialog open; any non-empty text, even
                // spaces, is sent as the code.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Utils.showToast(getString(R.string.msg_enter_code), activity);
                    etCode.requestFocus();
                } else {
                    getPersionDetail(etCode.getText().toString());
                }
            }
        });
        // The back key and outside taps cannot dismiss it, so the user must either submit or press
        // close.
        codeDialog.setCancelable(false);
        codeDialog.show();

    }

    private void getPersionDetail(String code) {
        // Drops results of an earlier code so the parser fills an empty list.
        personList.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("server_token", activity.preferenceHelper.getSessionToken());
            jsonObject.accumulate("code", code);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request is still sent with whatever keys
            // were added.
            e.printStackTrace();
        }
        // This fragment is passed as the listener along with the service code, which
        // onTaskCompleted matches to route the reply.
        new HttpRequester(getActivity(), "http://203.0.113.1/api/user/get_pending_submited_tip ", jsonObject, Const.ServiceCode.GET_PENDING_REPORTS, this, "POST");
        Utils.showCustomProgressDialog(getActivity(), false);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Only GET_PENDING_REPORTS is handled; replies with any other code are ignored.
        switch (serviceCode) {
            case Const.ServiceCode.GET_PENDING_REPORTS:
                AppLog.Log("GET_PENDING_REPORTS", response);
                getPersionDetailResponse(response);
                break;
            default:
                break;
        }
    }

    private void getPersionDetailResponse(String response) {
        // The progress and code dialogs close for every reply, whether parsing succeeds or not.
        Utils.hideCustomProgressDialog();
        if (codeDialog != null && codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
        // The parser's boolean decides success; on false the empty message shows and the adapter
        // is not notified.
        if (activity.parseContent.parseProgressReports(response, personList)) {
            if (personList != null && personList.size() > 0) {
                // The panel starts at index 0, matching the carousel's first item before any
                // center change.
                setPersonData(0);
                tvEmptyMsg.setVisibility(View.GONE);
                lyPersonDetail.setVisibility(View.VISIBLE);
            } else {
                tvEmptyMsg.setVisibility(View.VISIBLE);
                lyPersonDetail.setVisibility(View.GONE);
            }
            personAdapter.notifyDataSetChanged();
        } else {
            tvEmptyMsg.setVisibility(View.VISIBLE);
            lyPersonDetail.setVisibility(View.GONE);
        }

    }

    private void setPersonData(int position) {
        tvFullname.setText(personList.get(position).getFullname());
        // If getAge() returns 25, the text becomes the text_age string, then " 25", then a space
        // and the text_years string.
        tvAge.setText(getString(R.string.text_age).concat(" " + personList.get(position).getAge()).concat(" " + getString(R.string.text_years)));
        tvLastSeen.setText(getString(R.string.lext_last_seen).concat(" " + personList.get(position).getLastSeenLocation()));
        tvReward.setText(activity.getString(R.string.text_process));
        tvIn.setText(activity.getString(R.string.in));

    }

    @Override
    public void onCenterItemChanged(int adapterPosition) {
        // NO_POSITION (-1) means no item is centered; skipping it keeps personList.get from
        // receiving -1.
        if (adapterPosition!= RecyclerView.NO_POSITION) {
            setPersonData(adapterPosition);
        }
    }
}
