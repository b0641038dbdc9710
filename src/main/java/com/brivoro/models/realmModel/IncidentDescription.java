/*
 * Persists the free-text description of an incident as a Realm object. It also holds a
 * how_here_about id and name pair, a want_reward flag and a link to the PersonDetail it belongs
 * to. Accessors read and write fields directly with no validation.
 */
package com.brivoro.models.realmModel;

import io.realm.RealmObject;

public class IncidentDescription extends RealmObject {

    /**
     * The id and name are stored as separate strings. Callers must set both, since nothing here
     * keeps them matching.
     */
    private String how_here_about_id;
    private String how_here_about_name;
    private PersonDetail personDetail;
    private String incident_description;
    /**
     * Primitive boolean, so an object that was never given a value reads false.
     */
    private boolean want_reward;

    public String getHow_here_about_id() {
        return how_here_about_id;
    }

    public void setHow_here_about_id(String how_here_about_id) {
        this.how_here_about_id = how_here_about_id;
    }

    public String getHow_here_about_name() {
        return how_here_about_name;
    }

    public void setHow_here_about_name(String how_here_about_name) {
        this.how_here_about_name = how_here_about_name;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    public String getIncident_description() {
        return incident_description;
    }

    public void setIncident_description(String incident_description) {
        this.incident_description = incident_description;
    }

    public boolean isWant_reward() {
        return want_reward;
    }

    public void setWant_reward(boolean want_reward) {
        this.want_reward = want_reward;
    }
}
