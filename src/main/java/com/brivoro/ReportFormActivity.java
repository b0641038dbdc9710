/*
 * Runs a multi-step tip form for one Person passed in the launching intent, keeping each finished
 * step as a Realm object keyed to that person so the form can be refilled later. Pressing Next
 * calls saveForm, which opens a Realm transaction, checks the visible step, writes its object and
 * calls formUIChange to show the next layout; onBackPressed steps back through the same layouts.
 * Three POST requests load the incident, race and how-heard lists, and each reply fills its
 * spinners and reruns setFormData to restore saved choices. submitForm posts a JSON body built
 * from the stored objects, and a successful reply makes clearForm delete the draft and go home.
 */
package com.brivoro;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivoro.component.CustomFontTextView;
import com.brivoro.interfaces.AsyncTaskCompleteListener;
import com.brivoro.models.HereAbout;
import com.brivoro.models.Incident;
import com.brivoro.models.Person;
import com.brivoro.models.Race;
import com.brivoro.models.realmModel.CrimeReport;
import com.brivoro.models.realmModel.IncidentDescription;
import com.brivoro.models.realmModel.PersonDetail;
import com.brivoro.models.realmModel.SchoolIncidentInfo;
import com.brivoro.models.realmModel.SecondStudentInfo;
import com.brivoro.models.realmModel.SuspectOne;
import com.brivoro.models.realmModel.SuspectTwo;
import com.brivoro.parser.HttpRequester;
import com.brivoro.utils.AppLog;
import com.brivoro.utils.Const;
import com.brivoro.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for Next, Back, Submit and the date icons through onClick, as the
 * listener of several radio groups, and as the callback HttpRequester reports to through
 * onTaskCompleted, which tells requests apart by the service code passed when each was started.
 */
public class ReportFormActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener, AsyncTaskCompleteListener {

    // widgets
    private LinearLayout lyBrivoroAnonymousRreporting;
    /**
     * Each step of the form is one of these layouts. formUIChange, saveForm and onBackPressed find
     * the current step by testing visibility in an if-else chain and acting on the first visible
     * layout, so if two steps were shown at once the one tested earlier would win.
     */
    private LinearLayout lySchoolIncidentInfo;
    private LinearLayout lyIncidentDescription;
    private LinearLayout lySecondStudentInfo;
    /**
     * Choices in these groups are not acted on as they change; saveForm reads
     * getCheckedRadioButtonId when Next is pressed, where -1 means nothing is checked, and
     * setFormData checks buttons again from stored values.
     */
    private RadioGroup rgSchoolIncident;
    private RadioGroup rgStudentInvolved;
    private RadioGroup rgWantReward;
    private RadioButton rbSchoolIncedentYes;
    private RadioButton rbSchoolIncedentNo;
    private RadioButton rbStudentInvolvedYes;
    private RadioButton rbStudentInvolvedNo;
    private RadioButton rbWantRewardYes;
    private RadioButton rbWantRewardNo;
    /**
     * Shares one adapter with the three crime type spinners, so a selected position in any of them
     * is also an index into incidentList.
     */
    private Spinner spIncidentType;
    private EditText etSchoolName;
    private EditText etSchoolCity;
    private EditText etSchoolState;
    private EditText etSchoolPostalCode;
    private EditText etStudentName;
    private EditText etStudentGrade;
    private EditText etSchoolAddress;
    private EditText etIncidentDescription;
    /**
     * Last layout of the flow: formUIChange hides lyNext when it shows this one, and onBackPressed
     * shows lyNext again when it leaves it.
     */
    private LinearLayout lyThankYou;
    /**
     * Holds the random seven-character code that setFormData creates while the view is empty;
     * submitForm sends its current text under the code key.
     */
    private TextView tvCode;
    private EditText etSecondStdSchoolName;
    private EditText etSecondStdSchoolAddress;
    private EditText etSecondStdSchoolCity;
    private EditText etSecondStdSchoolState;
    private EditText etSecondStdSchoolPostalCode;
    private EditText etSecondStudentName;
    private EditText etSecondStudentGrade;
    /**
     * Three crime type slots; saveForm stores the name and id behind each selected position, and
     * setFormData restores each slot on its own by matching the stored id.
     */
    private Spinner spCrimeTypeOne;
    private Spinner spCrimeTypeTwo;
    private Spinner spCrimeTypeThree;
    private LinearLayout lyReportCrime;
    /**
     * Tapping the icon opens the date picker, which puts month-day-year text into tvCrimeDate and
     * the yyyy-MM-dd form into the static crime_date.
     */
    private ImageView ivCrimeDate;
    private TextView tvCrimeDate;
    private EditText etCrimeStreetAddress;
    private EditText etCrimeStreetAddress2;
    private EditText etCrimeCity;
    private EditText etCrimeState;
    private EditText etCrimePostalCode;
    private EditText etCrimeCountry;
    /**
     * The choice is stored as suspect_info: 0 for no suspect, 1 for one and 2 for two.
     * formUIChange and onBackPressed branch on that number to decide whether the suspect pages
     * appear.
     */
    private RadioGroup rgSuspectInfo;
    private RadioButton rbOneSuspect;
    private RadioButton rbTwoSuspect;
    private RadioButton rbNoSuspect;
    private LinearLayout lySuspecOne;
    private EditText etSuspectOneName;
    private EditText etSuspectOneAlias;
    private TextView tvSuspectOneDOB;
    private ImageView ivSuspectOneDOB;
    private EditText etSuspectOneAge;
    private EditText etSuspectOneStreetAddress;
    private EditText etSispectOneStreetAddress2;
    private EditText etSuspectOneCity;
    private EditText etSuspectOneState;
    private EditText etSuspectOnePostalCode;
    private EditText etSuspectOneCountry;
    /**
     * Gender is stored as a number, 1 for the male button, 2 for the female button and 0 for the
     * third; submitForm turns it back into a localized string.
     */
    private RadioGroup rgSuspectOneGender;
    private RadioButton rbSuspectOneMale;
    private RadioButton rbSuspectOneFemale;
    private RadioButton rbSuspectOneNA;
    private EditText etSuspectOneWeight;
    private EditText etSuspectOneHeight;
    private EditText etSuspectOneMarks;
    private EditText etSuspectOneEyeColor;
    private EditText etSuspectOneHairColor;
    /**
     * Positions in this spinner index raceList, because its adapter is built from raceList names
     * in list order.
     */
    private Spinner spSuspectOneRace;
    private RadioGroup rgSuspectOneWork;
    private RadioButton rbSuspectOneWorkYes;
    private RadioButton rbSuspectOneWorkNo;
    private EditText etSuspectOneWorkName;
    private EditText etSuspectOneWorkStreetAddress;
    private EditText etSispectOneWorkStreetAddress2;
    private EditText etSuspectOneWorkCity;
    private EditText etSuspectOneWorkState;
    private EditText etSuspectOneWorkPostalCode;
    private RadioGroup rgSuspectOneAttendSchool;
    private RadioButton rbSuspectOneAttendSchoolYes;
    private RadioButton rbSuspectOneAttendSchoolNo;
    private EditText etSuspectOneSchoolName;
    private EditText etSuspectOneSchoolStreetAddress;
    private EditText etSispectOneSchoolStreetAddress2;
    private EditText etSuspectOneSchoolCity;
    private EditText etSuspectOneSchoolState;
    private EditText etSuspectOneSchoolPostalCode;
    private RadioGroup rgSuspectOneVehicleInfo;
    private RadioButton rbSuspectOneVehicleInfoYes;
    private RadioButton rbSuspectOneVehicleInfoNo;
    private EditText etSuspectOneLicensePlate;
    private EditText etSuspectOneMake;
    private EditText etSuspectOneModel;
    private EditText etSuspectOneYear;
    private EditText etSuspectOneColor;
    private EditText etSuspectOneMarkings;
    /**
     * Second suspect page; it mirrors the suspect one widgets field for field and is saved into a
     * SuspectTwo object.
     */
    private LinearLayout lySuspecTwo;
    private EditText etSuspectTwoName;
    private EditText etSuspectTwoAlias;
    private TextView tvSuspectTwoDOB;
    private ImageView ivSuspectTwoDOB;
    private EditText etSuspectTwoAge;
    private EditText etSuspectTwoStreetAddress;
    private EditText etSispectTwoStreetAddress2;
    private EditText etSuspectTwoCity;
    private EditText etSuspectTwoState;
    private EditText etSuspectTwoPostalCode;
    private EditText etSuspectTwoCountry;
    private RadioGroup rgSuspectTwoGender;
    private RadioButton rbSuspectTwoMale;
    private RadioButton rbSuspectTwoFemale;
    private RadioButton rbSuspectTwoNA;
    private EditText etSuspectTwoWeight;
    private EditText etSuspectTwoHeight;
    private EditText etSuspectTwoMarks;
    private EditText etSuspectTwoEyeColor;
    private EditText etSuspectTwoHairColor;
    private Spinner spSuspectTwoRace;
    /**
     * Positions index aboutList. onCreate hides this spinner for every person except the fixed id,
     * and while it is hidden saveForm skips the how-heard name and reward checks.
     */
    private Spinner spHereAbout;
    private RadioGroup rgSuspectTwoWork;
    private RadioButton rbSuspectTwoWorkYes;
    private RadioButton rbSuspectTwoWorkNo;
    private EditText etSuspectTwoWorkName;
    private EditText etSuspectTwoWorkStreetAddress;
    private EditText etSispectTwoWorkStreetAddress2;
    private EditText etSuspectTwoWorkCity;
    private EditText etSuspectTwoWorkState;
    private EditText etSuspectTwoWorkPostalCode;
    private RadioGroup rgSuspectTwoAttendSchool;
    private RadioButton rbSuspectTwoAttendSchoolYes;
    private RadioButton rbSuspectTwoAttendSchoolNo;
    private EditText etSuspectTwoSchoolName;
    private EditText etSuspectTwoSchoolStreetAddress;
    private EditText etSispectTwoSchoolStreetAddress2;
    private EditText etSuspectTwoSchoolCity;
    private EditText etSuspectTwoSchoolState;
    private EditText etSuspectTwoSchoolPostalCode;
    private RadioGroup rgSuspectTwoVehicleInfo;
    private RadioButton rbSuspectTwoVehicleInfoYes;
    private RadioButton rbSuspectTwoVehicleInfoNo;
    private EditText etSuspectTwoLicensePlate;
    private EditText etSuspectTwoMake;
    private EditText etSuspectTwoModel;
    private EditText etSuspectTwoYear;
    private EditText etSuspectTwoColor;
    private EditText etSuspectTwoMarkings;
    /**
     * Clicking it calls submitForm, which sends what has been stored so far rather than what the
     * widgets currently show.
     */
    private TextView tvSubmitForm;
    /**
     * formUIChange scrolls this view to a fixed offset each time the step changes.
     */
    private ScrollView scrollView;
    /**
     * onCreate hides this block, tvHowDidYouKnow and spHereAbout together for every person except
     * the fixed id, and submitForm then sends no reward field.
     */
    private LinearLayout llReward;
    private CustomFontTextView tvHowDidYouKnow;

    // Lists
    private ArrayList<Incident> incidentList;
    /**
     * Cleared before each request and filled by the parse calls in the response handlers; entry
     * order is the spinner order, which saveForm and setFormData rely on when turning positions
     * into ids and back.
     */
    private ArrayList<Race> raceList;
    private ArrayList<HereAbout> aboutList;

    // Spinner adapter
    private ArrayAdapter<String> incidentdataAdapter;
    /**
     * Names of incidentList entries in the same order, used as the backing list of the shared
     * incident adapter.
     */
    private List<String> incilist;

