/*
 * Holds a response with a code, a message and a user record of account, contact, balance, time and
 * status fields. Nothing is annotated, so under Gson's default naming the snake_case field names,
 * such as cn_expire_time, are themselves the JSON keys. Renaming a field therefore breaks its
 * mapping. The numeric fields are primitive ints, so an absent key reads as 0 and cannot be told
 * apart from a real 0.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class UserRegisterEntity {

    /**
     * Separate from DataBean.code; the nested class has its own field of the same name.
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

        private int id;
        /**
         * cn_expire_time, create_time and expire_time are raw strings. Any date comparison needs
         * parsing in a format this class does not define.
         */
        private String cn_expire_time;
        private String token;
        /**
         * A String rather than a number, so arithmetic needs parsing first. Gson still accepts a
         * JSON number here and stores its text.
         */
        private String balance;
        private String phone;
        private int max_online;
        private String email;
        private int point;
        private String client_ip;
        private String unique_id;
        /**
         * is_expired, is_cn_expired and is_overseas are ints, not booleans. A JSON true or false
         * for them fails the parse with JsonSyntaxException.
         */
        private int is_expired;
        private int is_cn_expired;
        private int is_overseas;
        private int code;
        private String create_time;
        private String avatar;
        private String expire_time;

        public final String getAvatar() {
            return avatar;
        }

        public final String getBalance() {
            return balance;
        }

        public final String getClient_ip() {
            return client_ip;
        }

        public final String getCn_expire_time() {
            return cn_expire_time;
        }

        public final int getCode() {
            return code;
        }

        public final String getCreate_time() {
            return create_time;
        }

        public final String getEmail() {
            return email;
        }

        public final String getExpire_time() {
            return expire_time;
        }

        public final int getId() {
            return id;
        }

        public final int getMax_online() {
            return max_online;
        }

        public final String getPhone() {
            return phone;
        }

        public final int getPoint() {
            return point;
        }

        public final String getToken() {
            return token;
        }

        public final String getUnique_id() {
            return unique_id;
        }

        /**
         * These accessors drop the get/set prefixes. Gson reads and writes fields directly, so the
         * JSON mapping is unaffected, but bean-property tools will not pair is_cn_expired() with
         * set_cn_expired().
         */
        public final int is_cn_expired() {
            return is_cn_expired;
        }

        public final int is_expired() {
            return is_expired;
        }

        public final int is_overseas() {
            return is_overseas;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setBalance(String balance) {
            this.balance = balance;
        }

        public final void setClient_ip(String client_ip) {
            this.client_ip = client_ip;
        }

        public final void setCn_expire_time(String cn_expire_time) {
            this.cn_expire_time = cn_expire_time;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setMax_online(int max_online) {
            this.max_online = max_online;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }

        public final void setPoint(int point) {
            this.point = point;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public final void set_cn_expired(int is_cn_expired) {
            this.is_cn_expired = is_cn_expired;
        }

        public final void set_expired(int is_expired) {
            this.is_expired = is_expired;
        }

        public final void set_overseas(int is_overseas) {
            this.is_overseas = is_overseas;
        }
    }
}
