/*
 * Declares Realm getter/setter pairs for a school incident record: the student name, the school's
 * name and location, the incident type as name plus id, a grade, and a second-student flag, with a
 * PersonDetail link.
 */
package io.realm;

import com.brivoro.models.realmModel.PersonDetail;

public interface SchoolIncidentInfoRealmProxyInterface {
    public String realmGet$student_name();
    public String realmGet$school_state();
    public String realmGet$school_city();
    public String realmGet$school_postal_code();
    public String realmGet$school_name();
    public String realmGet$school_address();
    public String realmGet$incident_type();
    public String realmGet$incident_type_id();
    /**
     * The suffix etStudent_grade must stay exactly as the model field is named, because these
     * accessor names follow the field name.
     */
    public String realmGet$etStudent_grade();
    /**
     * Primitive boolean, so readers always get true or false and never null.
     */
    public boolean realmGet$is_second_student_involved();
    public PersonDetail realmGet$personDetail();
    public void realmSet$student_name(String value);
    public void realmSet$school_state(String value);
    public void realmSet$school_city(String value);
    public void realmSet$school_postal_code(String value);
    public void realmSet$school_name(String value);
    public void realmSet$school_address(String value);
    public void realmSet$incident_type(String value);
    public void realmSet$incident_type_id(String value);
    public void realmSet$etStudent_grade(String value);
    public void realmSet$is_second_student_involved(boolean value);
    public void realmSet$personDetail(PersonDetail value);
}
