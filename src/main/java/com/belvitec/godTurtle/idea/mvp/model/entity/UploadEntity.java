/*
 * Holds a response with a code, a message and a data object carrying one url string. With no
 * @SerializedName, Gson's default naming matches JSON keys to these field names.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class UploadEntity {

    /**
     * A primitive int, so an absent "code" key reads as 0 rather than null.
     */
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

        private String url;

        public final String getUrl() {
            return url;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }
}
