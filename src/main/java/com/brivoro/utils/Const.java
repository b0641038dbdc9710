/*
 * Holds the app's shared string and integer constants: date patterns, request codes, server
 * endpoints, the JSON keys used in requests and responses, log tags and broadcast action names.
 * The nested classes group them by use and hold only compile-time constants, so callers read them
 * as Const.WebService.LOGIN or Const.Params.TOKEN without creating any instance. A value here is
 * the exact text sent to or matched against the server or the platform, so editing a string
 * changes that exchange even when the constant's name stays the same.
 */
package com.brivoro.utils;

public class Const {
    /**
     * Same value as ANDROID further down, so either constant yields the identical device type
     * string.
     */
    public static final String DEVICE_TYPE_ANDROID = "android";
    public static final String USER_NAME_PREFIX = "user";
    public static final String ADMIN_NAME_PREFIX = "admin";
    /**
     * Each prefix ends in an underscore so that appending a code forms one joined name, for
     * example ERROR_CODE_PREFIX with ERROR_CODE_INVALID_TOKEN gives error_code_451.
     */
    public static final String MESSAGE_CODE_PREFIX = "message_code_";
    public static final String ERROR_CODE_PREFIX = "error_code_";
    public static final String PUSH_MESSAGE_PREFIX = "push_message_";

    /**
     * Same text as Params.IS_MISSING, so a key written with one constant can be read back with the
     * other.
     */
    public static final String IS_MISSING = "is_missing";
    public static final String PIC_URI = "picUri";

    /**
     * Possible login methods; PreferenceHelper.getLoginBy returns MANUAL when no login method has
     * been stored.
     */
    public static final String SOCIAL = "social";
    public static final String MANUAL = "manual";

    /**
     * Android's connectivity-change broadcast action string; Action.NETWORK_ACTION repeats the
     * same value.
     */
    public static final String NETWORK_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    public static final String ANDROID = "android";


    /**
     * SimpleDateFormat patterns, where MM is the month and mm the minute; swapping them silently
     * formats minutes as months. For example, 5 March 2024 gives 2024-03-05 here, 03-05-2024 with
     * DATE_FORMAT_2, 05 Mar 24 with DATE_FORMAT_3 and March 2024 with DATE_FORMAT_MONTH, with
     * month names following the formatter's locale.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "MM-dd-yyyy";
    public static final String DATE_FORMAT_3 = "dd MMM yy";
    public static final String DATE_FORMAT_MONTH = "MMMM yyyy";
    /**
     * The lowercase h gives a 12-hour clock and a adds the AM/PM marker, so 14:05 on 5 March 2024
     * formats as 2024-03-05 2:05 PM.
     */
    public static final String DATE_TIME_FORMAT_AM = "yyyy-MM-dd h:mm a";
    public static final String TIME_FORMAT_AM = "h:mm a";
    /**
     * The uppercase HH gives a 24-hour clock, so the same moment formats as 2024-03-05 14:05:00,
     * and TIME_FORMAT_2 gives 14:05.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String TIME_FORMAT_2 = "HH:mm";
    /**
     * T and Z are quoted literal letters, so the pattern applies no zone conversion of its own;
     * the clock value written before the Z comes from whatever time zone the formatter is set to.
     */
    public static final String DATE_TIME_FORMAT_WEB = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Java charset lookups ignore case, so this lowercase name resolves to the same charset as
     * UTF-8.
     */
    public static final String UTF_8 = "utf-8";
    public static final String STRING = "string";
    public static final String DAY = "d";


    /**
     * Server error codes are kept as strings, so a code read from a response has to be compared
     * with equals rather than ==.
     */
    public static final String ERROR_CODE_INVALID_TOKEN = "451";
    public static final String ERROR_CODE_USER_DETAIL_NOT_FOUND = "474";
    /**
     * These integers come from separate groups and some repeat: ACTION_SETTINGS and LOGIN_ACTIVITY
     * are both 4, and HOME_ACTIVITY and PERMISSION_FOR_LOCATION are both 2. A shared value
     * therefore cannot tell by itself which group it came from.
     */
    public final static int ACTION_SETTINGS = 4;
    public static final int HOME_ACTIVITY = 2;
    public static final int LOGIN_ACTIVITY = 4;
    public static final int LOCATION_SETTING_REQUEST = 1080;
    public static final int PERMISSION_FOR_LOCATION = 2;
    public static String ADMIN = "adminwetip99";
    public static final int PERMISSION_FOR_CAMERA_AND_EXTERNAL_STORAGE = 3;
    public static final int PERMISSION_FOR_SMS = 6;
    /**
     * Two distinct markers for the sender of a message, 111 for the user and 222 for the admin.
     */
    public static final int SENT_BY_USER = 111;
    public static final int SENT_BY_ADMIN = 222;
    /**
     * Declared as a long so that it can be passed as a delay without a cast; the unit is seconds,
     * as the name states.
     */
    public static final long SCHEDULED_SECONDS = 5;

