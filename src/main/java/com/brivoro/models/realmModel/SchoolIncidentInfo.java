/*
 * Persists school incident details as a Realm object. It holds an incident type name and id, the
 * school's name and address parts, a student name and grade, a flag for a second student and a
 * link to the owning PersonDetail. Accessors are plain field reads and writes without validation.
 */
package com.brivoro.models.realmModel;

import io.realm.RealmObject;

public class SchoolIncidentInfo extends RealmObject {
    /**
     * Null leaves the incident unlinked, and many objects may share one PersonDetail.
     */
    private PersonDetail personDetail;
    /**
     * The name and id are kept as two independent strings. Nothing here keeps them in step, so set
     * both together.
     */
    private String incident_type;
    private String incident_type_id;
    private String school_name;
    private String school_address;
    private String school_city;
    private String school_state;
    private String school_postal_code;
    private String student_name;
    /**
     * The grade is a free string rather than a number, so any format is accepted; it is reached
     * through the etStudent_grade accessors.
     */
    private String etStudent_grade;
    /**
     * Primitive boolean, false until set; this class has no field referring to a SecondStudentInfo
     * object.
     */
    private boolean is_second_student_involved;

    public String getEtStudent_grade() {
        return etStudent_grade;
    }

    public void setEtStudent_grade(String etStudent_grade) {
        this.etStudent_grade = etStudent_grade;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    public String getIncident_type() {
        return incident_type;
    }

    public void setIncident_type(String incident_type) {
        this.incident_type = incident_type;
    }

    public String getIncident_type_id() {
        return incident_type_id;
    }

    public void setIncident_type_id(String incident_type_id) {
        this.incident_type_id = incident_type_id;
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

    public String getSchool_postal_code() {
        return school_postal_code;
    }

    public void setSchool_postal_code(String school_postal_code) {
        this.school_postal_code = school_postal_code;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public boolean isIs_second_student_involved() {
        return is_second_student_involved;
    }

    public void setIs_second_student_involved(boolean is_second_student_involved) {
        this.is_second_student_involved = is_second_student_involved;
    }
}
