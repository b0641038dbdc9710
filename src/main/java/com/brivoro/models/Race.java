/*
 * Pairs an id with a display name; both are strings that stay null until their setters run.
 */
package com.brivoro.models;

/**
 * A race type (race_type_list).
 */
public class Race {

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
