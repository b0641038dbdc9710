/*
 * Browses people fetched from the server in two views, a horizontal carousel and a swipeable card
 * deck, with a detail panel for whichever person is current. onCreate picks the title from the
 * is_missing Intent extra and calls getPersionDetail. That method posts the category and an
 * optional location filter. The reply reaches getPersionDetailResponse through onTaskCompleted,
 * and the parser fills personList, which both adapters read. setPersonData alone updates the panel
 * and the shared position index, and the tip button uses that index to choose whom to report.
 * Swipe hints appear only on first use.
 */
package com.brivoro;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.daprlabs.cardstack.SwipeDeck;
import com.brivoro.adapter.HrozontalScorllAdapter;
import com.brivoro.adapter.SwipeDeckAdapter;
import com.brivoro.component.CustomDescriptionDailog;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.models.Person;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity represents detail of person
 */
public class PersonDetailActivity extends BaseAppCompatActivity implements AsyncTaskCompleteListener, CarouselLayoutManager.OnCenterItemSelectionListener {

    private TextView tvFullname, tvAge, tvLastSeen, tvDescription, tvReward, tvEmptyMsg, tvLeft, tvRight;
    private LinearLayout lyReward;
    private HrozontalScorllAdapter personAdapter;
    private ArrayList<Person> personList;
    private LinearLayout lyPersonDetail;
    private RecyclerView rcPerson;
    private SwipeDeck cardStack;
    private SwipeDeckAdapter swipeDeckAdapter;
    private CarouselLayoutManager layoutManager;
    /**
     * Static, so shared by every instance of this activity. position is the index last passed to
     * setPersonData. is_missing is the category sent with the request and used for the toolbar
     * title.
     */
    private static int position, is_missing;
    private FrameLayout tvTip;
    /**
     * Raw description of the current person, kept for the full-description dialog.
     */
    private String fullDescription;
    private CustomDescriptionDailog customDescriptionDailog;
    /**
     * Counts how many times the swipe hints have been shown; read from and written back to
     * preferenceHelper.
     */
    private int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        initToolBar();
        setIvToolbarBackIcon(R.drawable.ic_back_white);
        setToolbarRightIcon1(R.drawable.location, this);
        setToolbarRightIcon2(R.drawable.chat_icon, this);
        findViewById();
        setViewListener();

        personList = new ArrayList<>();

        // Defaults to 1 when the extra is absent. A value of 1 gives the missing-person title, 2
        // gives recent crimes, and any other value gives wanted.
        is_missing = getIntent().getIntExtra("is_missing", 1);
        if (is_missing == 1) {
            setTitleOnToolBar(getString(R.string.text_missing_person));
        } else if (is_missing == 2) {
            setTitleOnToolBar(getString(R.string.text_recent_crimes));
        } else {
            setTitleOnToolBar(getString(R.string.text_wanted));
        }

        personAdapter = new HrozontalScorllAdapter(this, personList);
        // layoutManager is created in findViewById, so that call must come before this line.
        rcPerson.setLayoutManager(layoutManager);
        rcPerson.setAdapter(personAdapter);

        getPersionDetail();

