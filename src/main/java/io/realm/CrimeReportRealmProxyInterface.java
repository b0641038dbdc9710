/*
 * Declares the Realm accessor pairs for a crime report record, with one getter and a matching
 * setter per persisted field: date, address, up to three crime types, an int suspect_info and a
 * link to a PersonDetail. Model code reaches each field through these realmGet$/realmSet$ methods,
 * whose suffix must match the field name.
 */
package io.realm;

import com.brivoro.models.realmModel.PersonDetail;

public interface CrimeReportRealmProxyInterface {
    public String realmGet$crime_date();
    /**
     * The date is held twice, raw and formatted, and both are typed only as String, so each must
     * be set through its own setter.
     */
    public String realmGet$crime_formated_date();
    public String realmGet$crime_country();
    public String realmGet$crime_street_address();
    public String realmGet$crime_address_line_2();
    public String realmGet$crime_state();
    public String realmGet$crime_city();
    public String realmGet$crime_postal_code();
    /**
     * Each crime type is a display name plus an id, both String, and the two setters are separate,
     * so callers must keep the pair consistent.
     */
    public String realmGet$crime_type_1();
    public String realmGet$crime_type_1_id();
    public String realmGet$crime_type_2();
    public String realmGet$crime_type_2_id();
    public String realmGet$crime_type_3();
    public String realmGet$crime_type_3_id();
    /**
     * Primitive int, so unlike the String fields around it, it can never be null.
     */
    public int realmGet$suspect_info();
    public PersonDetail realmGet$personDetail();
    public void realmSet$crime_date(String value);
    public void realmSet$crime_formated_date(String value);
    public void realmSet$crime_country(String value);
    public void realmSet$crime_street_address(String value);
    public void realmSet$crime_address_line_2(String value);
    public void realmSet$crime_state(String value);
    public void realmSet$crime_city(String value);
    public void realmSet$crime_postal_code(String value);
    public void realmSet$crime_type_1(String value);
    public void realmSet$crime_type_1_id(String value);
    public void realmSet$crime_type_2(String value);
    public void realmSet$crime_type_2_id(String value);
    public void realmSet$crime_type_3(String value);
    public void realmSet$crime_type_3_id(String value);
    public void realmSet$suspect_info(int value);
    public void realmSet$personDetail(PersonDetail value);
}