    /**
     * Static, so the person of the most recent launch is shared by every instance of this
     * activity; every Realm lookup in the class filters on its id.
     */
    private static Person person;
    /**
     * Hold the picked dates as yyyy-MM-dd strings. Being static they keep their values across
     * instances until clearForm sets them to null, and saveForm copies them into the formatted
     * date fields of the Realm objects; they stay null until a date is picked.
     */
    private static String crime_date;
    private static String suspect_on_dob;
    private static String suspect_two_dob;

    /**
     * Realm objects of the current person, loaded by setFormData and replaced by saveForm.
     * submitForm sends only the ones that are non-null, and clearForm deletes those same ones.
     */
    PersonDetail personDetail;
    CrimeReport report;
    SchoolIncidentInfo schoolIncidentInfo;
    IncidentDescription incidentDescription;
    SecondStudentInfo secondStudentInfo;
    SuspectOne suspectOne;
    SuspectTwo suspectTwo;

    /**
     * Fixed pattern with the US locale, so the stored dates use this layout with ASCII digits
     * whatever the device locale is.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Opened in onCreate and closed in onDestroy; every query and write in this class goes through
     * this one instance.
     */
    Realm realm;

    //Crime date picker
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Reset to the current date each time a picker opens, so the dialog starts on today rather
     * than on the last chosen date; the listener then reuses calendar to build the picked date.
     */
    private Calendar calendar;
    private int day;
    private int month;
    private int year;
    /**
     * lyBack is shown when formUIChange leaves the first step and hidden again when onBackPressed
     * returns to it; lyNext is hidden on the thank-you step.
     */
    private LinearLayout lyBack;
    private LinearLayout lyNext;

