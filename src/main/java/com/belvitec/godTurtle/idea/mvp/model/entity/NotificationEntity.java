/*
 * Mutable holder for one notification's fields. It is built either empty and filled through
 * setters, or in one step through the eight-argument constructor. Getters return stored values
 * unchanged, and nothing is derived or validated.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

/**
 * Not declared final, unlike the sibling entity classes, so it can be subclassed.
 */
public class NotificationEntity {
    /**
     * id is a boxed Long and may be null, while feedbackId is a primitive int that reads 0 when
     * unset. Unboxing a null getId() into a long throws NullPointerException.
     */
    private Long id;
    private int feedbackId;
    private String title;
    private String badge;
    private String body;
    private String actionContent;
    private String actionType;
    private String image;

    public NotificationEntity() {
    }

    /**
     * The parameter order differs from the field declarations: title, body, image, actionType,
     * actionContent, then badge last. All six are Strings, so passing them in field order still
     * compiles but puts values in the wrong fields.
     */
    public NotificationEntity(Long id, int feedbackId, String title, String body, String image, String actionType, String actionContent, String badge) {
        this.id = id;
        this.feedbackId = feedbackId;
        this.title = title;
        this.body = body;
        this.image = image;
        this.actionType = actionType;
        this.actionContent = actionContent;
        this.badge = badge;
    }

    public String getActionContent() {
        return this.actionContent;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getBadge() {
        return this.badge;
    }

    public String getBody() {
        return this.body;
    }

    public int getFeedbackId() {
        return this.feedbackId;
    }

    public Long getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