    /**
     * Endpoint addresses formed at compile time by joining the base URL with a path.
     */
    public class WebService {


        /**
         * The trailing slash is needed because each path is appended directly: URL plus "login"
         * gives the base followed by login, while without the slash the last segment and the path
         * would run together.
         */
        public static final String URL = "http://203.0.113.10/api/user/";

        public static final String REGISTER = URL + "register";
        public static final String LOGIN = URL + "login";
        public static final String LOGOUT = URL + "logout";
        public static final String UPDATE_USER_DEVICE_TOKEN = URL + "update_device_token";
        public static final String CHECK_STATUS = URL + "checkstatus";


        /**
         * Spelled out in full instead of being built from URL, because it sits under a different
         * path segment; changing URL therefore leaves this address unchanged.
         */
        public static final String FORGOT_PASSWORD = "http://203.0.113.10/api/admin/forgot_password";

        public static final String MOST_WANTED_LIST = URL + "most_wanted_list";

        public static final String GET_RACE_TYPES = URL + "race_type_list";

        public static final String GET_INCIDENT_TYPES = URL + "crime_type_list";

        public static final String SUBMIT_FORM = URL + "submit_tip";

        public static final String GET_ABOUT_LIST = URL + "here_about_list";

        public static final String GET_NEWS_FEED = URL + "newsfeed";

        public static final String GET_PENDING_REPORTS = URL + "get_pending_submited_tip ";

        public static final String GET_COMPLATED_REPORTS = URL + "get_completed_submited_tip";


    }

    /**
     * Keys for request parameters and for fields read from JSON responses.
     */
    public class Params {

        public static final String ERROR_CODE = "error_code";
        public static final String MESSAGE = "message";
        public static final String DESCRIPTION = "description";
        public static final String IS_DETAIL_FOUND = "is_detail_found";
        public static final String SUCCESS = "success";
        public static final String REWARDS = "rewards";
        public static final String IMAGE_URL = "image_url";
        public static final String MOST_WANTED_DETAILS = "most_wanted_details";
        public static final String MOST_WANTED_ID = "most_wanted_id";
        public static final String RACE_TYPES = "race_types";
        public static final String CRIME_TYPES = "crime_types";

        /**
         * Three numbered id and name pairs, which allow up to three crime types per submission,
         * with the same suffix linking each id to its name.
         */
        public static final String CRIME_TYPE_ID_1 = "crime_type_id_1";
        public static final String CRIME_TYPE_ID_2 = "crime_type_id_2";
        public static final String CRIME_TYPE_ID_3 = "crime_type_id_3";

        public static final String CRIME_TYPE_NAME_1 = "crime_type_name_1";
        public static final String CRIME_TYPE_NAME_2 = "crime_type_name_2";
        public static final String CRIME_TYPE_NAME_3 = "crime_type_name_3";

        public static final String PHONE = "phone";
        public static final String EMAIL = "email";
        public static final String TITLE = "title";
        public static final String TOKEN = "token";
        public static final String TYPE = "type";
        public static final String AGE = "age";

        public static final String PASSWORD = "password";
        /**
         * Same value as PASSWORD, so either constant sends or reads the same key.
         */
        public static final String PASS_WORD = "password";
        public static final String DEVICE_TYPE = "device_type";
        public static final String DEVICE_TOKEN = "device_token";
        public static final String CONTACT_COUNTRY_PHONE_CODE = "contact_country_phone_code";
        public static final String CONTACT_PHONE = "contact_phone";
        public static final String FULLNAME = "fullname";
        public static final String USER = "user";

