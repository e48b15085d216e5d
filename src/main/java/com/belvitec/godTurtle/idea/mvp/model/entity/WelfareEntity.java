/*
 * Holds a response with a code, a message and a data object carrying one hours count. Field names
 * double as JSON keys under Gson's default naming.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class WelfareEntity {

    private int code;
    private DataBean data;
    private String msg;

    public final int getCode() {
        return code;
    }

    public final DataBean getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(DataBean data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public static final class DataBean {

        /**
         * A missing "hours" key leaves 0, while a missing "data" object leaves getData() null, so
         * check data before reading hours.
         */
        private int hours;

        public final int getHours() {
            return hours;
        }

        public final void setHours(int hours) {
            this.hours = hours;
        }
    }
}
