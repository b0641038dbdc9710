/*
 * Declares Realm getter/setter pairs for a second student's record: the name, the school's name
 * and location, and the grade, each a String, plus a PersonDetail link.
 */
package io.realm;

import com.brivoro.models.realmModel.PersonDetail;

public interface SecondStudentInfoRealmProxyInterface {
    public String realmGet$student_name();
    public String realmGet$school_state();
    public String realmGet$school_city();
    public String realmGet$school_postal_code();
    public String realmGet$school_name();
    public String realmGet$school_address();
    /**
     * The suffix stdent_grade differs from the etStudent_grade in
     * SchoolIncidentInfoRealmProxyInterface, so code copying a grade between the two must call
     * each by its own name.
     */
    public String realmGet$stdent_grade();
    public PersonDetail realmGet$personDetail();
    public void realmSet$student_name(String value);
    public void realmSet$school_state(String value);
    public void realmSet$school_city(String value);
    public void realmSet$school_postal_code(String value);
    public void realmSet$school_name(String value);
    public void realmSet$school_address(String value);
    public void realmSet$stdent_grade(String value);
    public void realmSet$personDetail(PersonDetail value);
}
