/*
 * Mutable holder for four values (int id and status, String value and ip), each with an unchecked
 * getter and setter; ints read 0 and strings null until set.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class NetEntity {

    private int id;
    private String value;
    private String ip;
    private int status;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getIp() {
        return ip;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
