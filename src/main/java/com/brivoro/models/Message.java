package com.brivoro.models;

/**
 * One chat message as stored in the Firebase database; the database builds it through the no-arg
 * constructor and maps it by its getters and setters.
 */
public class Message {

    private String id;
    private String text;
    private String sender;
    private String imageUrl;
    private String message_time;

    public Message() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * "user" or "admin".
     */
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }
}
