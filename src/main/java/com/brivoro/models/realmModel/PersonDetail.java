/*
 * Persists the person record, keyed by a string id, that CrimeReport, IncidentDescription,
 * SchoolIncidentInfo and SecondStudentInfo each link to. It holds a contact phone with its country
 * code, a reward amount with its currency, an image URL, a last seen location, an age, a full name
 * and two flags. Accessors only copy values, and on a managed object the setters need a Realm
 * write transaction.
 */
package com.brivoro.models.realmModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PersonDetail extends RealmObject {
    /**
     * Realm primary key: no two stored objects can share an id, and it cannot be changed on a
     * managed object once that object exists.
     */
    @PrimaryKey
    private String id;
    /**
     * An int separate from id, with no uniqueness enforced by Realm; it reads 0 when unset.
     */
    private int uniqueId;
    private String currency;
    private String contactPhone;
    private String contactCountryPhoneCode;
    /**
     * The amount is kept as a string next to a separate currency string, so no numeric parsing or
     * checking happens here.
     */
    private String rewards;
    private String imageUrl;
    private String lastSeenLocation;
    private String age;
    private String fullname;
    private boolean isMissing;
    private boolean isSchoolIncident;

    public boolean isSchoolIncident() {
        return isSchoolIncident;
    }

    public void setSchoolIncident(boolean schoolIncident) {
        isSchoolIncident = schoolIncident;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactCountryPhoneCode() {
        return contactCountryPhoneCode;
    }

    public void setContactCountryPhoneCode(String contactCountryPhoneCode) {
        this.contactCountryPhoneCode = contactCountryPhoneCode;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLastSeenLocation() {
        return lastSeenLocation;
    }

    public void setLastSeenLocation(String lastSeenLocation) {
        this.lastSeenLocation = lastSeenLocation;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public boolean isMissing() {
        return isMissing;
    }

    public void setMissing(boolean missing) {
        isMissing = missing;
    }
}