        public static final String ZIPCODE_1 = "zipcode_1";
        public static final String NAME = "name";
        /**
         * The underscore is part of the key, so reading with a plain "id" would not match this
         * field.
         */
        public static final String ID = "_id";
        public static final String IS_SCHOOL_INCIDENT = "is_school_incident";
        public static final String TYPE_OF_INCIDENT_NAME = "type_of_incident_name";
        public static final String TYPE_OF_INCIDENT_ID = "type_of_incident_id";

        public static final String CRIME_DATE = "crime_date";

        public static final String CRIME_ADDRESS_1 = "crime_address_line_1";
        public static final String CRIME_ADDRESS_2 = "crime_address_line_2";
        public static final String CRIME_STATE = "crime_state";
        public static final String CRIME_COUNTRY = "crime_country";
        public static final String CRIME_CITY = "crime_city";
        public static final String CRIME_ZIPCODE = "crime_zipcode";

        public static final String NAME_OF_SCHOOL_1 = "name_of_school_1";
        public static final String NAME_OF_SCHOOL_2 = "name_of_school_2";

        public static final String SCHOOL_ADDRESS_1 = "school_address_1";
        public static final String SCHOOL_ADDRESS_2 = "school_address_2";

        public static final String CITY_1 = "city_1";
        public static final String STATE_1 = "state_1";
        public static final String IS_OTHER_STUDENT_INVOLVED = "is_another_student_involved";
        public static final String STUDENT_NAME_1 = "student_full_name_1";
        public static final String STDENT_GRADE_1 = "student_grade_1";
        public static final String SUSPECT_NAME_1 = "suspect_full_name_1";
        public static final String SUSPECT_GENDER_1 = "suspect_gender_1";
        public static final String SUSPECT_DOB_1 = "suspect_dob_1";
        public static final String SUSPECT_ALIAS_1 = "suspect_alias_1";
        public static final String SUSPECT_ADDRESS_1 = "suspect_address_1";
        public static final String SUSPECT_APPROX_AGE_1 = "suspect_approx_age_1";
        public static final String SUSPECT_ROOM_OR_APARTMENT_1 = "suspect_room_or_apartment_num_1";
        public static final String SUSPECT_CITY_1 = "suspect_city_1";
        public static final String SUSPECT_STATE_1 = "suspect_state_1";
        public static final String SUSPECT_ZIP_1 = "suspect_zip_1";
        public static final String SUSPECT_COUNTRY_1 = "suspect_country_1";
        public static final String SUSPECT_HEIGHT_1 = "suspect_height_1";
        public static final String SUSPECT_WEIGHT_1 = "suspect_weight_1";
        public static final String SUSPECT_HAIR_COLOR_1 = "suspect_hair_color_1";
        public static final String SUSPECT_EYE_COLOR_1 = "suspect_eye_color_1";
        public static final String SUSPECT_MARKS_1 = "suspect_distinguishing_marks_1";
        public static final String SUSPECT_RACE_ID_1 = "suspect_race_id_1";
        public static final String SUSPECT_RACE_NAME_1 = "suspect_race_name_1";
        /**
         * The wire value is spelled suspect_dose_work_1 even though the constant says DOES, and it
         * is the value rather than the name that is sent; SUSPECT_DOES_WORK_2 follows the same
         * spelling.
         */
        public static final String SUSPECT_DOES_WORK_1 = "suspect_dose_work_1";
        public static final String SUSPECT_WORK_NAME_1 = "suspect_work_name_1";
        public static final String SUSPECT_WORK_ADDRESS_1 = "suspect_work_address_1";
        public static final String SUSPECT_WORK_FLOOR_1 = "suspect_work_floor_or_suite_number_1";
        public static final String SUSPECT_WORK_CITY_1 = "suspect_work_city_1";
        public static final String SUSPECT_WORK_ZIP_1 = "suspect_work_zipcode_1";
        public static final String SUSPECT_WORK_STATE_1 = "suspect_work_state_1";
        public static final String SUSPECT_IS_ATTEND_SCHOOL_1 = "suspect_attend_school_1";
        public static final String SUSPECT_SCHOOL_NAME_1 = "suspect_school_name_1";
        public static final String SUSPECT_SCHOOL_ADDRESS_1 = "suspect_school_address_1";
        public static final String SUSPECT_SCHOOL_FLOOR_1 = "suspect_school_floor_or_room_num_1";
        public static final String SUSPECT_SCHOOL_ZIP_1 = "suspect_school_zipcode_1";
        public static final String SUSPECT_SCHOOL_CITY_1 = "suspect_school_city_1";
        public static final String SUSPECT_SCHOOL_STSTE_1 = "suspect_school_state_1";
        public static final String SUSPECT_IS_VEHICLE_INFO_1 = "suspect_vehicle_information_1";
        public static final String SUSPECT_YEAR_1 = "suspect_vehicle_year_1";
        public static final String SUSPECT_MAKE_1 = "suspect_vehicle_make_1";
        public static final String SUSPECT_MODEL_1 = "suspect_vehicle_model_1";
        public static final String SUSPECT_COLOR_1 = "suspect_vehicle_color_1";
        public static final String SUSPECT_MARKING_1 = "suspect_vehicle_markings_1";
        public static final String SUSPECT_LICENSE_PLATE_1 = "suspect_vehicle_license_plate_1";

