/*
 * Four text fields with getters only. Nothing in this class sets them, so each one stays null
 * unless a reflection-based parser fills it.
 */
package com.rennetor.pelroro.model;

public class Collection {
    private String title;
    private String description;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
