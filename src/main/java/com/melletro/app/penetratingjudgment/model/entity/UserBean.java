/*
 * Holds a user's name, phone, mailbox, company and position as Strings; unlike the answer beans
 * here, every field has a setter, so it can be built and edited in code.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UserBean {

    private String name;
    private String phone;
    /**
     * All five fields start null until set.
     */
    private String mailbox;
    private String company;
    private String position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