        /**
         * Second set of school and suspect keys, matching the _1 block field for field, so a
         * second suspect is described with the _2 suffix.
         */
        public static final String ZIPCODE_2 = "zipcode_2";
        public static final String CITY_2 = "city_2";
        public static final String STATE_2 = "state_2";
        public static final String STUDENT_NAME_2 = "student_full_name_2";
        public static final String STDENT_GRADE_2 = "student_grade_2";
        public static final String SUSPECT_NAME_2 = "suspect_full_name_2";
        public static final String SUSPECT_GENDER_2 = "suspect_gender_2";
        public static final String SUSPECT_DOB_2 = "suspect_dob_2";
        public static final String SUSPECT_ALIAS_2 = "suspect_alias_2";
        public static final String SUSPECT_ADDRESS_2 = "suspect_address_2";
        public static final String SUSPECT_APPROX_AGE_2 = "suspect_approx_age_2";
        public static final String SUSPECT_ROOM_OR_APARTMENT_2 = "suspect_room_or_apartment_num_2";
        public static final String SUSPECT_CITY_2 = "suspect_city_2";
        public static final String SUSPECT_STATE_2 = "suspect_state_2";
        public static final String SUSPECT_ZIP_2 = "suspect_zip_2";
        public static final String SUSPECT_COUNTRY_2 = "suspect_country_2";
        public static final String SUSPECT_HEIGHT_2 = "suspect_height_2";
        public static final String SUSPECT_WEIGHT_2 = "suspect_weight_2";
        public static final String SUSPECT_HAIR_COLOR_2 = "suspect_hair_color_2";
        public static final String SUSPECT_EYE_COLOR_2 = "suspect_eye_color_2";
        public static final String SUSPECT_MARKS_2 = "suspect_distinguishing_marks_2";
        public static final String SUSPECT_RACE_ID_2 = "suspect_race_id_2";
        public static final String SUSPECT_RACE_NAME_2 = "suspect_race_name_2";
        public static final String SUSPECT_DOES_WORK_2 = "suspect_dose_work_2";
        public static final String SUSPECT_WORK_NAME_2 = "suspect_work_name_2";
        public static final String SUSPECT_WORK_ADDRESS_2 = "suspect_work_address_2";
        public static final String SUSPECT_WORK_FLOOR_2 = "suspect_work_floor_or_suite_number_2";
        public static final String SUSPECT_WORK_CITY_2 = "suspect_work_city_2";
        public static final String SUSPECT_WORK_ZIP_2 = "suspect_work_zipcode_2";
        public static final String SUSPECT_WORK_STATE_2 = "suspect_work_state_2";
        public static final String SUSPECT_IS_ATTEND_SCHOOL_2 = "suspect_attend_school_2";
        public static final String SUSPECT_SCHOOL_NAME_2 = "suspect_school_name_2";
        public static final String SUSPECT_SCHOOL_ADDRESS_2 = "suspect_school_address_2";
        public static final String SUSPECT_SCHOOL_FLOOR_2 = "suspect_school_floor_or_room_num_2";
        public static final String SUSPECT_SCHOOL_ZIP_2 = "suspect_school_zipcode_2";
        public static final String SUSPECT_SCHOOL_CITY_2 = "suspect_school_city_2";
        public static final String SUSPECT_SCHOOL_STSTE_2 = "suspect_school_state_2";
        public static final String SUSPECT_IS_VEHICLE_INFO_2 = "suspect_vehicle_information_2";
        public static final String SUSPECT_YEAR_2 = "suspect_vehicle_year_2";
        public static final String SUSPECT_MAKE_2 = "suspect_vehicle_make_2";
        public static final String SUSPECT_MODEL_2 = "suspect_vehicle_model_2";
        public static final String SUSPECT_COLOR_2 = "suspect_vehicle_color_2";
        public static final String SUSPECT_MARKING_2 = "suspect_vehicle_markings_2";
        public static final String SUSPECT_LICENSE_PLATE_2 = "suspect_vehicle_license_plate_2";

