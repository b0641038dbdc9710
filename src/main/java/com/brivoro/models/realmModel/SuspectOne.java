/*
 * Stores one suspect's description, vehicle details, home, school and work addresses as a Realm
 * record, plus a link to a PersonDetail. Realm persists each private field as a column. For an
 * object managed by a Realm, it replaces the getters and setters with generated ones that read and
 * write the database. No setter checks a value or updates another field, so the caller must keep
 * related columns consistent.
 */
package com.brivoro.models.realmModel;

import io.realm.RealmObject;

/**
 * Realm model for one suspect; SuspectTwo holds the same columns in a separate Realm class.
 * Field names are the stored column names.
 */
public class SuspectOne extends RealmObject {
    /**
     * Columns take their names from these fields, so renaming, retyping or removing one changes
     * the stored schema, and an existing database then needs a Realm migration.
     */
    private String name;
    private String alias;
    /**
     * date_of_birth and formated_dob are separate text columns; setting one leaves the other
     * unchanged, and no date format is checked.
     */
    private String date_of_birth;
    private String formated_dob;
    /**
     * Height and weight are free text with no unit or range check; any string, empty or null, is
     * stored as given.
     */
    private String height;
    private String weight;
    private String hair_color;
    private String eye_color;
    private String distinguishing_marks;
    /**
     * The columns from color to year are stored whatever vehicle_info holds; nothing here clears
     * or checks them against that flag.
     */
    private String color;
    private String model;
    private String make;
    private String license_plate;
    private String year;
    /**
     * The address is kept in separate parts, and this class offers no combined form.
     */
    private String suspect_address;
    private String suspect_address_line_two;
    private String suspect_city;
    private String suspect_state;
    private String suspect_postal_code;
    private String suspect_country;
    private String age;
    /**
     * race_name and race_id are independent columns, so a caller changing the race must set both
     * or they can disagree.
     */
    private String race_name;
    private String race_id;
    /**
     * A primitive int, so the column cannot be null and a new object holds 0 until set; this class
     * gives its values no meaning.
     */
    private int gender;
    private String markings;
    /**
     * Primitive booleans such as vehicle_info start false and cannot be null, while the String
     * columns stay null until set.
     */
    private boolean vehicle_info;
    /**
     * Realm accepts this field only as a link to another Realm model class; this class offers a
     * setter for it but no getter.
     */
    private PersonDetail personDetail;
    private boolean suspect_attend_school;
    private String school_name;
    private String school_address;
    private String school_address_line_two;
    private String school_city;
    private String school_state;
    /**
     * suspect_work sits among the school columns; Realm matches columns by name, so declaration
     * order does not affect storage.
     */
    private boolean suspect_work;
    private String school_postal_code;
    private String work_name;
    private String work_address;
    private String work_address_line_two;
    private String work_city;
    private String work_state;
    private String work_postal_code;

    /**
     * On a managed object each getter reads the stored value rather than the field, so it sees
     * what the database holds.
     */
    public String getName() {
        return name;
    }

    /**
     * On a managed object each setter writes straight to the database and throws unless a write
     * transaction is open; on an unmanaged one it only sets the field until the object is copied
     * into a Realm.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getFormated_dob() {
        return formated_dob;
    }

    public void setFormated_dob(String formated_dob) {
        this.formated_dob = formated_dob;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHair_color() {
        return hair_color;
    }

    public void setHair_color(String hair_color) {
        this.hair_color = hair_color;
    }

    public String getEye_color() {
        return eye_color;
    }

    public void setEye_color(String eye_color) {
        this.eye_color = eye_color;
    }

    public String getDistinguishing_marks() {
        return distinguishing_marks;
    }

    public void setDistinguishing_marks(String distinguishing_marks) {
        this.distinguishing_marks = distinguishing_marks;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSuspect_address() {
        return suspect_address;
    }

    public void setSuspect_address(String suspect_address) {
        this.suspect_address = suspect_address;
    }

    public String getSuspect_address_line_two() {
        return suspect_address_line_two;
    }

    public void setSuspect_address_line_two(String suspect_address_line_two) {
        this.suspect_address_line_two = suspect_address_line_two;
    }

    public String getSuspect_city() {
        return suspect_city;
    }

    public void setSuspect_city(String suspect_city) {
        this.suspect_city = suspect_city;
    }

    public String getSuspect_state() {
        return suspect_state;
    }

    public void setSuspect_state(String suspect_state) {
        this.suspect_state = suspect_state;
    }

    public String getSuspect_postal_code() {
        return suspect_postal_code;
    }

    public void setSuspect_postal_code(String suspect_postal_code) {
        this.suspect_postal_code = suspect_postal_code;
    }

    public String getSuspect_country() {
        return suspect_country;
    }

    public void setSuspect_country(String suspect_country) {
        this.suspect_country = suspect_country;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRace_name() {
        return race_name;
    }

    public void setRace_name(String race_name) {
        this.race_name = race_name;
    }

    public String getRace_id() {
        return race_id;
    }

    public void setRace_id(String race_id) {
        this.race_id = race_id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMarkings() {
        return markings;
    }

    public void setMarkings(String markings) {
        this.markings = markings;
    }

    /**
     * Stored under the field name vehicle_info; the is prefix of this getter does not change the
     * column name.
     */
    public boolean isVehicle_info() {
        return vehicle_info;
    }

    public void setVehicle_info(boolean vehicle_info) {
        this.vehicle_info = vehicle_info;
    }

    /**
     * Setting an unmanaged PersonDetail on a managed suspect makes Realm copy it into the database
     * as a new object; passing null removes the link.
     */
    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    public boolean isSuspect_attend_school() {
        return suspect_attend_school;
    }

    public void setSuspect_attend_school(boolean suspect_attend_school) {
        this.suspect_attend_school = suspect_attend_school;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_address() {
        return school_address;
    }

    public void setSchool_address(String school_address) {
        this.school_address = school_address;
    }

    public String getSchool_address_line_two() {
        return school_address_line_two;
    }

    public void setSchool_address_line_two(String school_address_line_two) {
        this.school_address_line_two = school_address_line_two;
    }

    public String getSchool_city() {
        return school_city;
    }

    public void setSchool_city(String school_city) {
        this.school_city = school_city;
    }

    public String getSchool_state() {
        return school_state;
    }

    public void setSchool_state(String school_state) {
        this.school_state = school_state;
    }

    /**
     * Like suspect_attend_school, this flag is stored on its own, and the work columns keep their
     * values whatever it holds.
     */
    public boolean isSuspect_work() {
        return suspect_work;
    }

    public void setSuspect_work(boolean suspect_work) {
        this.suspect_work = suspect_work;
    }

    public String getSchool_postal_code() {
        return school_postal_code;
    }

    public void setSchool_postal_code(String school_postal_code) {
        this.school_postal_code = school_postal_code;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getWork_address_line_two() {
        return work_address_line_two;
    }

    public void setWork_address_line_two(String work_address_line_two) {
        this.work_address_line_two = work_address_line_two;
    }

    public String getWork_city() {
        return work_city;
    }

    public void setWork_city(String work_city) {
        this.work_city = work_city;
    }

    public String getWork_state() {
        return work_state;
    }

    public void setWork_state(String work_state) {
        this.work_state = work_state;
    }

    public String getWork_postal_code() {
        return work_postal_code;
    }

    /**
     * Adding a column after this one, or anywhere else, changes the schema in the same way a
     * rename does.
     */
    public void setWork_postal_code(String work_postal_code) {
        this.work_postal_code = work_postal_code;
    }
}