        // Hints appear only while the stored count is 0. After they show, the count becomes 1 and
        // is saved through putCount, so a later launch that reads it back skips them.
        count = preferenceHelper.getCount();
        if(count==0) {
            SimpleTooltip tooltip = new SimpleTooltip.Builder(this)
                    .anchorView(tvRight)
                    .text("Swipe Right to TIP")
                    .backgroundColor(getResources().getColor(R.color.color_white))
                    .arrowColor(getResources().getColor(R.color.blue_color_shyan))
                    .gravity(Gravity.START)
                    .animated(false)
                    .transparentOverlay(false)
                    .showArrow(true)
                    .backgroundColor(getResources().getColor(R.color.blue_color_shyan))
                    .padding(getResources().getDimension(R.dimen.dimen_app_text_padding))
                    .textColor(getResources().getColor(R.color.color_white))
                    .maxWidth(getResources().getDimension(R.dimen.tooltip_width))
                    .build();
            tooltip.show();

            SimpleTooltip tooltip1 = new SimpleTooltip.Builder(this)
                    .anchorView(tvLeft)
                    .text("Swipe Left to Previous")
                    .backgroundColor(getResources().getColor(R.color.color_white))
                    .arrowColor(getResources().getColor(R.color.blue_color_shyan))
                    .gravity(Gravity.END)
                    .animated(false)
                    .transparentOverlay(false)
                    .showArrow(true)
                    .backgroundColor(getResources().getColor(R.color.blue_color_shyan))
                    .padding(getResources().getDimension(R.dimen.dimen_app_text_padding))
                    .textColor(getResources().getColor(R.color.color_white))
                    .maxWidth(getResources().getDimension(R.dimen.tooltip_width))
                    .build();
            tooltip1.show();

            count++;
            preferenceHelper.putCount(count);
        }
    }

    private void getPersionDetail() {

        // Cleared first, so the list ends up holding only the people in the coming response.
        personList.clear();

        JSONObject jsonObject = new JSONObject();

        try {
            // accumulate on an absent key stores the value as a plain put would, so each key here
            // ends up with a single value.
            jsonObject.accumulate("is_missing", is_missing);
            // The location filter is sent only when both stored coordinates are non-empty.
            // distance is added only for a nonzero radius; with radius 0, latitude and longitude
            // go out without a distance key.
            if (!TextUtils.isEmpty(preferenceHelper.getLattitude()) && !TextUtils.isEmpty(preferenceHelper.getLongitude())) {
                jsonObject.accumulate("latitude", preferenceHelper.getLattitude());
                jsonObject.accumulate("longitude", preferenceHelper.getLongitude());
                if (preferenceHelper.getRadius() != 0)
                    jsonObject.accumulate("distance", preferenceHelper.getRadius());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // MOST_WANTED_LIST tags the reply for onTaskCompleted; the progress dialog opened next is
        // hidden in getPersionDetailResponse.
        new HttpRequester(PersonDetailActivity.this, "http://203.0.113.10/api/user/most_wanted_list", jsonObject, Const.ServiceCode.MOST_WANTED_LIST, PersonDetailActivity.this, "POST");
        Utils.showCustomProgressDialog(PersonDetailActivity.this, false);

    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    protected void findViewById() {
        tvFullname = findViewById(R.id.tvFullname);
        tvAge = findViewById(R.id.tvAge);
        tvLastSeen = findViewById(R.id.tvLastSeen);
        tvDescription = findViewById(R.id.tvDescription);
        tvReward = findViewById(R.id.tvReward);
        tvTip = findViewById(R.id.tvTip);
        lyReward = findViewById(R.id.lyReward);
        tvEmptyMsg = findViewById(R.id.tvEmptyMsg);
        lyPersonDetail = findViewById(R.id.lyPersonDetail);
        rcPerson = findViewById(R.id.rcPerson);
        // Built here because setViewListener registers on it and onCreate later attaches it to
        // rcPerson, both after this method runs.
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        // Setting the max visible item
        layoutManager.setMaxVisibleItems(2);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);

    }

    @Override
    protected void setViewListener() {
        // tvDescription gets its click listener in setPersonData instead, so the description
        // dialog can open only after a person has been shown.
        tvTip.setOnClickListener(this);
        // enable center post scrolling
        rcPerson.addOnScrollListener(new CenterScrollListener());

        // A new centered carousel item calls onCenterItemChanged, which keeps the panel in step
        // with the carousel.
        layoutManager.addOnItemSelectionListener(this);

    }

    @Override
    protected void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivToolbarRightIcon1:
                gotoLocationRadiusActivity();
                break;
            case R.id.ivToolbarRightIcon2:
                gotoChatActivity();
                break;
            case R.id.tvDescription:
                openDescriptionDailog();
                break;
            case R.id.tvTip:
                // Uses the static position from the last setPersonData call, so the report is
                // about the person currently in the panel.
                goToReportFormActivity(personList.get(position));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case Const.ServiceCode.MOST_WANTED_LIST:
                AppLog.Log("MOST_WANTED_LIST", response);
                getPersionDetailResponse(response);
                break;
        }
    }

    private void getPersionDetailResponse(String response) {
        Utils.hideCustomProgressDialog();
        // parsePersonDetail is given personList to fill. If it reports failure, the empty message
        // shows and no deck is set up.
        if (parseContent.parsePersonDetail(response, personList)) {
            if (personList != null && personList.size() > 0) {
                setPersonData(0);
                tvEmptyMsg.setVisibility(View.GONE);
                lyPersonDetail.setVisibility(View.VISIBLE);
            } else {
                tvEmptyMsg.setVisibility(View.VISIBLE);
                lyPersonDetail.setVisibility(View.GONE);
            }
            // Runs whether or not the list is empty, so the carousel always matches personList.
            personAdapter.notifyDataSetChanged();

            // Each reply gives the deck a new adapter over the same personList.
            cardStack = findViewById(R.id.swipe_deck);

            swipeDeckAdapter = new SwipeDeckAdapter(personList, this);
            cardStack.setAdapter(swipeDeckAdapter);

            if (!personList.isEmpty()) {
                // Shows the first person again after the deck is bound; the non-empty branch above
                // has already called setPersonData(0).
                setPersonData(0);
            }
            cardStack.setEventCallback(new SwipeDeck.SwipeEventCallback() {
                @Override
                public void cardSwipedLeft(int position) {

                    // position is the swiped card's index. Swiping the last card rebinds the
                    // adapter, which restarts the deck, and shows person 0; otherwise the panel
                    // moves to the next person. With 3 people, a swipe at 2 returns to 0 and a
                    // swipe at 0 shows 1.
                    if (position == personList.size() - 1) {
                        cardStack.setAdapter(swipeDeckAdapter);
                        setPersonData(0);
                    } else {
                        setPersonData(position + 1);
                    }
                }

                @Override
                public void cardSwipedRight(int position) {
                    // Wraps around the same way as a left swipe, then opens the report form for
                    // the swiped card at position, not for the person now in the panel.
                    if (position == personList.size() - 1) {
                        cardStack.setAdapter(swipeDeckAdapter);
                        setPersonData(0);
                    } else {
                        setPersonData(position + 1);
                    }
                    goToReportFormActivity(personList.get(position));
                }

                @Override
                public void cardsDepleted() {


                }

                @Override
                public void cardActionDown() {
                }

                @Override
                public void cardActionUp() {
                }
            });
        } else {
            tvEmptyMsg.setVisibility(View.VISIBLE);
            lyPersonDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCenterItemChanged(int adapterPosition) {
        // INVALID_POSITION is skipped so it never reaches setPersonData as an index.
        if (adapterPosition != CarouselLayoutManager.INVALID_POSITION) {
            setPersonData(adapterPosition);
        }
    }

    /**
     * Precondition: i must be a valid index into personList. The method stores i in the static
     * position, fills every panel field and keeps the raw description for the dialog. The reward
     * line is the currency joined directly to the reward text, with no space between them.
     */
    private void setPersonData(int i) {
        position = i;
        tvFullname.setText(personList.get(i).getFullname());
        tvAge.setText(getString(R.string.text_age).concat(" " + personList.get(i).getAge()).concat(" " + getString(R.string.text_years)));
        tvLastSeen.setText(getString(R.string.lext_last_seen).concat(" " + personList.get(i).getLastSeenLocation()));
        tvDescription.setText(getString(R.string.text_description).concat(" " + personList.get(i).getDescription()));
        fullDescription = personList.get(i).getDescription();
        tvDescription.setOnClickListener(this);
        tvReward.setText(personList.get(i).getCurrency().concat(personList.get(i).getRewards()));
    }

    private void openDescriptionDailog() {
        // A dialog is built only when none exists or the last one is no longer showing, so
        // repeated taps cannot stack dialogs.
        if (customDescriptionDailog == null || customDescriptionDailog.isShowing() == false) {
            customDescriptionDailog = new CustomDescriptionDailog(PersonDetailActivity.this) {
                @Override
                public void doWithBackIcon() {
                    customDescriptionDailog.dismiss();
                }
            };
            // Shows the description of the person last passed to setPersonData, without the label
            // the panel puts in front of it.
            customDescriptionDailog.tvFullDescription.setText(fullDescription);

            // Show dialog
            customDescriptionDailog.show();
        }
    }
}
