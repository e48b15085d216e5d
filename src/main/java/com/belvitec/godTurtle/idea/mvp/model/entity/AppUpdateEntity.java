/*
 * Holds the reply of the version update check that ApiService.getAppVersion emits for a given
 * lang, as a code, a message and a DataBean describing the release. Like the other entities
 * without @SerializedName, its JSON keys must equal the field names, so the snake_case names here
 * are part of the wire format.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class AppUpdateEntity {

    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final DataBean getData() {
        return data;
    }

    public final void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a String, including version and force_version, so any ordering of
     * versions must be parsed by the caller. Comparing them as text puts "1.10" before "1.9",
     * because '1' sorts before '9' at the third character.
     */
    public static final class DataBean {

        private String id;
        private String version;
        private String platform;
        /**
         * Arrives together with update_msg_en in the same reply, so the caller picks which of the
         * two texts to show.
         */
        private String update_msg;
        private String update_msg_en;
        private String app_channel;
        private String download_url;
        /**
         * Held as text rather than a number, so checks against it must use equals, not ==.
         */
        private String update_type;
        private String force_version;

        public final String getId() {
            return id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getVersion() {
            return version;
        }

        public final void setVersion(String version) {
            this.version = version;
        }

        public final String getPlatform() {
            return platform;
        }

        public final void setPlatform(String platform) {
            this.platform = platform;
        }

        public final String getUpdate_msg() {
            return update_msg;
        }

        public final void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public final String getUpdate_msg_en() {
            return update_msg_en;
        }

        public final void setUpdate_msg_en(String update_msg_en) {
            this.update_msg_en = update_msg_en;
        }

        public final String getApp_channel() {
            return app_channel;
        }

        public final void setApp_channel(String app_channel) {
            this.app_channel = app_channel;
        }

        public final String getDownload_url() {
            return download_url;
        }

        public final void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public final String getUpdate_type() {
            return update_type;
        }

        public final void setUpdate_type(String update_type) {
            this.update_type = update_type;
        }

        public final String getForce_version() {
            return force_version;
        }

        public final void setForce_version(String force_version) {
            this.force_version = force_version;
        }
    }
}
