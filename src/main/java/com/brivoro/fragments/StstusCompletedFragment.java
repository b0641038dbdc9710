/*
 * Loads the signed-in user's completed reports as soon as the fragment's activity is created and
 * lists them vertically, or shows an empty message. onCreate captures the host StatusActivity,
 * onCreateView sets up the list, and onActivityCreated binds personList to a ReportsAdapter and
 * posts the session token and user id. The reply comes back through onTaskCompleted, where the
 * activity's parser fills the shared personList before the adapter is notified.
 */
package com.brivoro.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivoro.R;
import com.brivoro.StatusActivity;
import com.brivoro.adapter.ReportsAdapter;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.models.Person;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StstusCompletedFragment extends Fragment implements AsyncTaskCompleteListener {

    private StatusActivity activity;
    private RecyclerView rcvReports;
    private TextView tvEmptyMsg;
    private ArrayList<Person> personList;
    private ReportsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complated_reports, container, false);
        tvEmptyMsg = v.findViewById(R.id.tvEmptyMsg);
        rcvReports = v.findViewById(R.id.rcvReports);
        // activity is already set here because onCreate runs before onCreateView.
        rcvReports.setLayoutManager(new LinearLayoutManager(activity));
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (StatusActivity) getActivity();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        personList = new ArrayList<>();
        adapter = new ReportsAdapter(activity, personList);
        rcvReports.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the reply has a bound list to
        // fill.
        getCompletedReports();
    }

    private void getCompletedReports() {
        // Clearing keeps rows from an earlier load from mixing with the new reply.
        personList.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("server_token", activity.preferenceHelper.getSessionToken());
            jsonObject.accumulate("user_id", activity.preferenceHelper.getUserId());
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request still goes out.
            e.printStackTrace();
        }
        // The service code tags the request so onTaskCompleted can route the reply here.
        new HttpRequester(getActivity(), "http://203.0.113.1/api/user/get_completed_submited_tip", jsonObject, Const.ServiceCode.GET_COMPLATED_REPORTS, this, "POST");
        Utils.showCustomProgressDialog(getActivity(), false);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Only GET_COMPLATED_REPORTS is handled; other codes are ignored.
        switch (serviceCode) {
            case Const.ServiceCode.GET_COMPLATED_REPORTS:
                AppLog.Log("GET_COMPLATED_REPORTS", response);
                getCompletedReportsResponse(response);
                break;
            default:
                break;
        }
    }
    private void getCompletedReportsResponse(String response) {
        Utils.hideCustomProgressDialog();
        // A parse failure and an empty result both hide the list and show tvEmptyMsg; only a
        // non-empty parse notifies the adapter.
        if (activity.parseContent.parseProgressReports(response, personList)) {
            if (personList != null && personList.size()>0) {
                tvEmptyMsg.setVisibility(View.GONE);
                rcvReports.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                tvEmptyMsg.setVisibility(View.VISIBLE);
                rcvReports.setVisibility(View.GONE);
            }
        } else {
            tvEmptyMsg.setVisibility(View.VISIBLE);
            rcvReports.setVisibility(View.GONE);
        }
    }
}
