/*
 * Holds one person's profile and contact details as plain fields filled through setters, with no
 * logic of its own. Its fields are only String, int and boolean, so default serialization covers
 * it, and the receiving activity gets a separate copy rather than the sender's object.
 */
package com.brivoro.models;

import java.io.Serializable;

/**
 * A listed person (or the anonymous tip person "123456"); travels to ReportFormActivity as an
 * intent extra.
 */
public class Person implements Serializable {

    private String id;
    /**
     * A numeric id kept beside the string id; the two are set separately and nothing here ties one
     * to the other.
     */
    private int uniqueId;
    private String currency;
    /**
     * The phone number and its country phone code are stored apart, so the two must be joined to
     * form a complete number.
     */
    private String contactPhone;
    private String contactCountryPhoneCode;
    /**
     * Rewards are text kept apart from currency; nothing here formats the two together.
     */
    private String rewards;
    private String imageUrl;
    private String lastSeenLocation;
    private String description;
    /**
     * Age is text, so it is stored as given with no numeric check.
     */
    private String age;
    private String fullname;
    /**
     * Has a setter but no getter, so the flag can be filled but not read back through this class.
     */
    private boolean isMissing;
    /**
     * Tip status: 0 in process, anything else completed.
     */
    private int status;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setMissing(boolean missing) {
        isMissing = missing;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
