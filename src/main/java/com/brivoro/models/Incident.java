/*
 * Pairs an id with a display name; both are strings that stay null until their setters run.
 */
package com.brivoro.models;

/**
 * A crime type (crime_type_list).
 */
public class Incident {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
