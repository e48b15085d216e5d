/*
 * Plain mutable container for a login reply: an int code, a msg string and one DataBean, which
 * holds a token, invite values, two int flags and three nested beans (InviteCodeBean, UserBean,
 * WxUserBean). Nothing is computed here. Every getter returns the field exactly as last set, and
 * every setter stores its argument unchecked, so whoever builds the tree fills it top-down and
 * readers get it back unchanged. Instances come only from the implicit no-argument constructor,
 * which leaves ints at 0 and every reference null until a setter runs.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

/**
 * Declared final, so it cannot be subclassed. All state lives in the three fields below and in the
 * static nested beans, which keep no reference back to an outer instance.
 */
public final class LoginEntity {

    /**
     * Reads 0 when never set, so a reader cannot tell an explicit 0 from an absent value.
     */
    private int code;
    /**
     * Null until setData runs. Callers chaining getData().getToken() must check for null first, or
     * the chain throws NullPointerException.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference, so the DataBean passed in is shared with every other holder, not
     * copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so an instance can exist without any LoginEntity and can be attached to more
     * than one.
     */
    public static final class DataBean {

        private InviteCodeBean invite_code;
        /**
         * invite_point is text while invite_count is an int, so only the count can be used in
         * arithmetic without parsing. A null invite_point means it was never set.
         */
        private String invite_point;
        private int invite_count;
        private String token;
        private UserBean user;
        /**
         * is_new_user and is_show_rent are int flags, not booleans. Nothing limits their values,
         * so any int, negatives included, is stored as given.
         */
        private int is_new_user;
        private WxUserBean wx_user;
        private int is_show_rent;

        public InviteCodeBean getInvite_code() {
            return invite_code;
        }

        public String getInvite_point() {
            return invite_point;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * This field's accessors do not follow the get/set prefix pattern used elsewhere. Callers
         * must use is_new_user() and set_new_user(int) by exactly these names, and this one
         * returns the raw int rather than a boolean.
         */
        public int is_new_user() {
            return is_new_user;
        }

        public WxUserBean getWx_user() {
            return wx_user;
        }

        public int is_show_rent() {
            return is_show_rent;
        }

        public void setInvite_code(InviteCodeBean invite_code) {
            this.invite_code = invite_code;
        }

        public void setInvite_point(String invite_point) {
            this.invite_point = invite_point;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Drops the leading "is" from the field name, so the setter reads set_new_user and does
         * not mirror the getter is_new_user().
         */
        public void set_new_user(int is_new_user) {
            this.is_new_user = is_new_user;
        }

        public void setWx_user(WxUserBean wx_user) {
            this.wx_user = wx_user;
        }

        /**
         * Follows the same naming as set_new_user: set_show_rent pairs with the getter
         * is_show_rent().
         */
        public void set_show_rent(int is_show_rent) {
            this.is_show_rent = is_show_rent;
        }

        /**
         * Every field here is a String, including click_count and register_count. A count such as
         * "12" stays text, and parsing it, along with handling null or empty, is left to the
         * caller.
         */
        public static final class InviteCodeBean {

            private String code;
            private String click_count;
            private String register_count;
            /**
             * time is kept as an unparsed string, and no format is enforced.
             */
            private String time;

            public String getCode() {
                return code;
            }

            public String getClick_count() {
                return click_count;
            }

            public String getRegister_count() {
                return register_count;
            }

            public String getTime() {
                return time;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setClick_count(String click_count) {
                this.click_count = click_count;
            }

            public void setRegister_count(String register_count) {
                this.register_count = register_count;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Holds account details as strings even where they look numeric: point, balance and
         * max_online are text, and only is_expired is an int.
         */
        public static final class UserBean {

            private String id;
            private String create_time;
            private String email;
            private String phone;
            private String client_ip;
            private String code;
            /**
             * point and balance are strings, so "10" and "10.00" are different values here. Any
             * comparison or sum needs both parsed first.
             */
            private String point;
            private String balance;
            private String max_online;
            private String avatar;
            private String unique_id;
            /**
             * expire_time and is_expired are set independently, and nothing here keeps them
             * consistent. A reader can see an expire_time while is_expired is still 0.
             */
            private String expire_time;
            private int is_expired;

            public String getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getEmail() {
                return email;
            }

            public String getPhone() {
                return phone;
            }

            public String getClient_ip() {
                return client_ip;
            }

            public String getCode() {
                return code;
            }

            public String getPoint() {
                return point;
            }

            public String getBalance() {
                return balance;
            }

            public String getMax_online() {
                return max_online;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public String getExpire_time() {
                return expire_time;
            }

            /**
             * Returns the int as stored, which is 0 if set_expired was never called.
             */
            public int is_expired() {
                return is_expired;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setClient_ip(String client_ip) {
                this.client_ip = client_ip;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setMax_online(String max_online) {
                this.max_online = max_online;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }

            /**
             * Like set_new_user, it drops the "is" prefix and pairs with the getter is_expired().
             */
            public void set_expired(int is_expired) {
                this.is_expired = is_expired;
            }
        }

        /**
         * All thirteen fields are Strings, even sex and the two timestamps. None are validated, so
         * a missing value reads back as null rather than a default.
         */
        public static final class WxUserBean {

            private String id;
            /**
             * user_id is stored apart from UserBean.id, and nothing here links the two, so
             * matching them is up to callers.
             */
            private String user_id;
            private String open_id;
            private String union_id;
            private String nickname;
            private String sex;
            private String province;
            private String city;
            private String country;
            private String head_img_url;
            /**
             * privilege is a single string rather than a list, and any inner structure is not
             * parsed here.
             */
            private String privilege;
            private String create_time;
            private String update_time;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getOpen_id() {
                return open_id;
            }

            public String getUnion_id() {
                return union_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSex() {
                return sex;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCountry() {
                return country;
            }

            public String getHead_img_url() {
                return head_img_url;
            }

            public String getPrivilege() {
                return privilege;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setOpen_id(String open_id) {
                this.open_id = open_id;
            }

            public void setUnion_id(String union_id) {
                this.union_id = union_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setHead_img_url(String head_img_url) {
                this.head_img_url = head_img_url;
            }

            public void setPrivilege(String privilege) {
                this.privilege = privilege;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
