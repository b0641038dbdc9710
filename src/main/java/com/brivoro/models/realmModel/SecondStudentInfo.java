/*
 * Persists a second student's school details as a Realm object: the school name and address parts,
 * the student name, a grade and a link to a PersonDetail. Its fields mirror the school and student
 * fields of SchoolIncidentInfo, but it has no incident type and no second-student flag.
 */
package com.brivoro.models.realmModel;

import io.realm.RealmObject;

public class SecondStudentInfo extends RealmObject {
    /**
     * Link to the same PersonDetail type used by SchoolIncidentInfo; null leaves it unlinked.
     */
    private PersonDetail personDetail;
    private String school_name;
    private String school_address;
    private String school_city;
    private String school_state;
    private String school_postal_code;
    private String student_name;
    /**
     * The grade is held as a free string, read and written only through getStdent_grade and
     * setStdent_grade.
     */
    private String stdent_grade;

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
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

    public String getStdent_grade() {
        return stdent_grade;
    }

    public void setStdent_grade(String stdent_grade) {
        this.stdent_grade = stdent_grade;
    }
}
