/*
 * Declares Realm getter/setter pairs for an incident description: the free text, the how-heard
 * choice stored as id plus name, a primitive want_reward flag that never returns null, and a
 * linked PersonDetail.
 */
package io.realm;

import com.brivoro.models.realmModel.PersonDetail;

public interface IncidentDescriptionRealmProxyInterface {
    public String realmGet$incident_description();
    public String realmGet$how_here_about_id();
    public String realmGet$how_here_about_name();
    public boolean realmGet$want_reward();
    public PersonDetail realmGet$personDetail();
    public void realmSet$incident_description(String value);
    public void realmSet$how_here_about_id(String value);
    public void realmSet$how_here_about_name(String value);
    public void realmSet$want_reward(boolean value);
    public void realmSet$personDetail(PersonDetail value);
}