        public static final String WANT_REWARD = "want_reward";
        public static final String SUSPECT_INFORMATION = "suspect_information";
        public static final String APP_VERSION = "app_version";
        public static final String FILES = "files";


        public static final String STATUS = "status";
        public static final String HERE_ABOUT = "here_about";
        public static final String HOW_HERE_ABOUT_ID = "how_here_about_id";
        public static final String HOW_HERE_ABOUT_NAME = "how_here_about_name";

        public static final String USER_ID = "user_id";
        public static final String NEWSFEED = "newsfeed";
        public static final String CREATED_AT = "created_at";

        public static final String PICTURE_DATA = "pictureData";

        public static final String TIP_ID = "tip_id";
        /**
         * The key sent to the server is latitude, while PreferenceHelper stores its own value
         * under lattitude, so the two keys cannot be swapped for each other.
         */
        public static final String LATTITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String DISTANCE = "distance";


        public static final String LAST_SEEN_LOCATON = "last_seen_location";
        public static final String IS_MISSING = "is_missing";
        public static final String POST_BY = "post_by";

        public static final String LAST_MASSEGE = "last_message";

        public static final String SUBMITED_TIPS_LIST = "submited_tip_status";

        public static final String UPDATED_AT = "updated_at";
        public static final String LOGIN_BY = "login_by";
        public static final String FULL_NAME = "full_name";

        public static final String UNIQUE_ID = "unique_id";


        public final static String SERVER_TOKEN = "server_token";
        public final static String CURRENCY = "currency";
        public final static String CODE = "code";


    }

    /**
     * Fixed tag strings used to label activities and fragments.
     */
    public class Tag {
        public static final String LOCATION_RADIUS_ACTIVITY = "LocationRadiusActivity";
        public static final String PROFILE_ACTIVITY = "PROFILE_ACTIVITY";
        public static final String REGISTER_ACTIVITY = "REGISTER_ACTIVITY";
        public static final String STATUS_FRAGMENT = "STATUS_FRAGMENT";
    }

    /**
     * Request identifiers numbered 1 to 16 with no repeats, so each request can be told apart by
     * its code alone. CHOOSE_PHOTO and TAKE_PHOTO have no matching WebService endpoint.
     */
    public class ServiceCode {

        public static final int REGISTER = 1;
        public static final int MOST_WANTED_LIST = 2;
        public static final int GET_INCIDENT_TYPES = 3;
        public static final int CHOOSE_PHOTO = 4;
        public static final int TAKE_PHOTO = 5;
        public static final int GET_RACE_TYPES = 6;
        public static final int GET_ABOUT_LIST = 7;
        public static final int SUBMIT_FORM = 8;
        public static final int UPDATE_USER_DEVICE_TOKEN = 9;
        public static final int LOGIN = 10;
        public static final int GET_NEWS_FEED = 11;
        public static final int GET_PENDING_REPORTS = 12;
        public static final int GET_COMPLATED_REPORTS = 13;
        public static final int FORGOT_PASSWORD = 14;
        public static final int LOGOUT = 15;
        public static final int CHECK_STATUS = 16;

    }

    /**
     * Broadcast action names; NETWORK_ACTION repeats the outer Const.NETWORK_ACTION value.
     */
    public class Action {
        public final static String ACTION_LOGIN_IN_OTHER_DEVICE = "brivoro.ACTION_LOGIN_IN_OTHER_DEVICE";
        public final static String NETWORK_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";


    }


}
