/*
 * Carries one text message that is set at construction and read back through getMessage().
 */
package com.melletro.app.penetratingjudgment.models.bean;

public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