    //Default template functions for activity and onclick listener
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_form);

        // Tries the default Realm first; if opening it throws, a configuration that deletes the
        // database whenever a migration would be needed is used, so a schema mismatch discards
        // stored drafts instead of failing here.
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .build();
            realm = Realm.getInstance(config);
        }

        // The Person extra is required: its id is read on the next line and is the key every
        // stored object is looked up by.
        person = (Person) getIntent().getSerializableExtra("Person");
        Log.i("person", "*************" + person.getId());

        initToolBar();

        setTitleOnToolBar(getString(R.string.submit_tip_form));
        incidentList = new ArrayList<>();
        raceList = new ArrayList<>();
        aboutList = new ArrayList<>();

        findViewById();
        setViewListener();

        // For any id other than the fixed one, the first step and the how-heard and reward inputs
        // are hidden and the description step is shown at once, so those persons fill in only the
        // description.
        if (getIntent().hasExtra("Person") && !person.getId().equals("123456")) {

            lyBrivoroAnonymousRreporting.setVisibility(View.GONE);
            lyIncidentDescription.setVisibility(View.VISIBLE);
            tvHowDidYouKnow.setVisibility(View.GONE);
            llReward.setVisibility(View.GONE);
            spHereAbout.setVisibility(View.GONE);
        }
        // The three list requests complete later. setFormData runs now with empty lists, so text
        // fields and radio buttons are restored at once while spinner selections are restored when
        // each list reply reruns setFormData.
        getIncidentTypes();
        getRaceTypes();
        getAboutList();
        setFormData();

        setToolbarClear(this);
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    /**
     * Binds each widget field to its view in activity_report_form; it has to run before
     * setViewListener and setFormData, which use these fields.
     */
    @Override
    protected void findViewById() {

        lyBrivoroAnonymousRreporting = findViewById(R.id.lyBrivoroAnonymousRreporting);
        lySchoolIncidentInfo = findViewById(R.id.lySchoolIncidentInfo);
        lyIncidentDescription = findViewById(R.id.lyIncidentDescription);
        lySecondStudentInfo = findViewById(R.id.lySecondStudentInfo);
        lyBack = findViewById(R.id.lyBack);
        lyNext = findViewById(R.id.lyNext);
        rgSchoolIncident = findViewById(R.id.rgSchoolIncident);
        rgStudentInvolved = findViewById(R.id.rgStudentInvolved);
        rgWantReward = findViewById(R.id.rgWantReward);
        rbSchoolIncedentYes = findViewById(R.id.rbSchoolIncedentYes);
        rbSchoolIncedentNo = findViewById(R.id.rbSchoolIncedentNo);
        rbStudentInvolvedYes = findViewById(R.id.rbStudentInvolvedYes);
        rbStudentInvolvedNo = findViewById(R.id.rbStudentInvolvedNo);
        rbWantRewardYes = findViewById(R.id.rbWantRewardYes);
        rbWantRewardNo = findViewById(R.id.rbWantRewardNo);
        spIncidentType = findViewById(R.id.spIncidentType);
        etSchoolName = findViewById(R.id.etSchoolName);
        etSchoolCity = findViewById(R.id.etSchoolCity);
        etSchoolState = findViewById(R.id.etSchoolState);
        etSchoolPostalCode = findViewById(R.id.etSchoolPostalCode);
        etStudentName = findViewById(R.id.etStudentName);
        etStudentGrade = findViewById(R.id.etStudentGrade);
        etSchoolAddress = findViewById(R.id.etSchoolAddress);
        etIncidentDescription = findViewById(R.id.etIncidentDescription);
        lyThankYou = findViewById(R.id.lyThankYou);
        tvCode = findViewById(R.id.tvCode);
        etSecondStdSchoolName = findViewById(R.id.etSecondStdSchoolName);
        etSecondStdSchoolAddress = findViewById(R.id.etSecondStdSchoolAddress);
        etSecondStdSchoolCity = findViewById(R.id.etSecondStdSchoolCity);
        etSecondStdSchoolState = findViewById(R.id.etSecondStdSchoolState);
        etSecondStdSchoolPostalCode = findViewById(R.id.etSecondStdSchoolPostalCode);
        etSecondStudentName = findViewById(R.id.etSecondStudentName);
        etSecondStudentGrade = findViewById(R.id.etSecondStudentGrade);
        spCrimeTypeOne = findViewById(R.id.spCrimeTypeOne);
        spCrimeTypeTwo = findViewById(R.id.spCrimeTypeTwo);
        spCrimeTypeThree = findViewById(R.id.spCrimeTypeThree);
        lyReportCrime = findViewById(R.id.lyReportCrime);
        ivCrimeDate = findViewById(R.id.ivCrimeDate);
        tvCrimeDate = findViewById(R.id.tvCrimeDate);
        etCrimeStreetAddress = findViewById(R.id.etCrimeStreetAddress);
        etCrimeStreetAddress2 = findViewById(R.id.etCrimeStreetAddress2);
        etCrimeCity = findViewById(R.id.etCrimeCity);
        etCrimeState = findViewById(R.id.etCrimeState);
        etCrimePostalCode = findViewById(R.id.etCrimePostalCode);
        etCrimeCountry = findViewById(R.id.etCrimeCountry);
        rgSuspectInfo = findViewById(R.id.rgSuspectInfo);
        rbOneSuspect = findViewById(R.id.rbOneSuspect);
        rbTwoSuspect = findViewById(R.id.rbTwoSuspect);
        rbNoSuspect = findViewById(R.id.rbNoSuspect);
        lySuspecOne = findViewById(R.id.lySuspecOne);
        etSuspectOneName = findViewById(R.id.etSuspectOneName);
        etSuspectOneAlias = findViewById(R.id.etSuspectOneAlias);
        tvSuspectOneDOB = findViewById(R.id.tvSuspectOneDOB);
        ivSuspectOneDOB = findViewById(R.id.ivSuspectOneDOB);
        etSuspectOneAge = findViewById(R.id.etSuspectOneAge);
        etSuspectOneStreetAddress = findViewById(R.id.etSuspectOneStreetAddress);
        etSispectOneStreetAddress2 = findViewById(R.id.etSispectOneStreetAddress2);
        etSuspectOneCity = findViewById(R.id.etSuspectOneCity);
        etSuspectOneState = findViewById(R.id.etSuspectOneState);
        etSuspectOnePostalCode = findViewById(R.id.etSuspectOnePostalCode);
        etSuspectOneCountry = findViewById(R.id.etSuspectOneCountry);
        rgSuspectOneGender = findViewById(R.id.rgSuspectOneGender);
        rbSuspectOneMale = findViewById(R.id.rbSuspectOneMale);
        rbSuspectOneFemale = findViewById(R.id.rbSuspectOneFemale);
        rbSuspectOneNA = findViewById(R.id.rbSuspectOneNA);
        etSuspectOneWeight = findViewById(R.id.etSuspectOneWeight);
        etSuspectOneHeight = findViewById(R.id.etSuspectOneHeight);
        etSuspectOneMarks = findViewById(R.id.etSuspectOneMarks);
        etSuspectOneEyeColor = findViewById(R.id.etSuspectOneEyeColor);
        etSuspectOneHairColor = findViewById(R.id.etSuspectOneHairColor);
        spSuspectOneRace = findViewById(R.id.spSuspectOneRace);
        rgSuspectOneWork = findViewById(R.id.rgSuspectOneWork);
        rbSuspectOneWorkYes = findViewById(R.id.rbSuspectOneWorkYes);
        rbSuspectOneWorkNo = findViewById(R.id.rbSuspectOneWorkNo);
        etSuspectOneWorkName = findViewById(R.id.etSuspectOneWorkName);
        etSuspectOneWorkStreetAddress = findViewById(R.id.etSuspectOneWorkStreetAddress);
        etSispectOneWorkStreetAddress2 = findViewById(R.id.etSispectOneWorkStreetAddress2);
        etSuspectOneWorkCity = findViewById(R.id.etSuspectOneWorkCity);
        etSuspectOneWorkState = findViewById(R.id.etSuspectOneWorkState);
        etSuspectOneWorkPostalCode = findViewById(R.id.etSuspectOneWorkPostalCode);
        rgSuspectOneAttendSchool = findViewById(R.id.rgSuspectOneAttendSchool);
        rbSuspectOneAttendSchoolYes = findViewById(R.id.rbSuspectOneAttendSchoolYes);
        rbSuspectOneAttendSchoolNo = findViewById(R.id.rbSuspectOneAttendSchoolNo);
        etSuspectOneSchoolName = findViewById(R.id.etSuspectOneSchoolName);
        etSuspectOneSchoolStreetAddress = findViewById(R.id.etSuspectOneSchoolStreetAddress);
        etSispectOneSchoolStreetAddress2 = findViewById(R.id.etSispectOneSchoolStreetAddress2);
        etSuspectOneSchoolCity = findViewById(R.id.etSuspectOneSchoolCity);
        etSuspectOneSchoolState = findViewById(R.id.etSuspectOneSchoolState);
        etSuspectOneSchoolPostalCode = findViewById(R.id.etSuspectOneSchoolPostalCode);
        rgSuspectOneVehicleInfo = findViewById(R.id.rgSuspectOneVehicleInfo);
        rbSuspectOneVehicleInfoYes = findViewById(R.id.rbSuspectOneVehicleInfoYes);
        rbSuspectOneVehicleInfoNo = findViewById(R.id.rbSuspectOneVehicleInfoNo);
        etSuspectOneLicensePlate = findViewById(R.id.etSuspectOneLicensePlate);
        etSuspectOneMake = findViewById(R.id.etSuspectOneMake);
        etSuspectOneModel = findViewById(R.id.etSuspectOneModel);
        etSuspectOneYear = findViewById(R.id.etSuspectOneYear);
        etSuspectOneColor = findViewById(R.id.etSuspectOneColor);
        etSuspectOneMarkings = findViewById(R.id.etSuspectOneMarkings);
        lySuspecTwo = findViewById(R.id.lySuspecTwo);
        etSuspectTwoName = findViewById(R.id.etSuspectTwoName);
        etSuspectTwoAlias = findViewById(R.id.etSuspectTwoAlias);
        tvSuspectTwoDOB = findViewById(R.id.tvSuspectTwoDOB);
        ivSuspectTwoDOB = findViewById(R.id.ivSuspectTwoDOB);
        etSuspectTwoAge = findViewById(R.id.etSuspectTwoAge);
        etSuspectTwoStreetAddress = findViewById(R.id.etSuspectTwoStreetAddress);
        etSispectTwoStreetAddress2 = findViewById(R.id.etSispectTwoStreetAddress2);
        etSuspectTwoCity = findViewById(R.id.etSuspectTwoCity);
        etSuspectTwoState = findViewById(R.id.etSuspectTwoState);
        etSuspectTwoPostalCode = findViewById(R.id.etSuspectTwoPostalCode);
        etSuspectTwoCountry = findViewById(R.id.etSuspectTwoCountry);
        rgSuspectTwoGender = findViewById(R.id.rgSuspectTwoGender);
        rbSuspectTwoMale = findViewById(R.id.rbSuspectTwoMale);
        rbSuspectTwoFemale = findViewById(R.id.rbSuspectTwoFemale);
        rbSuspectTwoNA = findViewById(R.id.rbSuspectTwoNA);
        etSuspectTwoWeight = findViewById(R.id.etSuspectTwoWeight);
        etSuspectTwoHeight = findViewById(R.id.etSuspectTwoHeight);
        etSuspectTwoMarks = findViewById(R.id.etSuspectTwoMarks);
        etSuspectTwoEyeColor = findViewById(R.id.etSuspectTwoEyeColor);
        etSuspectTwoHairColor = findViewById(R.id.etSuspectTwoHairColor);
        spSuspectTwoRace = findViewById(R.id.spSuspectTwoRace);
        spHereAbout = findViewById(R.id.spHereAbout);
        rgSuspectTwoWork = findViewById(R.id.rgSuspectTwoWork);
        rbSuspectTwoWorkYes = findViewById(R.id.rbSuspectTwoWorkYes);
        rbSuspectTwoWorkNo = findViewById(R.id.rbSuspectTwoWorkNo);
        etSuspectTwoWorkName = findViewById(R.id.etSuspectTwoWorkName);
        etSuspectTwoWorkStreetAddress = findViewById(R.id.etSuspectTwoWorkStreetAddress);
        etSispectTwoWorkStreetAddress2 = findViewById(R.id.etSispectTwoWorkStreetAddress2);
        etSuspectTwoWorkCity = findViewById(R.id.etSuspectTwoWorkCity);
        etSuspectTwoWorkState = findViewById(R.id.etSuspectTwoWorkState);
        etSuspectTwoWorkPostalCode = findViewById(R.id.etSuspectTwoWorkPostalCode);
        rgSuspectTwoAttendSchool = findViewById(R.id.rgSuspectTwoAttendSchool);
        rbSuspectTwoAttendSchoolYes = findViewById(R.id.rbSuspectTwoAttendSchoolYes);
        rbSuspectTwoAttendSchoolNo = findViewById(R.id.rbSuspectTwoAttendSchoolNo);
        etSuspectTwoSchoolName = findViewById(R.id.etSuspectTwoSchoolName);
        etSuspectTwoSchoolStreetAddress = findViewById(R.id.etSuspectTwoSchoolStreetAddress);
        etSispectTwoSchoolStreetAddress2 = findViewById(R.id.etSispectTwoSchoolStreetAddress2);
        etSuspectTwoSchoolCity = findViewById(R.id.etSuspectTwoSchoolCity);
        etSuspectTwoSchoolState = findViewById(R.id.etSuspectTwoSchoolState);
        etSuspectTwoSchoolPostalCode = findViewById(R.id.etSuspectTwoSchoolPostalCode);
        rgSuspectTwoVehicleInfo = findViewById(R.id.rgSuspectTwoVehicleInfo);
        rbSuspectTwoVehicleInfoYes = findViewById(R.id.rbSuspectTwoVehicleInfoYes);
        rbSuspectTwoVehicleInfoNo = findViewById(R.id.rbSuspectTwoVehicleInfoNo);
        etSuspectTwoLicensePlate = findViewById(R.id.etSuspectTwoLicensePlate);
        etSuspectTwoMake = findViewById(R.id.etSuspectTwoMake);
        etSuspectTwoModel = findViewById(R.id.etSuspectTwoModel);
        etSuspectTwoYear = findViewById(R.id.etSuspectTwoYear);
        etSuspectTwoColor = findViewById(R.id.etSuspectTwoColor);
        etSuspectTwoMarkings = findViewById(R.id.etSuspectTwoMarkings);
        tvSubmitForm = findViewById(R.id.tvSubmitForm);
        scrollView = findViewById(R.id.scrollView);
        llReward = findViewById(R.id.llReward);
        tvHowDidYouKnow = findViewById(R.id.tvHowDidYouKnow);
    }

    /**
     * Connects Next, Back, Submit, the three date icons and four radio groups to this activity;
     * the other radio groups are only read when saveForm runs.
     */
    @Override
    protected void setViewListener() {
        lyNext.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        rgSchoolIncident.setOnCheckedChangeListener(this);
        rgStudentInvolved.setOnCheckedChangeListener(this);
        rgSuspectInfo.setOnCheckedChangeListener(this);
        rgWantReward.setOnCheckedChangeListener(this);
        ivCrimeDate.setOnClickListener(this);
        ivSuspectOneDOB.setOnClickListener(this);
        ivSuspectTwoDOB.setOnClickListener(this);
        tvSubmitForm.setOnClickListener(this);
    }

    /**
     * The toolbar back action goes straight to the home screen, bypassing the step-by-step
     * handling in onBackPressed.
     */
    @Override
    protected void onBackNavigation() {
        goToHomeActivity();
    }

    /**
     * Closes the Realm opened in onCreate before the base teardown; managed objects still held in
     * the fields cannot be used after this.
     */
    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    /**
     * Routes clicks by view id. Back and Next set the slide direction of the transition and then
     * step backward through onBackPressed or save and advance through saveForm.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvSubmitForm:
                submitForm();
                break;

            case R.id.tvClear:
                clearForm();
                break;

            case R.id.ivCrimeDate:
                openDatePickerDialog(tvCrimeDate);
                break;

            case R.id.ivSuspectOneDOB:
                openDatePickerDialog(tvSuspectOneDOB);
                break;

            case R.id.ivSuspectTwoDOB:
                openDatePickerDialog(tvSuspectTwoDOB);
                break;

            case R.id.lyBack:
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                onBackPressed();
                break;
            case R.id.lyNext:
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                saveForm();
                break;
        }
    }

    /**
     * Discards the draft: deletes each loaded Realm object of this person in one transaction,
     * resets the static dates, clears the form state in preferences and the radio groups, then
     * goes to the home screen. The PersonDetail record is not deleted here.
     */
    private void clearForm() {
        // All deletions share one transaction so they are committed together; each field that is
        // null is skipped.
        realm.beginTransaction();
        if (schoolIncidentInfo != null) {
            schoolIncidentInfo.deleteFromRealm();
        }
        if (incidentDescription != null) {
            incidentDescription.deleteFromRealm();
        }
        if (secondStudentInfo != null) {
            secondStudentInfo.deleteFromRealm();
        }
        if (report != null) {
            report.deleteFromRealm();
        }
        if (suspectOne != null) {
            suspectOne.deleteFromRealm();
        }
        if (suspectTwo != null) {
            suspectTwo.deleteFromRealm();
        }
        realm.commitTransaction();
        // Reset so a later form does not pick up dates chosen for this one.
        crime_date = suspect_on_dob = suspect_two_dob = null;

        // Clears the stored form state, including the school flag that formUIChange and
        // onBackPressed read.
        preferenceHelper.clearForm();

        rgSchoolIncident.clearCheck();
        rgStudentInvolved.clearCheck();
        rgWantReward.clearCheck();
        rgSuspectInfo.clearCheck();
        rgSuspectOneGender.clearCheck();
        rgSuspectOneWork.clearCheck();
        rgSuspectOneAttendSchool.clearCheck();
        rgSuspectOneVehicleInfo.clearCheck();
        rgSuspectTwoGender.clearCheck();
        rgSuspectTwoWork.clearCheck();
        rgSuspectTwoAttendSchool.clearCheck();
        rgSuspectTwoVehicleInfo.clearCheck();

        // Leaves the screen after the reset, so the cleared widgets are not seen again.
        goToHomeActivity();
    }

    /**
     * Builds the request body from the Realm objects held in the fields, not from the widgets, so
     * only what was saved through Next is sent. The fixed id sends every stored section; any other
     * id sends its id and description.
     */
    private void submitForm() {

        JSONObject jsonObject = new JSONObject();
        try {

            AppLog.Log("submitForm", "****" + person.getId());

            // For the fixed id most_wanted_id is sent empty and each section is added only when
            // its object is non-null, so steps never reached simply have no keys.
            if (person.getId().equals("123456")) {


                jsonObject.accumulate("most_wanted_id", "");
                // Reads personDetail, which setFormData or the first step of saveForm sets, so
                // this path expects that step to have been saved.
                jsonObject.accumulate("is_school_incident", personDetail.isSchoolIncident());

                if (schoolIncidentInfo != null) {
                    jsonObject.accumulate("type_of_incident_id", schoolIncidentInfo.getIncident_type_id());
                    jsonObject.accumulate("type_of_incident_name", schoolIncidentInfo.getIncident_type());
                    jsonObject.accumulate("name_of_school_1", schoolIncidentInfo.getSchool_name());
                    jsonObject.accumulate("school_address_1", schoolIncidentInfo.getSchool_address());
                    jsonObject.accumulate("city_1", schoolIncidentInfo.getSchool_city());
                    jsonObject.accumulate("state_1", schoolIncidentInfo.getSchool_state());
                    jsonObject.accumulate("zipcode_1", schoolIncidentInfo.getSchool_postal_code());
                    jsonObject.accumulate("student_full_name_1", schoolIncidentInfo.getStudent_name());
                    jsonObject.accumulate("student_grade_1", schoolIncidentInfo.getEtStudent_grade());
                    jsonObject.accumulate("is_another_student_involved", schoolIncidentInfo.isIs_second_student_involved());
                }

                // The second student keys use the _2 suffix; they are present only when a
                // SecondStudentInfo object was stored.
                if (secondStudentInfo != null) {

                    jsonObject.accumulate("name_of_school_2", secondStudentInfo.getSchool_name());
                    jsonObject.accumulate("school_address_2", secondStudentInfo.getSchool_address());
                    jsonObject.accumulate("city_2", secondStudentInfo.getSchool_city());
                    jsonObject.accumulate("state_2", secondStudentInfo.getSchool_state());
                    jsonObject.accumulate("zipcode_2", secondStudentInfo.getSchool_postal_code());
                    jsonObject.accumulate("student_full_name_2", secondStudentInfo.getStudent_name());
                    jsonObject.accumulate("student_grade_2", secondStudentInfo.getStdent_grade());
                }

                // Suspect keys carry a _1 or _2 suffix for the two suspect pages; the date of
                // birth sent is the yyyy-MM-dd value, not the displayed text.
                if (suspectOne != null) {
                    jsonObject.accumulate("suspect_full_name_1", suspectOne.getName());
                    jsonObject.accumulate("suspect_alias_1", suspectOne.getAlias());
                    jsonObject.accumulate("suspect_address_1", suspectOne.getSuspect_address());
                    jsonObject.accumulate("suspect_room_or_apartment_num_1", suspectOne.getSuspect_address_line_two());
                    jsonObject.accumulate("suspect_city_1", suspectOne.getSuspect_city());
                    jsonObject.accumulate("suspect_state_1", suspectOne.getSuspect_state());
                    jsonObject.accumulate("suspect_country_1", suspectOne.getSuspect_country());
                    jsonObject.accumulate("suspect_zip_1", suspectOne.getSuspect_postal_code());
                    jsonObject.accumulate("suspect_dob_1", suspectOne.getFormated_dob());
                    jsonObject.accumulate("suspect_approx_age_1", suspectOne.getAge());
                    // Gender numbers 0, 1 and 2 become the localized N/A, male and female strings;
                    // any other number leaves this key out.
                    if (suspectOne.getGender() == 0) {
                        jsonObject.accumulate("suspect_gender_1", getString(R.string.na));
                    } else if (suspectOne.getGender() == 1) {
                        jsonObject.accumulate("suspect_gender_1", getString(R.string.male));
                    } else if (suspectOne.getGender() == 2) {
                        jsonObject.accumulate("suspect_gender_1", getString(R.string.female));
                    }
                    jsonObject.accumulate("suspect_weight_1", suspectOne.getWeight());
                    jsonObject.accumulate("suspect_height_1", suspectOne.getHeight());
                    jsonObject.accumulate("suspect_distinguishing_marks_1", suspectOne.getDistinguishing_marks());
                    jsonObject.accumulate("suspect_eye_color_1", suspectOne.getEye_color());
                    jsonObject.accumulate("suspect_race_id_1", suspectOne.getRace_id());
                    jsonObject.accumulate("suspect_race_name_1", suspectOne.getRace_name());
                    jsonObject.accumulate("suspect_hair_color_1", suspectOne.getHair_color());
                    jsonObject.accumulate("suspect_dose_work_1", suspectOne.isSuspect_work());
                    jsonObject.accumulate("suspect_work_name_1", suspectOne.getWork_name());
                    jsonObject.accumulate("suspect_work_address_1", suspectOne.getWork_address());
                    jsonObject.accumulate("suspect_work_floor_or_suite_number_1", suspectOne.getWork_address_line_two());
                    jsonObject.accumulate("suspect_work_city_1", suspectOne.getWork_city());
                    jsonObject.accumulate("suspect_work_state_1", suspectOne.getWork_state());
                    jsonObject.accumulate("suspect_work_zipcode_1", suspectOne.getWork_postal_code());
                    jsonObject.accumulate("suspect_attend_school_1", suspectOne.isSuspect_attend_school());
                    jsonObject.accumulate("suspect_school_name_1", suspectOne.getSchool_name());
                    jsonObject.accumulate("suspect_school_address_1", suspectOne.getSchool_address());
                    jsonObject.accumulate("suspect_school_floor_or_room_num_1", suspectOne.getSchool_address_line_two());
                    jsonObject.accumulate("suspect_school_city_1", suspectOne.getSchool_city());
                    jsonObject.accumulate("suspect_school_state_1", suspectOne.getSchool_state());
                    jsonObject.accumulate("suspect_school_zipcode_1", suspectOne.getSchool_postal_code());
                    jsonObject.accumulate("suspect_vehicle_information_1", suspectOne.isVehicle_info());
                    jsonObject.accumulate("suspect_vehicle_license_plate_1", suspectOne.getLicense_plate());
                    jsonObject.accumulate("suspect_vehicle_make_1", suspectOne.getMake());
                    jsonObject.accumulate("suspect_vehicle_model_1", suspectOne.getModel());
                    jsonObject.accumulate("suspect_vehicle_year_1", suspectOne.getYear());
                    jsonObject.accumulate("suspect_vehicle_color_1", suspectOne.getColor());
                    jsonObject.accumulate("suspect_vehicle_markings_1", suspectOne.getMarkings());
                }

                if (suspectTwo != null) {
                    jsonObject.accumulate("suspect_full_name_2", suspectTwo.getName());
                    jsonObject.accumulate("suspect_alias_2", suspectTwo.getAlias());
                    jsonObject.accumulate("suspect_address_2", suspectTwo.getSuspect_address());
                    jsonObject.accumulate("suspect_room_or_apartment_num_2", suspectTwo.getSuspect_address_line_two());
                    jsonObject.accumulate("suspect_city_2", suspectTwo.getSuspect_city());
                    jsonObject.accumulate("suspect_state_2", suspectTwo.getSuspect_state());
                    jsonObject.accumulate("suspect_country_2", suspectTwo.getSuspect_country());
                    jsonObject.accumulate("suspect_zip_2", suspectTwo.getSuspect_postal_code());
                    jsonObject.accumulate("suspect_dob_2", suspectTwo.getFormated_dob());
                    jsonObject.accumulate("suspect_approx_age_2", suspectTwo.getAge());
                    if (suspectTwo.getGender() == 0) {
                        jsonObject.accumulate("suspect_gender_2", getString(R.string.na));
                    } else if (suspectTwo.getGender() == 1) {
                        jsonObject.accumulate("suspect_gender_2", getString(R.string.male));
                    } else if (suspectTwo.getGender() == 2) {
                        jsonObject.accumulate("suspect_gender_2", getString(R.string.female));
                    }
                    jsonObject.accumulate("suspect_weight_2", suspectTwo.getWeight());
                    jsonObject.accumulate("suspect_height_2", suspectTwo.getHeight());
                    jsonObject.accumulate("suspect_distinguishing_marks_2", suspectTwo.getDistinguishing_marks());
                    jsonObject.accumulate("suspect_eye_color_2", suspectTwo.getEye_color());
                    jsonObject.accumulate("suspect_race_id_2", suspectTwo.getRace_id());
                    jsonObject.accumulate("suspect_race_name_2", suspectTwo.getRace_name());
                    jsonObject.accumulate("suspect_hair_color_2", suspectTwo.getHair_color());
                    jsonObject.accumulate("suspect_dose_work_2", suspectTwo.isSuspect_work());
                    jsonObject.accumulate("suspect_work_name_2", suspectTwo.getWork_name());
                    jsonObject.accumulate("suspect_work_address_2", suspectTwo.getWork_address());
                    jsonObject.accumulate("suspect_work_floor_or_suite_number_2", suspectTwo.getWork_address_line_two());
                    jsonObject.accumulate("suspect_work_city_2", suspectTwo.getWork_city());
                    jsonObject.accumulate("suspect_work_state_2", suspectTwo.getWork_state());
                    jsonObject.accumulate("suspect_work_zipcode_2", suspectTwo.getWork_postal_code());
                    jsonObject.accumulate("suspect_attend_school_2", suspectTwo.isSuspect_attend_school());
                    jsonObject.accumulate("suspect_school_name_2", suspectTwo.getSchool_name());
                    jsonObject.accumulate("suspect_school_address_2", suspectTwo.getSchool_address());
                    jsonObject.accumulate("suspect_school_floor_or_room_num_2", suspectTwo.getSchool_address_line_two());
                    jsonObject.accumulate("suspect_school_city_2", suspectTwo.getSchool_city());
                    jsonObject.accumulate("suspect_school_state_2", suspectTwo.getSchool_state());
                    jsonObject.accumulate("suspect_school_zipcode_2", suspectTwo.getSchool_postal_code());
                    jsonObject.accumulate("suspect_vehicle_information_2", suspectTwo.isVehicle_info());
                    jsonObject.accumulate("suspect_vehicle_license_plate_2", suspectTwo.getLicense_plate());
                    jsonObject.accumulate("suspect_vehicle_make_2", suspectTwo.getMake());
                    jsonObject.accumulate("suspect_vehicle_model_2", suspectTwo.getModel());
                    jsonObject.accumulate("suspect_vehicle_year_2", suspectTwo.getYear());
                    jsonObject.accumulate("suspect_vehicle_color_2", suspectTwo.getColor());
                    jsonObject.accumulate("suspect_vehicle_markings_2", suspectTwo.getMarkings());
                }

                // Crime types are sent as three id and name pairs, the date as the yyyy-MM-dd
                // value from crime_date, and suspect_information as the 0, 1 or 2 suspect count.
                if (report != null) {
                    jsonObject.accumulate("crime_type_id_1", report.getCrime_type_1_id());
                    jsonObject.accumulate("crime_type_name_1", report.getCrime_type_1());
                    jsonObject.accumulate("crime_type_id_2", report.getCrime_type_2_id());
                    jsonObject.accumulate("crime_type_name_2", report.getCrime_type_2());
                    jsonObject.accumulate("crime_type_id_3", report.getCrime_type_3_id());
                    jsonObject.accumulate("crime_type_name_3", report.getCrime_type_3());
                    jsonObject.accumulate("crime_date", report.getCrime_formated_date());
                    jsonObject.accumulate("crime_address_line_1", report.getCrime_street_address());
                    jsonObject.accumulate("crime_address_line_2", report.getCrime_address_line_2());
                    jsonObject.accumulate("crime_city", report.getCrime_city());
                    jsonObject.accumulate("crime_state", report.getCrime_state());
                    jsonObject.accumulate("crime_zipcode", report.getCrime_postal_code());
                    jsonObject.accumulate("crime_country", report.getCrime_country());
                    jsonObject.accumulate("suspect_information", report.getSuspect_info());
                }

                // How-heard and reward values are sent only on this path, because only here were
                // those inputs visible.
                if (incidentDescription != null) {

                    jsonObject.accumulate("description", incidentDescription.getIncident_description());
                    jsonObject.accumulate("how_here_about_id", incidentDescription.getHow_here_about_id());
                    jsonObject.accumulate("how_here_about_name", incidentDescription.getHow_here_about_name());
                    jsonObject.accumulate("want_reward", incidentDescription.isWant_reward());
                }

            } else {

                // Other ids send their own id and the description only.
                jsonObject.accumulate("most_wanted_id", person.getId());

                if (incidentDescription != null) {

                    jsonObject.accumulate("description", incidentDescription.getIncident_description());

                }
            }

            // Both paths add the code shown in tvCode, so the server receives the same code the
            // user sees.
            jsonObject.accumulate("code", tvCode.getText().toString());

            // The progress dialog stays up until onTaskCompleted handles SUBMIT_FORM and hides it;
            // a JSONException while building the body only prints its stack trace and sends
            // nothing.
            Utils.showCustomProgressDialog(this, false);
            // Posts the body and reports back through onTaskCompleted with the SUBMIT_FORM code.
            new HttpRequester(this, "http://203.0.113.10/api/user/submit_tip", jsonObject,
                    Const.ServiceCode.SUBMIT_FORM, this, "POST");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back one layout. The activity itself is left only from the first step, or from the
     * description step when the person is not the fixed id, since that is where those persons
     * start.
     */
    @Override
    public void onBackPressed() {

        if (lyBrivoroAnonymousRreporting.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (lyIncidentDescription.getVisibility() == View.VISIBLE && !person.getId().equals("123456")) {
            super.onBackPressed();
        } else {

            // The rest mirrors formUIChange in reverse, one visible layout at a time.
            if (lySchoolIncidentInfo.getVisibility() == View.VISIBLE) {

                // Returning to the first step hides lyBack because there is nothing before it.
                lyBrivoroAnonymousRreporting.setVisibility(View.VISIBLE);
                lySchoolIncidentInfo.setVisibility(View.GONE);
                lyBack.setVisibility(View.GONE);

            } else if (lyIncidentDescription.getVisibility() == View.VISIBLE) {

                lyIncidentDescription.setVisibility(View.GONE);

                // The layout before the description depends on the stored school flag: the second
                // student page or the school page for school incidents, otherwise the crime,
                // suspect one or suspect two page chosen by suspect_info. It reads
                // schoolIncidentInfo and report, which saving the earlier steps fills.
                if (preferenceHelper.isSchoolIncident()) {

                    if (schoolIncidentInfo.isIs_second_student_involved()) {
                        lySecondStudentInfo.setVisibility(View.VISIBLE);
                    } else {
                        lySchoolIncidentInfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Values other than 0 and 1 lead back to the suspect two page.
                    if (report.getSuspect_info() == 0) {
                        lyReportCrime.setVisibility(View.VISIBLE);
                    } else if (report.getSuspect_info() == 1) {
                        lySuspecOne.setVisibility(View.VISIBLE);
                    } else {
                        lySuspecTwo.setVisibility(View.VISIBLE);
                    }
                }

            } else if (lySecondStudentInfo.getVisibility() == View.VISIBLE) {

                lySecondStudentInfo.setVisibility(View.GONE);
                lySchoolIncidentInfo.setVisibility(View.VISIBLE);

            } else if (lyThankYou.getVisibility() == View.VISIBLE) {

                // Leaving the thank-you step shows lyNext again, which formUIChange hid.
                lyThankYou.setVisibility(View.GONE);
                lyIncidentDescription.setVisibility(View.VISIBLE);
                lyNext.setVisibility(View.VISIBLE);

            } else if (lyReportCrime.getVisibility() == View.VISIBLE) {

                // From the crime page the flow returns to the first step, the only step before it.
                lyReportCrime.setVisibility(View.GONE);
                lyBrivoroAnonymousRreporting.setVisibility(View.VISIBLE);
                lyBack.setVisibility(View.GONE);

            } else if (lySuspecOne.getVisibility() == View.VISIBLE) {

                lySuspecOne.setVisibility(View.GONE);
                lyReportCrime.setVisibility(View.VISIBLE);

            } else if (lySuspecTwo.getVisibility() == View.VISIBLE) {

                // Suspect two always goes back to suspect one, since two suspects are entered on
                // consecutive pages.
                lySuspecTwo.setVisibility(View.GONE);
                lySuspecOne.setVisibility(View.VISIBLE);
            }
        }
    }

    //Function to generate the date picker for the TextView
    private void openDatePickerDialog(final TextView tvDate) {

        // Opens a picker that starts on today for the given TextView. The listener writes
        // month-day-year text into that view and stores a yyyy-MM-dd string in the matching static
        // field; for example, month index 0, day 9 and year Y give the text 1-9-Y and the stored
        // Y-01-09.
        calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                // clear() drops the time of day left over from getInstance, so the stored value
                // depends only on the picked day.
                calendar.clear();
                calendar.set(year, monthOfYear, dayOfMonth);

                // The target view is compared against each of the three date views; any other view
                // would get nothing written.
                if (tvDate.equals(tvCrimeDate)) {
                    // monthOfYear counts from zero, so one is added for display, and the displayed
                    // parts are not zero-padded.
                    tvCrimeDate.setText((monthOfYear + 1) + "-" + dayOfMonth + "-" + year);

                    crime_date = simpleDateFormat.format(calendar.getTime());

                } else if (tvDate.equals(tvSuspectOneDOB)) {
                    tvSuspectOneDOB.setText((monthOfYear + 1) + "-" + dayOfMonth + "-" + year);
                    suspect_on_dob = simpleDateFormat.format(calendar.getTime());

                } else if (tvDate.equals(tvSuspectTwoDOB)) {
                    tvSuspectTwoDOB.setText((monthOfYear + 1) + "-" + dayOfMonth + "-" + year);
                    suspect_two_dob = simpleDateFormat.format(calendar.getTime());
                }
            }
        };

        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
        datePickerDialog.setTitle(getResources().getString(R.string.text_select_date));
        // Dates after the current moment cannot be picked, for the crime date and both dates of
        // birth alike.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();

    }

    //Dynamic UI change
    private void formUIChange() {

        // Moves one step forward from whichever layout is visible. It changes only visibility,
        // reading the school flag from preferences and the saved schoolIncidentInfo or report, so
        // saveForm has to store those before calling it.
        scrollView.scrollTo(0, 100);

        if (lyBrivoroAnonymousRreporting.getVisibility() == View.VISIBLE) {
            lyBrivoroAnonymousRreporting.setVisibility(View.GONE);
            lyBack.setVisibility(View.VISIBLE);

            // The school flag picks the branch: school incidents go to the school page, everything
            // else to the crime page.
            if (preferenceHelper.isSchoolIncident()) {
                lySchoolIncidentInfo.setVisibility(View.VISIBLE);
            } else {
                lyReportCrime.setVisibility(View.VISIBLE);
            }
        } else if (lySchoolIncidentInfo.getVisibility() == View.VISIBLE) {

            lySchoolIncidentInfo.setVisibility(View.GONE);

            // A second student adds one more page before the description.
            if (!schoolIncidentInfo.isIs_second_student_involved()) {
                lyIncidentDescription.setVisibility(View.VISIBLE);
            } else {
                lySecondStudentInfo.setVisibility(View.VISIBLE);
            }

        } else if (lyIncidentDescription.getVisibility() == View.VISIBLE) {

            // After the description comes the thank-you step, and lyNext is hidden so no further
            // step can follow.
            lyIncidentDescription.setVisibility(View.GONE);
            lyNext.setVisibility(View.GONE);
            lyThankYou.setVisibility(View.VISIBLE);

        } else if (lySecondStudentInfo.getVisibility() == View.VISIBLE) {

            lySecondStudentInfo.setVisibility(View.GONE);
            lyIncidentDescription.setVisibility(View.VISIBLE);

        } else if (lyReportCrime.getVisibility() == View.VISIBLE) {

            lyReportCrime.setVisibility(View.GONE);
            // A suspect count of 0 skips the suspect pages; 1 or 2 goes to suspect one first.
            if (report.getSuspect_info() == 0) {
                lyIncidentDescription.setVisibility(View.VISIBLE);
            } else {
                lySuspecOne.setVisibility(View.VISIBLE);
            }

        } else if (lySuspecOne.getVisibility() == View.VISIBLE) {

            lySuspecOne.setVisibility(View.GONE);
            // After suspect one, a count of 1 ends at the description and a count of 2 adds the
            // suspect two page.
            if (report.getSuspect_info() == 1) {
                lyIncidentDescription.setVisibility(View.VISIBLE);
            } else if (report.getSuspect_info() == 2) {
                lySuspecTwo.setVisibility(View.VISIBLE);
            }

        } else if (lySuspecTwo.getVisibility() == View.VISIBLE) {

            lySuspecTwo.setVisibility(View.GONE);
            lyIncidentDescription.setVisibility(View.VISIBLE);
        }
    }

    //Form validation and saving to Database
    private void saveForm() {

        // One Realm transaction covers this whole call and is committed at the end whichever
        // branch runs. Each step looks up its object through personDetail.id and creates it only
        // when absent, so saving a step again updates the same object instead of adding another.
        realm.beginTransaction();

        if (lyBrivoroAnonymousRreporting.getVisibility() == View.VISIBLE) {

            // With no choice on the first step only a message appears and the step stays; either
            // answer is written to preferences before formUIChange, because that is where
            // formUIChange reads it.
            if (rgSchoolIncident.getCheckedRadioButtonId() == -1) {
                Utils.showToast(getString(R.string.msg_select_option), this);
            } else if (rgSchoolIncident.getCheckedRadioButtonId() == R.id.rbSchoolIncedentYes) {

                preferenceHelper.putIsSchoolIncident(true);
                formUIChange();
            } else {

                preferenceHelper.putIsSchoolIncident(false);
                formUIChange();
            }

            // The person id is the PersonDetail key, so an existing record is reused and a missing
            // one is created with that key; its fields are then copied from the Person extra.
            if (checkIfExists(person.getId())) {
                personDetail = realm.where(PersonDetail.class).equalTo("id", person.getId()).findFirst();
            } else {
                personDetail = realm.createObject(PersonDetail.class, person.getId());
            }

            personDetail.setUniqueId(person.getUniqueId());
            personDetail.setContactPhone(person.getContactPhone());
            personDetail.setContactCountryPhoneCode(person.getContactCountryPhoneCode());
            personDetail.setRewards(person.getRewards());
            personDetail.setImageUrl(person.getImageUrl());
            personDetail.setLastSeenLocation(person.getLastSeenLocation());
            personDetail.setAge(person.getAge());
            personDetail.setFullname(person.getFullname());
            // The flag is kept on the record as well, which setFormData uses to check the matching
            // first-step button.
            personDetail.setSchoolIncident(preferenceHelper.isSchoolIncident());

        } else if (lySchoolIncidentInfo.getVisibility() == View.VISIBLE && incidentList.isEmpty()) {

            // The school page needs the incident list for its spinner, so until that list has
            // loaded Next only shows this message.
            Utils.showToast(getString(R.string.msg_fill_required_field), this);

        } else if (lySchoolIncidentInfo.getVisibility() == View.VISIBLE) {

            // Looks up the person's object through its personDetail link and creates an unlinked
            // one if none is found; the link is set near the end of the branch.
            if (realm.where(SchoolIncidentInfo.class)
                    .equalTo("personDetail.id", person.getId())
                    .findFirst() == null) {

                schoolIncidentInfo = realm.createObject(SchoolIncidentInfo.class);

            } else {

                schoolIncidentInfo = realm.where(SchoolIncidentInfo.class)
                        .equalTo("personDetail.id", person.getId())
                        .findFirst();
            }

            // The spinner position indexes incidentList because the shared adapter lists its names
            // in the same order.
            schoolIncidentInfo.setIncident_type(incidentList.get(spIncidentType.getSelectedItemPosition()).getName());
            schoolIncidentInfo.setIncident_type_id(incidentList.get(spIncidentType.getSelectedItemPosition()).getId());
            schoolIncidentInfo.setSchool_name(etSchoolName.getText().toString());
            schoolIncidentInfo.setSchool_address(etSchoolAddress.getText().toString());
            schoolIncidentInfo.setSchool_city(etSchoolCity.getText().toString());
            schoolIncidentInfo.setSchool_state(etSchoolState.getText().toString());
            schoolIncidentInfo.setSchool_postal_code(etSchoolPostalCode.getText().toString());
            schoolIncidentInfo.setStudent_name(etStudentName.getText().toString());
            schoolIncidentInfo.setEtStudent_grade(etStudentGrade.getText().toString());

            // Anything but the Yes button, including no choice, stores false, which sends
            // formUIChange straight to the description.
            if (rgStudentInvolved.getCheckedRadioButtonId() == R.id.rbStudentInvolvedYes) {

                schoolIncidentInfo.setIs_second_student_involved(true);
            } else {

                schoolIncidentInfo.setIs_second_student_involved(false);

            }

            // setFormData, submitForm and later saves find this object only through this link.
            schoolIncidentInfo.setPersonDetail(personDetail);
            formUIChange();

        } else if (lyIncidentDescription.getVisibility() == View.VISIBLE) {

            // The description is required and the how-heard list must have loaded; when the
            // how-heard spinner is visible, its chosen entry must have a non-empty name and a
            // reward answer must be picked.
            if (TextUtils.isEmpty(etIncidentDescription.getText().toString())) {
                Utils.showToast(getString(R.string.msg_fill_required_field), this);
            } else if (aboutList.isEmpty()) {

                Utils.showToast(getString(R.string.msg_fill_required_field), this);
            } else if (spHereAbout.getVisibility() == View.VISIBLE
                    && aboutList.get(spHereAbout.getSelectedItemPosition()).getName().equals("")) {

                Utils.showToast(getString(R.string.msg_fill_required_field), this);
            } else if (spHereAbout.getVisibility() == View.VISIBLE
                    && rgWantReward.getCheckedRadioButtonId() == -1) {

                Utils.showToast(getString(R.string.msg_fill_required_field), this);

            } else {

                // Persons who start on this step never save the first step, so when no record was
                // loaded earlier it is created here with the person id as key.
                if (personDetail == null) {
                    personDetail = realm.createObject(PersonDetail.class, person.getId());
                }

                if (realm.where(IncidentDescription.class)
                        .equalTo("personDetail.id", person.getId())
                        .findFirst() == null) {
                    incidentDescription = realm.createObject(IncidentDescription.class);

                } else {

                    incidentDescription = realm.where(IncidentDescription.class)
                            .equalTo("personDetail.id", person.getId())
                            .findFirst();
                }

                incidentDescription.setIncident_description(etIncidentDescription.getText().toString());
                // The how-heard id and name come from the spinner even while it is hidden, so the
                // default position 0, or a position restored by setFormData, is stored then.
                incidentDescription.setHow_here_about_id(aboutList.get(spHereAbout.getSelectedItemPosition()).getId());
                incidentDescription.setHow_here_about_name(aboutList.get(spHereAbout.getSelectedItemPosition()).getName());

                Log.i("getHow_here_about_name", "*********save*******" + incidentDescription.getHow_here_about_name());

                // Without the Yes button, including when the reward block is hidden, want_reward
                // is stored as false.
                if (rgWantReward.getCheckedRadioButtonId() == R.id.rbWantRewardYes) {

                    incidentDescription.setWant_reward(true);
                } else {

                    incidentDescription.setWant_reward(false);
                }

                incidentDescription.setPersonDetail(personDetail);
                // For the description step, formUIChange shows the thank-you layout.
                formUIChange();
            }

        } else if (lySecondStudentInfo.getVisibility() == View.VISIBLE) {

            // No field on the second student page is required; whatever is typed is stored, empty
            // text included.
            if (realm.where(SecondStudentInfo.class)
                    .equalTo("personDetail.id", person.getId())
                    .findFirst() == null) {
                secondStudentInfo = realm.createObject(SecondStudentInfo.class);

            } else {

                secondStudentInfo = realm.where(SecondStudentInfo.class)
                        .equalTo("personDetail.id", person.getId())
                        .findFirst();
            }

            secondStudentInfo.setSchool_name(etSecondStdSchoolName.getText().toString());
            secondStudentInfo.setSchool_address(etSecondStdSchoolAddress.getText().toString());
            secondStudentInfo.setSchool_city(etSecondStdSchoolCity.getText().toString());
            secondStudentInfo.setSchool_state(etSecondStdSchoolState.getText().toString());
            secondStudentInfo.setSchool_postal_code(etSecondStdSchoolPostalCode.getText().toString());
            secondStudentInfo.setStudent_name(etSecondStudentName.getText().toString());
            secondStudentInfo.setStdent_grade(etSecondStudentGrade.getText().toString());

            secondStudentInfo.setPersonDetail(personDetail);

            formUIChange();

        } else if (lyReportCrime.getVisibility() == View.VISIBLE) {

            // Needs a suspect count choice and the loaded incident list, since all three crime
            // type spinners read from it.
            if (rgSuspectInfo.getCheckedRadioButtonId() == -1 || incidentList.isEmpty()) {

                Utils.showToast(getString(R.string.msg_fill_required_field), this);
            } else {


                if (realm.where(CrimeReport.class)
                        .equalTo("personDetail.id", person.getId())
                        .findFirst() == null) {
                    report = realm.createObject(CrimeReport.class);

                } else {

                    report = realm.where(CrimeReport.class)
                            .equalTo("personDetail.id", person.getId())
                            .findFirst();
                }

                // Each slot stores both the name and the id at the selected position of
                // incidentList.
                report.setCrime_type_1(incidentList.get(spCrimeTypeOne.getSelectedItemPosition()).getName());
                report.setCrime_type_1_id(incidentList.get(spCrimeTypeOne.getSelectedItemPosition()).getId());
                report.setCrime_type_2(incidentList.get(spCrimeTypeTwo.getSelectedItemPosition()).getName());
                report.setCrime_type_2_id(incidentList.get(spCrimeTypeTwo.getSelectedItemPosition()).getId());
                report.setCrime_type_3(incidentList.get(spCrimeTypeThree.getSelectedItemPosition()).getName());
                report.setCrime_type_3_id(incidentList.get(spCrimeTypeThree.getSelectedItemPosition()).getId());
                // Both the displayed text and the yyyy-MM-dd value are kept: the text refills
                // tvCrimeDate in setFormData and the formatted value is what submitForm sends.
                // crime_date is null if no date has been picked since the last clearForm.
                report.setCrime_date(tvCrimeDate.getText().toString());
                report.setCrime_formated_date(crime_date);
                report.setCrime_street_address(etCrimeStreetAddress.getText().toString());
                report.setCrime_address_line_2(etCrimeStreetAddress2.getText().toString());
                report.setCrime_city(etCrimeCity.getText().toString());
                report.setCrime_state(etCrimeState.getText().toString());
                report.setCrime_postal_code(etCrimePostalCode.getText().toString());
                report.setCrime_country(etCrimeCountry.getText().toString());
                // The radio choice becomes the 0, 1 or 2 suspect count that steers the following
                // pages and back navigation.
                if (rgSuspectInfo.getCheckedRadioButtonId() == R.id.rbOneSuspect) {
                    report.setSuspect_info(1);
                } else if (rgSuspectInfo.getCheckedRadioButtonId() == R.id.rbTwoSuspect) {
                    report.setSuspect_info(2);
                } else if (rgSuspectInfo.getCheckedRadioButtonId() == R.id.rbNoSuspect) {
                    report.setSuspect_info(0);
                }
                report.setPersonDetail(personDetail);

                formUIChange();
            }

        } else if ((lySuspecOne.getVisibility() == View.VISIBLE || lySuspecTwo.getVisibility() == View.VISIBLE) && raceList.isEmpty()) {

            // Either suspect page needs the race list for its spinner, so until it loads Next only
            // shows this message and the page is not saved.
            Utils.showToast(getString(R.string.msg_fill_required_field), this);

        } else if (lySuspecOne.getVisibility() == View.VISIBLE) {

            // Found or created the same way as the other steps; every text field is copied as
            // typed and none is required.
            if (realm.where(SuspectOne.class)
                    .equalTo("personDetail.id", person.getId())
                    .findFirst() == null) {
                suspectOne = realm.createObject(SuspectOne.class);

            } else {

                suspectOne = realm.where(SuspectOne.class)
                        .equalTo("personDetail.id", person.getId())
                        .findFirst();
            }

            suspectOne.setName(etSuspectOneName.getText().toString());
            suspectOne.setAlias(etSuspectOneAlias.getText().toString());
            suspectOne.setDate_of_birth(tvSuspectOneDOB.getText().toString());
            // suspect_on_dob is the static yyyy-MM-dd value from the picker and is null if no date
            // has been picked.
            suspectOne.setFormated_dob(suspect_on_dob);
            suspectOne.setAge(etSuspectOneAge.getText().toString());
            suspectOne.setSuspect_address(etSuspectOneStreetAddress.getText().toString());
            suspectOne.setSuspect_address_line_two(etSispectOneStreetAddress2.getText().toString());
            suspectOne.setSuspect_city(etSuspectOneCity.getText().toString());
            suspectOne.setSuspect_state(etSuspectOneState.getText().toString());
            suspectOne.setSuspect_postal_code(etSuspectOnePostalCode.getText().toString());
            suspectOne.setSuspect_country(etSuspectOneCountry.getText().toString());
            suspectOne.setWeight(etSuspectOneWeight.getText().toString());
            suspectOne.setHeight(etSuspectOneHeight.getText().toString());
            suspectOne.setDistinguishing_marks(etSuspectOneMarks.getText().toString());
            suspectOne.setEye_color(etSuspectOneEyeColor.getText().toString());
            suspectOne.setHair_color(etSuspectOneHairColor.getText().toString());
            suspectOne.setWork_name(etSuspectOneWorkName.getText().toString());
            suspectOne.setWork_address(etSuspectOneWorkStreetAddress.getText().toString());
            suspectOne.setWork_address_line_two(etSispectOneWorkStreetAddress2.getText().toString());
            suspectOne.setWork_city(etSuspectOneWorkCity.getText().toString());
            suspectOne.setWork_state(etSuspectOneWorkState.getText().toString());
            suspectOne.setWork_postal_code(etSuspectOneWorkPostalCode.getText().toString());
            suspectOne.setSchool_name(etSuspectOneSchoolName.getText().toString());
            suspectOne.setSchool_address(etSuspectOneSchoolStreetAddress.getText().toString());
            suspectOne.setSchool_address_line_two(etSispectOneSchoolStreetAddress2.getText().toString());
            suspectOne.setSchool_city(etSuspectOneSchoolCity.getText().toString());
            suspectOne.setSchool_state(etSuspectOneSchoolState.getText().toString());
            suspectOne.setSchool_postal_code(etSuspectOneSchoolPostalCode.getText().toString());
            suspectOne.setLicense_plate(etSuspectOneLicensePlate.getText().toString());
            suspectOne.setMake(etSuspectOneMake.getText().toString());
            suspectOne.setModel(etSuspectOneModel.getText().toString());
            suspectOne.setYear(etSuspectOneYear.getText().toString());
            suspectOne.setColor(etSuspectOneColor.getText().toString());
            suspectOne.setMarkings(etSuspectOneMarkings.getText().toString());

            // With no gender button checked the stored number is not touched, so a new object
            // keeps its default and an existing one keeps its earlier value.
            if (rgSuspectOneGender.getCheckedRadioButtonId() == R.id.rbSuspectOneMale) {

                suspectOne.setGender(1);
            } else if (rgSuspectOneGender.getCheckedRadioButtonId() == R.id.rbSuspectOneFemale) {
                suspectOne.setGender(2);
            } else if (rgSuspectOneGender.getCheckedRadioButtonId() == R.id.rbSuspectOneNA) {
                suspectOne.setGender(0);
            }

            // The yes/no groups store true only for the Yes button; no choice counts as no.
            if (rgSuspectOneWork.getCheckedRadioButtonId() == R.id.rbSuspectOneWorkYes) {

                suspectOne.setSuspect_work(true);
            } else {
                suspectOne.setSuspect_work(false);
            }

            Log.i("isSuspect_work", "*******save********" + suspectOne.isSuspect_work());

            if (rgSuspectOneAttendSchool.getCheckedRadioButtonId() == R.id.rbSuspectOneAttendSchoolYes) {
                suspectOne.setSuspect_attend_school(true);
            } else {
                suspectOne.setSuspect_attend_school(false);
            }

            if (rgSuspectOneVehicleInfo.getCheckedRadioButtonId() == R.id.rbSuspectOneVehicleInfoYes) {
                suspectOne.setVehicle_info(true);
            } else {
                suspectOne.setVehicle_info(false);
            }

            // Race id and name come from the race spinner position, which indexes raceList.
            suspectOne.setRace_id(raceList.get(spSuspectOneRace.getSelectedItemPosition()).getId());
            suspectOne.setRace_name(raceList.get(spSuspectOneRace.getSelectedItemPosition()).getName());


            suspectOne.setPersonDetail(personDetail);

            formUIChange();

        } else if (lySuspecTwo.getVisibility() == View.VISIBLE) {

            // Same steps as suspect one, using the suspect two widgets and suspect_two_dob and
            // writing into SuspectTwo; afterwards formUIChange moves to the description.
            if (realm.where(SuspectTwo.class)
                    .equalTo("personDetail.id", person.getId())
                    .findFirst() == null) {
                suspectTwo = realm.createObject(SuspectTwo.class);

            } else {

                suspectTwo = realm.where(SuspectTwo.class)
                        .equalTo("personDetail.id", person.getId())
                        .findFirst();
            }

            suspectTwo.setName(etSuspectTwoName.getText().toString());
            suspectTwo.setAlias(etSuspectTwoAlias.getText().toString());
            suspectTwo.setDate_of_birth(tvSuspectTwoDOB.getText().toString());
            suspectTwo.setFormated_dob(suspect_two_dob);
            suspectTwo.setAge(etSuspectTwoAge.getText().toString());
            suspectTwo.setSuspect_address(etSuspectTwoStreetAddress.getText().toString());
            suspectTwo.setSuspect_address_line_two(etSispectTwoStreetAddress2.getText().toString());
            suspectTwo.setSuspect_city(etSuspectTwoCity.getText().toString());
            suspectTwo.setSuspect_state(etSuspectTwoState.getText().toString());
            suspectTwo.setSuspect_postal_code(etSuspectTwoPostalCode.getText().toString());
            suspectTwo.setSuspect_country(etSuspectTwoCountry.getText().toString());
            suspectTwo.setWeight(etSuspectTwoWeight.getText().toString());
            suspectTwo.setHeight(etSuspectTwoHeight.getText().toString());
            suspectTwo.setDistinguishing_marks(etSuspectTwoMarks.getText().toString());
            suspectTwo.setEye_color(etSuspectTwoEyeColor.getText().toString());
            suspectTwo.setHair_color(etSuspectTwoHairColor.getText().toString());
            suspectTwo.setWork_name(etSuspectTwoWorkName.getText().toString());
            suspectTwo.setWork_address(etSuspectTwoWorkStreetAddress.getText().toString());
            suspectTwo.setWork_address_line_two(etSispectTwoWorkStreetAddress2.getText().toString());
            suspectTwo.setWork_city(etSuspectTwoWorkCity.getText().toString());
            suspectTwo.setWork_state(etSuspectTwoWorkState.getText().toString());
            suspectTwo.setWork_postal_code(etSuspectTwoWorkPostalCode.getText().toString());
            suspectTwo.setSchool_name(etSuspectTwoSchoolName.getText().toString());
            suspectTwo.setSchool_address(etSuspectTwoSchoolStreetAddress.getText().toString());
            suspectTwo.setSchool_address_line_two(etSispectTwoSchoolStreetAddress2.getText().toString());
            suspectTwo.setSchool_city(etSuspectTwoSchoolCity.getText().toString());
            suspectTwo.setSchool_state(etSuspectTwoSchoolState.getText().toString());
            suspectTwo.setSchool_postal_code(etSuspectTwoSchoolPostalCode.getText().toString());
            suspectTwo.setLicense_plate(etSuspectTwoLicensePlate.getText().toString());
            suspectTwo.setMake(etSuspectTwoMake.getText().toString());
            suspectTwo.setModel(etSuspectTwoModel.getText().toString());
            suspectTwo.setYear(etSuspectTwoYear.getText().toString());
            suspectTwo.setColor(etSuspectTwoColor.getText().toString());
            suspectTwo.setMarkings(etSuspectTwoMarkings.getText().toString());

            if (rgSuspectTwoGender.getCheckedRadioButtonId() == R.id.rbSuspectTwoMale) {

                suspectTwo.setGender(1);
            } else if (rgSuspectTwoGender.getCheckedRadioButtonId() == R.id.rbSuspectTwoFemale) {
                suspectTwo.setGender(2);
            } else if (rgSuspectTwoGender.getCheckedRadioButtonId() == R.id.rbSuspectTwoNA) {
                suspectTwo.setGender(0);
            }

            if (rgSuspectTwoWork.getCheckedRadioButtonId() == R.id.rbSuspectTwoWorkYes) {

                suspectTwo.setSuspect_work(true);
            } else {
                suspectTwo.setSuspect_work(false);
            }

            if (rgSuspectTwoAttendSchool.getCheckedRadioButtonId() == R.id.rbSuspectTwoAttendSchoolYes) {
                suspectTwo.setSuspect_attend_school(true);
            } else {
                suspectTwo.setSuspect_attend_school(false);
            }

            if (rgSuspectTwoVehicleInfo.getCheckedRadioButtonId() == R.id.rbSuspectTwoVehicleInfoYes) {
                suspectTwo.setVehicle_info(true);
            } else {
                suspectTwo.setVehicle_info(false);
            }

            suspectTwo.setRace_id(raceList.get(spSuspectTwoRace.getSelectedItemPosition()).getId());
            suspectTwo.setRace_name(raceList.get(spSuspectTwoRace.getSelectedItemPosition()).getName());


            suspectTwo.setPersonDetail(personDetail);

            formUIChange();
        }

        // Commits whatever the visible branch wrote; branches that only showed a message commit an
        // empty transaction.
        realm.commitTransaction();
    }

    /**
     * Does no work for any group; the checked ids are read when saveForm runs.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        switch (radioGroup.getId()) {
            default:
                return;
        }
    }

    //Checks if data exist on Database
    public boolean checkIfExists(String id) {
        // Counts PersonDetail records whose id equals the given id; a count of 0 gives false and
        // any other count gives true. saveForm uses it to choose between loading and creating the
        // record.
        RealmResults<PersonDetail> query = realm.where(PersonDetail.class)
                .equalTo("id", id)
                .findAll();

        return query.size() != 0;
    }

    //Api request
    private void getIncidentTypes() {
        // Clears the list before asking again so the parsed reply starts from an empty list; the
        // reply arrives in onTaskCompleted with GET_INCIDENT_TYPES.
        incidentList.clear();
        Utils.showCustomProgressDialog(this, false);
        new HttpRequester(this, "http://203.0.113.10/api/user/crime_type_list", new JSONObject(),
                Const.ServiceCode.GET_INCIDENT_TYPES, this, "POST");
    }

    //Api request
    private void getRaceTypes() {
        // Same pattern for the race list, answered under GET_RACE_TYPES.
        raceList.clear();
        Utils.showCustomProgressDialog(this, false);
        new HttpRequester(this, "http://203.0.113.10/api/user/race_type_list", new JSONObject(),
                Const.ServiceCode.GET_RACE_TYPES, this, "POST");
    }

    //Api request
    private void getAboutList() {
        // Same pattern for the how-heard list, answered under GET_ABOUT_LIST.
        aboutList.clear();
        Utils.showCustomProgressDialog(this, false);
        new HttpRequester(this, "http://203.0.113.10/api/user/here_about_list", new JSONObject(),
                Const.ServiceCode.GET_ABOUT_LIST, this, "POST");
    }

    /**
     * Dispatches each reply by the service code given when its request was started; each list
     * handler hides the progress dialog itself, and the SUBMIT_FORM case hides it here.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_INCIDENT_TYPES:
                getIncidentTypesResponse(response);
                break;

            case Const.ServiceCode.GET_RACE_TYPES:
                getRaceTypesResponse(response);
                break;


            case Const.ServiceCode.SUBMIT_FORM:

                Log.i("SUBMIT_FORM", response);
                Utils.hideCustomProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // On success clearForm deletes the stored draft and goes home before the
                    // server message is shown; otherwise error_code is read with optString, which
                    // does not throw when the key is missing.
                    if (jsonObject.getBoolean("success")) {

                        clearForm();

                        Utils.showMessageToast(jsonObject.getString("message"), this);
                    } else {
                        Utils.showErrorToast(jsonObject.optString("error_code"), this);
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON, or that lacks success or message, only
                    // prints the stack trace; the dialog was already hidden above.
                    e.printStackTrace();
                }
                break;

            case Const.ServiceCode.GET_ABOUT_LIST:
                getAboutListResponse(response);
                break;
        }
    }

    //Parsing Response to get Incident types
    private void getIncidentTypesResponse(String response) {
        //Hide dialog
        Utils.hideCustomProgressDialog();

        // Only a successful parse rebuilds the adapters. One adapter object is given to the
        // incident spinner and all three crime type spinners, so their positions line up with
        // incidentList.
        if (parseContent.parseIncidentList(response, incidentList)) {
            if (incidentList != null) {
                incilist = new ArrayList<>();
                for (int i = 0; i < incidentList.size(); i++) {
                    incilist.add(incidentList.get(i).getName());
                }

                //Adapter for incident type spinner
                incidentdataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.tvSpinnerItem, incilist);
                spIncidentType.setAdapter(incidentdataAdapter);

                //Adapter for crime type spinner
                spCrimeTypeOne.setAdapter(incidentdataAdapter);
                spCrimeTypeTwo.setAdapter(incidentdataAdapter);
                spCrimeTypeThree.setAdapter(incidentdataAdapter);

                // Runs setFormData again so stored incident and crime type ids can now be matched
                // to spinner positions.
                setFormData();
            }
        }
    }

    //Parsing Response to get RaceTypes
    private void getRaceTypesResponse(String response) {
        //Hide dialog
        Utils.hideCustomProgressDialog();
        // A successful parse builds one adapter of race names, shared by both suspect race
        // spinners, then setFormData restores the stored race selections.
        if (parseContent.parseRaceList(response, raceList)) {
            if (raceList != null) {
                List<String> list = new ArrayList<String>();

                for (int i = 0; i < raceList.size(); i++) {
                    list.add(raceList.get(i).getName());
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, R.id.tvSpinnerItem, list);
                spSuspectOneRace.setAdapter(dataAdapter);
                spSuspectTwoRace.setAdapter(dataAdapter);
                setFormData();
            }
        }
    }

    //Parsing Response to get How here about list
    private void getAboutListResponse(String response) {
        //Hide dialog
        Utils.hideCustomProgressDialog();
        // A successful parse fills the how-heard spinner from aboutList, then setFormData restores
        // the stored how-heard selection.
        if (parseContent.parseAboutList(response, aboutList)) {
            if (aboutList != null) {
                List<String> list = new ArrayList<String>();

                for (int i = 0; i < aboutList.size(); i++) {
                    list.add(aboutList.get(i).getName());
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, R.id.tvSpinnerItem, list);
                spHereAbout.setAdapter(dataAdapter);



                setFormData();
            }
        }
    }

    //Function to retrieve data from Database
    private void setFormData() {

        // Loads each stored object of the person and copies its values into the widgets. It runs
        // from onCreate and after each list reply, so spinner matches are only found once their
        // list has loaded, and each loaded object replaces the one in its field.
        personDetail = realm.where(PersonDetail.class).equalTo("id", person.getId()).findFirst();
        // Restores the first step's answer from the stored record; without a record the group
        // stays unchecked.
        if (personDetail != null) {
            if (personDetail.isSchoolIncident()) {
                rbSchoolIncedentYes.setChecked(true);
            } else {
                rbSchoolIncedentNo.setChecked(true);
            }
        }

        // Creates the code only while tvCode is empty, so repeated calls of setFormData keep one
        // code for this screen.
        if (TextUtils.isEmpty(tvCode.getText().toString())) {
            tvCode.setText(Utils.randomAlphaNumeric(7));
        }



        schoolIncidentInfo = realm.where(SchoolIncidentInfo.class)
                .equalTo("personDetail.id", person.getId())
                .findFirst();

        if (schoolIncidentInfo != null) {
            // The loop does not stop at a match, so when several entries share the stored id the
            // last one is selected; with an empty list nothing is selected.
            for (int i = 0; i < incidentList.size(); i++) {

                if (incidentList.get(i).getId().equals(schoolIncidentInfo.getIncident_type_id())) {
                    spIncidentType.setSelection(i);
                }
            }
            etSchoolName.setText(schoolIncidentInfo.getSchool_name());
            etSchoolAddress.setText(schoolIncidentInfo.getSchool_address());
            etSchoolCity.setText(schoolIncidentInfo.getSchool_city());
            etSchoolState.setText(schoolIncidentInfo.getSchool_state());
            etSchoolPostalCode.setText(schoolIncidentInfo.getSchool_postal_code());
            etStudentName.setText(schoolIncidentInfo.getStudent_name());
            etStudentGrade.setText(schoolIncidentInfo.getEtStudent_grade());
            if (schoolIncidentInfo.isIs_second_student_involved()) {

                rbStudentInvolvedYes.setChecked(true);
            } else {
                rbStudentInvolvedNo.setChecked(true);
            }
        }

        incidentDescription = realm.where(IncidentDescription.class)
                .equalTo("personDetail.id", person.getId())
                .findFirst();

        if (incidentDescription != null) {
            etIncidentDescription.setText(incidentDescription.getIncident_description());

            // Matches the stored how-heard id against aboutList, which has entries only after the
            // how-heard reply has run.
            for (int i = 0; i < aboutList.size(); i++) {

                if (aboutList.get(i).getId().equals(incidentDescription.getHow_here_about_id())) {
                    spHereAbout.setSelection(i);
                }
            }
            if (incidentDescription.isWant_reward()) {

                rbWantRewardYes.setChecked(true);
            } else {
                rbWantRewardNo.setChecked(true);
            }
        }

        secondStudentInfo = realm.where(SecondStudentInfo.class)
                .equalTo("personDetail.id", person.getId())
                .findFirst();

        if (secondStudentInfo != null) {
            etSecondStdSchoolName.setText(secondStudentInfo.getSchool_name());
            etSecondStdSchoolAddress.setText(secondStudentInfo.getSchool_address());
            etSecondStdSchoolCity.setText(secondStudentInfo.getSchool_city());
            etSecondStdSchoolState.setText(secondStudentInfo.getSchool_state());
            etSecondStdSchoolPostalCode.setText(secondStudentInfo.getSchool_postal_code());
            etSecondStudentName.setText(secondStudentInfo.getStudent_name());
            etSecondStudentGrade.setText(secondStudentInfo.getStdent_grade());
        }

        // Restores the three crime type slots separately by id, the date as displayed text, the
        // address fields and the suspect count button.
        report = realm.where(CrimeReport.class)
                .equalTo("personDetail.id", person.getId())
                .findFirst();
        if (report != null) {
            for (int i = 0; i < incidentList.size(); i++) {

                if (incidentList.get(i).getId().equals(report.getCrime_type_1_id())) {
                    spCrimeTypeOne.setSelection(i);
                }
                if (incidentList.get(i).getId().equals(report.getCrime_type_2_id())) {
                    spCrimeTypeTwo.setSelection(i);
                }
                if (incidentList.get(i).getId().equals(report.getCrime_type_3_id())) {
                    spCrimeTypeThree.setSelection(i);
                }
            }
            tvCrimeDate.setText(report.getCrime_date());
            etCrimeStreetAddress.setText(report.getCrime_street_address());
            etCrimeStreetAddress2.setText(report.getCrime_address_line_2());
            etCrimeCity.setText(report.getCrime_city());
            etCrimeState.setText(report.getCrime_state());
            etCrimePostalCode.setText(report.getCrime_postal_code());
            etCrimeCountry.setText(report.getCrime_country());

            // The stored suspect count checks the matching button, which the next saveForm on the
            // crime page reads again.
            if (report.getSuspect_info() == 0) {

                rbNoSuspect.setChecked(true);
            } else if (report.getSuspect_info() == 1) {

                rbOneSuspect.setChecked(true);
            } else if (report.getSuspect_info() == 2) {

                rbTwoSuspect.setChecked(true);
            }

        }

        suspectOne = realm.where(SuspectOne.class)
                .equalTo("personDetail.id", person.getId())
                .findFirst();

        if (suspectOne != null) {
            etSuspectOneName.setText(suspectOne.getName());
            etSuspectOneAlias.setText(suspectOne.getAlias());
            etSuspectOneAge.setText(suspectOne.getAge());
            tvSuspectOneDOB.setText(suspectOne.getDate_of_birth());
            etSuspectOneStreetAddress.setText(suspectOne.getSuspect_address());
            etSispectOneStreetAddress2.setText(suspectOne.getSuspect_address_line_two());
            etSuspectOneCity.setText(suspectOne.getSuspect_city());
            etSuspectOneState.setText(suspectOne.getSuspect_state());
            etSuspectOnePostalCode.setText(suspectOne.getSuspect_postal_code());
            etSuspectOneCountry.setText(suspectOne.getSuspect_country());
            etSuspectOneWeight.setText(suspectOne.getWeight());
            etSuspectOneHeight.setText(suspectOne.getHeight());
            etSuspectOneMarks.setText(suspectOne.getDistinguishing_marks());
            etSuspectOneEyeColor.setText(suspectOne.getEye_color());
            etSuspectOneHairColor.setText(suspectOne.getHair_color());
            etSuspectOneWorkName.setText(suspectOne.getWork_name());
            etSuspectOneWorkStreetAddress.setText(suspectOne.getWork_address());
            etSispectOneWorkStreetAddress2.setText(suspectOne.getWork_address_line_two());
            etSuspectOneWorkCity.setText(suspectOne.getWork_city());
            etSuspectOneWorkState.setText(suspectOne.getWork_state());
            etSuspectOneWorkPostalCode.setText(suspectOne.getWork_postal_code());
            etSuspectOneSchoolName.setText(suspectOne.getSchool_name());
            etSuspectOneSchoolStreetAddress.setText(suspectOne.getSchool_address());
            etSispectOneSchoolStreetAddress2.setText(suspectOne.getSchool_address_line_two());
            etSuspectOneSchoolCity.setText(suspectOne.getSchool_city());
            etSuspectOneSchoolState.setText(suspectOne.getSchool_state());
            etSuspectOneSchoolPostalCode.setText(suspectOne.getSchool_postal_code());
            etSuspectOneLicensePlate.setText(suspectOne.getLicense_plate());
            etSuspectOneMake.setText(suspectOne.getMake());
            etSuspectOneModel.setText(suspectOne.getModel());
            etSuspectOneYear.setText(suspectOne.getYear());
            etSuspectOneColor.setText(suspectOne.getColor());
            etSuspectOneMarkings.setText(suspectOne.getMarkings());
            // Gender numbers map back to the buttons saveForm read them from: 1 male, 2 female, 0
            // the third button.
            if (suspectOne.getGender() == 1) {

                rbSuspectOneMale.setChecked(true);
            } else if (suspectOne.getGender() == 2) {

                rbSuspectOneFemale.setChecked(true);
            } else if (suspectOne.getGender() == 0) {

                rbSuspectOneNA.setChecked(true);
            }

            if (suspectOne.isSuspect_work()) {

                rbSuspectOneWorkYes.setChecked(true);
            } else {
                rbSuspectOneWorkNo.setChecked(true);
            }


            if (suspectOne.isSuspect_attend_school()) {

                rbSuspectOneAttendSchoolYes.setChecked(true);
            } else {
                rbSuspectOneAttendSchoolNo.setChecked(true);
            }

            if (suspectOne.isVehicle_info()) {

                rbSuspectOneVehicleInfoYes.setChecked(true);
            } else {
                rbSuspectOneVehicleInfoNo.setChecked(true);
            }

            // The race selection is found by id in raceList, so it can only be restored once the
            // race reply has run.
            for (int i = 0; i < raceList.size(); i++) {

                if (raceList.get(i).getId().equals(suspectOne.getRace_id())) {
                    spSuspectOneRace.setSelection(i);
                }
            }
        }

        // Restores the second suspect page the same way as the first, from the SuspectTwo object
        // linked to this person.
        suspectTwo = realm.where(SuspectTwo.class)
                .equalTo("personDetail.id", person.getId())
                .findFirst();

        if (suspectTwo != null) {
            etSuspectTwoName.setText(suspectTwo.getName());
            etSuspectTwoAlias.setText(suspectTwo.getAlias());
            etSuspectTwoAge.setText(suspectTwo.getAge());
            tvSuspectTwoDOB.setText(suspectTwo.getDate_of_birth());
            etSuspectTwoStreetAddress.setText(suspectTwo.getSuspect_address());
            etSispectTwoStreetAddress2.setText(suspectTwo.getSuspect_address_line_two());
            etSuspectTwoCity.setText(suspectTwo.getSuspect_city());
            etSuspectTwoState.setText(suspectTwo.getSuspect_state());
            etSuspectTwoPostalCode.setText(suspectTwo.getSuspect_postal_code());
            etSuspectTwoCountry.setText(suspectTwo.getSuspect_country());
            etSuspectTwoWeight.setText(suspectTwo.getWeight());
            etSuspectTwoHeight.setText(suspectTwo.getHeight());
            etSuspectTwoMarks.setText(suspectTwo.getDistinguishing_marks());
            etSuspectTwoEyeColor.setText(suspectTwo.getEye_color());
            etSuspectTwoHairColor.setText(suspectTwo.getHair_color());
            etSuspectTwoWorkName.setText(suspectTwo.getWork_name());
            etSuspectTwoWorkStreetAddress.setText(suspectTwo.getWork_address());
            etSispectTwoWorkStreetAddress2.setText(suspectTwo.getWork_address_line_two());
            etSuspectTwoWorkCity.setText(suspectTwo.getWork_city());
            etSuspectTwoWorkState.setText(suspectTwo.getWork_state());
            etSuspectTwoWorkPostalCode.setText(suspectTwo.getWork_postal_code());
            etSuspectTwoSchoolName.setText(suspectTwo.getSchool_name());
            etSuspectTwoSchoolStreetAddress.setText(suspectTwo.getSchool_address());
            etSispectTwoSchoolStreetAddress2.setText(suspectTwo.getSchool_address_line_two());
            etSuspectTwoSchoolCity.setText(suspectTwo.getSchool_city());
            etSuspectTwoSchoolState.setText(suspectTwo.getSchool_state());
            etSuspectTwoSchoolPostalCode.setText(suspectTwo.getSchool_postal_code());
            etSuspectTwoLicensePlate.setText(suspectTwo.getLicense_plate());
            etSuspectTwoMake.setText(suspectTwo.getMake());
            etSuspectTwoModel.setText(suspectTwo.getModel());
            etSuspectTwoYear.setText(suspectTwo.getYear());
            etSuspectTwoColor.setText(suspectTwo.getColor());
            etSuspectTwoMarkings.setText(suspectTwo.getMarkings());
            if (suspectTwo.getGender() == 1) {

                rbSuspectTwoMale.setChecked(true);
            } else if (suspectTwo.getGender() == 2) {

                rbSuspectTwoFemale.setChecked(true);
            } else if (suspectTwo.getGender() == 0) {

                rbSuspectTwoNA.setChecked(true);
            }

            if (suspectTwo.isSuspect_work()) {

                rbSuspectTwoWorkYes.setChecked(true);
            } else {
                rbSuspectTwoWorkNo.setChecked(true);
            }


            if (suspectTwo.isSuspect_attend_school()) {

                rbSuspectTwoAttendSchoolYes.setChecked(true);
            } else {
                rbSuspectTwoAttendSchoolNo.setChecked(true);
            }

            if (suspectTwo.isVehicle_info()) {

                rbSuspectTwoVehicleInfoYes.setChecked(true);
            } else {
                rbSuspectTwoVehicleInfoNo.setChecked(true);
            }

            for (int i = 0; i < raceList.size(); i++) {

                if (raceList.get(i).getId().equals(suspectTwo.getRace_id())) {
                    spSuspectTwoRace.setSelection(i);
                }
            }

        }
    }
}
