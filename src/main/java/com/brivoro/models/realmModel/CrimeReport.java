/*
 * Persists one crime report as a Realm object. It holds a date in two string forms, up to three
 * crime types each paired with an id, an address split into parts, an int suspect_info and a link
 * to a PersonDetail. Each accessor reads or writes one field with no checks, so callers supply
 * every value. On a managed object, the setters need an open Realm write transaction.
 */
package com.brivoro.models.realmModel;

import io.realm.RealmObject;

public class CrimeReport extends RealmObject {

    /**
     * Stored beside crime_date as a separate string. Nothing here derives one from the other, so
     * callers must keep the two consistent when either changes.
     */
    private String crime_formated_date;
    /**
     * Link to a PersonDetail object. Several reports may point to the same PersonDetail, and null
     * leaves the report unlinked.
     */
    private PersonDetail personDetail;
    /**
     * Three name and id pairs are held as flat fields rather than a list, so a report carries at
     * most three types. The name and id of a slot are set separately, so nothing stops them from
     * disagreeing.
     */
    private String crime_type_1;
    private String crime_type_1_id;
    private String crime_type_2;
    private String crime_type_2_id;
    private String crime_type_3;
    private String crime_type_3_id;
    private String crime_date;
    /**
     * Address parts are free strings with no format check, and any of them, such as
     * crime_address_line_2, may be left null.
     */
    private String crime_street_address;
    private String crime_address_line_2;
    private String crime_city;
    private String crime_state;
    private String crime_postal_code;
    private String crime_country;
    /**
     * Primitive int, so a report that never had it set reads 0 and cannot hold null.
     */
    private int suspect_info;

    public String getCrime_formated_date() {
        return crime_formated_date;
    }

    public void setCrime_formated_date(String crime_formated_date) {
        this.crime_formated_date = crime_formated_date;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    public String getCrime_type_1() {
        return crime_type_1;
    }

    public void setCrime_type_1(String crime_type_1) {
        this.crime_type_1 = crime_type_1;
    }

    public String getCrime_type_1_id() {
        return crime_type_1_id;
    }

    public void setCrime_type_1_id(String crime_type_1_id) {
        this.crime_type_1_id = crime_type_1_id;
    }

    public String getCrime_type_2() {
        return crime_type_2;
    }

    public void setCrime_type_2(String crime_type_2) {
        this.crime_type_2 = crime_type_2;
    }

    public String getCrime_type_2_id() {
        return crime_type_2_id;
    }

    public void setCrime_type_2_id(String crime_type_2_id) {
        this.crime_type_2_id = crime_type_2_id;
    }

    public String getCrime_type_3() {
        return crime_type_3;
    }

    public void setCrime_type_3(String crime_type_3) {
        this.crime_type_3 = crime_type_3;
    }

    public String getCrime_type_3_id() {
        return crime_type_3_id;
    }

    public void setCrime_type_3_id(String crime_type_3_id) {
        this.crime_type_3_id = crime_type_3_id;
    }

    public String getCrime_date() {
        return crime_date;
    }

    public void setCrime_date(String crime_date) {
        this.crime_date = crime_date;
    }

    public String getCrime_street_address() {
        return crime_street_address;
    }

    public void setCrime_street_address(String crime_street_address) {
        this.crime_street_address = crime_street_address;
    }

    public String getCrime_address_line_2() {
        return crime_address_line_2;
    }

    public void setCrime_address_line_2(String crime_address_line_2) {
        this.crime_address_line_2 = crime_address_line_2;
    }

    public String getCrime_city() {
        return crime_city;
    }

    public void setCrime_city(String crime_city) {
        this.crime_city = crime_city;
    }

    public String getCrime_state() {
        return crime_state;
    }

    public void setCrime_state(String crime_state) {
        this.crime_state = crime_state;
    }

    public String getCrime_postal_code() {
        return crime_postal_code;
    }

    public void setCrime_postal_code(String crime_postal_code) {
        this.crime_postal_code = crime_postal_code;
    }

    public String getCrime_country() {
        return crime_country;
    }

    public void setCrime_country(String crime_country) {
        this.crime_country = crime_country;
    }

    public int getSuspect_info() {
        return suspect_info;
    }

    public void setSuspect_info(int suspect_info) {
        this.suspect_info = suspect_info;
    }
}
