/*
 * Declares Realm getter/setter pairs for PersonDetail, the record that every other interface shown
 * here links to through its personDetail accessors. It declares no link accessors of its own, and
 * each value is a String, int or boolean.
 */
package io.realm;

public interface PersonDetailRealmProxyInterface {
    public String realmGet$fullname();
    public String realmGet$age();
    public boolean realmGet$isMissing();
    /**
     * This String id and the int uniqueId below are separate accessors, so code that changes one
     * must set the other itself.
     */
    public String realmGet$id();
    public String realmGet$contactPhone();
    public String realmGet$contactCountryPhoneCode();
    public String realmGet$lastSeenLocation();
    /**
     * Rewards is a String kept beside a separate currency String, so any amount is read back as
     * text.
     */
    public String realmGet$rewards();
    public String realmGet$currency();
    public int realmGet$uniqueId();
    public String realmGet$imageUrl();
    public boolean realmGet$isSchoolIncident();
    public void realmSet$fullname(String value);
    public void realmSet$age(String value);
    public void realmSet$isMissing(boolean value);
    public void realmSet$id(String value);
    public void realmSet$contactPhone(String value);
    public void realmSet$contactCountryPhoneCode(String value);
    public void realmSet$lastSeenLocation(String value);
    public void realmSet$rewards(String value);
    public void realmSet$currency(String value);
    public void realmSet$uniqueId(int value);
    public void realmSet$imageUrl(String value);
    public void realmSet$isSchoolIncident(boolean value);
}
