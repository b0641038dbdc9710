/*
 * Declares Realm getter/setter pairs for the second suspect, matching
 * SuspectOneRealmProxyInterface member for member with the same names and types. The two
 * interfaces share no supertype here, so code that handles both suspects needs separate calls for
 * each. A field added to one is not present in the other.
 */
package io.realm;

import com.brivoro.models.realmModel.PersonDetail;

public interface SuspectTwoRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$alias();
    /**
     * The formated_dob suffix must stay exactly as the model field is spelled. It is stored as a
     * String separate from date_of_birth.
     */
    public String realmGet$date_of_birth();
    public String realmGet$formated_dob();
    public String realmGet$height();
    public String realmGet$weight();
    public String realmGet$hair_color();
    public String realmGet$eye_color();
    public String realmGet$distinguishing_marks();
    /**
     * The vehicle description is held as plain Strings, with year stored as text rather than a
     * number.
     */
    public String realmGet$color();
    public String realmGet$model();
    public String realmGet$make();
    public String realmGet$license_plate();
    public String realmGet$year();
    /**
     * Home address fields include a second address line and a country, while the school and work
     * groups have no country accessor.
     */
    public String realmGet$suspect_address();
    public String realmGet$suspect_address_line_two();
    public String realmGet$suspect_city();
    public String realmGet$suspect_state();
    public String realmGet$suspect_postal_code();
    public String realmGet$suspect_country();
    public String realmGet$age();
    public String realmGet$race_name();
    public String realmGet$race_id();
    /**
     * Gender is a primitive int code whose values are set by whoever writes it, and it is never
     * null.
     */
    public int realmGet$gender();
    public String realmGet$markings();
    /**
     * As primitive booleans, vehicle_info, suspect_attend_school and suspect_work read as true or
     * false, never null.
     */
    public boolean realmGet$vehicle_info();
    public PersonDetail realmGet$personDetail();
    /**
     * The school accessors run from here to school_postal_code, with the suspect_work getter
     * placed between them.
     */
    public boolean realmGet$suspect_attend_school();
    public String realmGet$school_name();
    public String realmGet$school_address();
    public String realmGet$school_address_line_two();
    public String realmGet$school_city();
    public String realmGet$school_state();
    public boolean realmGet$suspect_work();
    public String realmGet$school_postal_code();
    /**
     * The workplace accessors use the same six-part address layout as the school group.
     */
    public String realmGet$work_name();
    public String realmGet$work_address();
    public String realmGet$work_address_line_two();
    public String realmGet$work_city();
    public String realmGet$work_state();
    public String realmGet$work_postal_code();
    /**
     * Each setter takes the same type its getter returns, so a value read from
     * SuspectOneRealmProxyInterface can be passed here unchanged.
     */
    public void realmSet$name(String value);
    public void realmSet$alias(String value);
    public void realmSet$date_of_birth(String value);
    public void realmSet$formated_dob(String value);
    public void realmSet$height(String value);
    public void realmSet$weight(String value);
    public void realmSet$hair_color(String value);
    public void realmSet$eye_color(String value);
    public void realmSet$distinguishing_marks(String value);
    public void realmSet$color(String value);
    public void realmSet$model(String value);
    public void realmSet$make(String value);
    public void realmSet$license_plate(String value);
    public void realmSet$year(String value);
    public void realmSet$suspect_address(String value);
    public void realmSet$suspect_address_line_two(String value);
    public void realmSet$suspect_city(String value);
    public void realmSet$suspect_state(String value);
    public void realmSet$suspect_postal_code(String value);
    public void realmSet$suspect_country(String value);
    public void realmSet$age(String value);
    public void realmSet$race_name(String value);
    public void realmSet$race_id(String value);
    /**
     * Takes a primitive int, so callers cannot clear gender to null and can only overwrite it with
     * another code.
     */
    public void realmSet$gender(int value);
    public void realmSet$markings(String value);
    public void realmSet$vehicle_info(boolean value);
    /**
     * Replaces the linked PersonDetail for this suspect through the same accessor name used by
     * every other record shown here.
     */
    public void realmSet$personDetail(PersonDetail value);
    public void realmSet$suspect_attend_school(boolean value);
    public void realmSet$school_name(String value);
    public void realmSet$school_address(String value);
    public void realmSet$school_address_line_two(String value);
    public void realmSet$school_city(String value);
    public void realmSet$school_state(String value);
    public void realmSet$suspect_work(boolean value);
    public void realmSet$school_postal_code(String value);
    public void realmSet$work_name(String value);
    public void realmSet$work_address(String value);
    public void realmSet$work_address_line_two(String value);
    public void realmSet$work_city(String value);
    public void realmSet$work_state(String value);
    /**
     * Writes only the work postal code, so the other work and school fields keep their current
     * values.
     */
    public void realmSet$work_postal_code(String value);
}
