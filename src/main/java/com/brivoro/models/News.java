/*
 * Holds one newsfeed item's text, picture link and creation time, all filled through setters. Its
 * fields are only String and int, so default serialization covers it.
 */
package com.brivoro.models;

import java.io.Serializable;

/**
 * One newsfeed item; travels to NewsDetailActivity as an intent extra.
 */
public class News implements Serializable {

    /**
     * id and unique_id have setters but no getters, so they can be filled but not read back
     * through this class.
     */
    private String id;
    private int unique_id;
    private String title;
    private String description;
    private String image_url;
    /**
     * Kept as the raw string given to the setter; no date parsing happens here.
     */
    private String created_at;

    public void setId(String id) {
        this.id = id;
    }

    public void setUnique_id(int unique_id) {
        this.unique_id = unique_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
