package com.brivoro.models;

/**
 * A "how did you hear about us" entry (here_about_list).
 */
public class HereAbout {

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
