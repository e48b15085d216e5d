/*
 * Mutable, serializable model of a reply: an int code, a msg string and a list of DataBean
 * products. Each product holds prices, durations, titles and payment-method descriptions, with
 * base and _en variants. Both classes implement Serializable, so an instance can be written
 * through Java object serialization as long as the List stored in data is serializable too.
 * Getters return stored references and setters store arguments unchecked. Nothing is derived.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes it, and serialized forms written before the change then
 * fail to deserialize with InvalidClassException.
 */
public final class ProductsEntity implements Serializable {

    private int code;
    private String msg;
    /**
     * Kept by reference: the list passed to setData is the one getData returns. Later changes to
     * it show through this object and are included when it is serialized.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because the outer class serializes its data list and a
     * non-serializable element raises NotSerializableException on write.
     */
    public static final class DataBean implements Serializable {

        /**
         * Every field in this bean is a String, including numeric-looking ones such as days,
         * prices and price_per_day. With price "30" and days "30", a daily rate exists only after
         * both strings are parsed.
         */
        private String days;
        private String price;
        private String type;
        private String alipay_price;
        private String wechat_price;
        /**
         * in_app_price stands beside the alipay, wechat and paypal prices. Each is set on its own,
         * and none falls back to price.
         */
        private String in_app_price;
        private String id;
        private String title;
        private String title_en;
        private String badge_url;
        private String paypal_price;
        /**
         * A String here, unlike the int field of the same name in OnlineEntity.DataBean.
         */
        private String paypal_price_rmb;
        private String paypal_description;
        /**
         * Each description comes as a base and _en pair. The two are independent fields, so an
         * unset _en variant reads null whatever its base holds.
         */
        private String paypal_description_en;
        private String alipay_description;
        private String alipay_description_en;
        private String wechat_description;
        private String wechat_description_en;
        private String in_app_description;
        private String in_app_description_en;
        /**
         * month, duration and days are three separate strings with no conversion among them.
         */
        private String month;
        private String duration;
        /**
         * Stored as given. No code here derives it from price and days, so changing either of
         * those leaves this value as it was.
         */
        private String price_per_day;
        /**
         * product_key is a string separate from id, and nothing here ties one to the other.
         */
        private String product_key;

        public String getDays() {
            return days;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getAlipay_price() {
            return alipay_price;
        }

        public String getWechat_price() {
            return wechat_price;
        }

        public String getIn_app_price() {
            return in_app_price;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getBadge_url() {
            return badge_url;
        }

        public String getPaypal_price() {
            return paypal_price;
        }

        public String getPaypal_price_rmb() {
            return paypal_price_rmb;
        }

        public String getPaypal_description() {
            return paypal_description;
        }

        public String getPaypal_description_en() {
            return paypal_description_en;
        }

        public String getAlipay_description() {
            return alipay_description;
        }

        public String getAlipay_description_en() {
            return alipay_description_en;
        }

        public String getWechat_description() {
            return wechat_description;
        }

        public String getWechat_description_en() {
            return wechat_description_en;
        }

        public String getIn_app_description() {
            return in_app_description;
        }

        public String getIn_app_description_en() {
            return in_app_description_en;
        }

        public String getMonth() {
            return month;
        }

        public String getDuration() {
            return duration;
        }

        public String getPrice_per_day() {
            return price_per_day;
        }

        public String getProduct_key() {
            return product_key;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setAlipay_price(String alipay_price) {
            this.alipay_price = alipay_price;
        }

        public void setWechat_price(String wechat_price) {
            this.wechat_price = wechat_price;
        }

        public void setIn_app_price(String in_app_price) {
            this.in_app_price = in_app_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public void setBadge_url(String badge_url) {
            this.badge_url = badge_url;
        }

        public void setPaypal_price(String paypal_price) {
            this.paypal_price = paypal_price;
        }

        public void setPaypal_price_rmb(String paypal_price_rmb) {
            this.paypal_price_rmb = paypal_price_rmb;
        }

        public void setPaypal_description(String paypal_description) {
            this.paypal_description = paypal_description;
        }

        public void setPaypal_description_en(String paypal_description_en) {
            this.paypal_description_en = paypal_description_en;
        }

        public void setAlipay_description(String alipay_description) {
            this.alipay_description = alipay_description;
        }

        public void setAlipay_description_en(String alipay_description_en) {
            this.alipay_description_en = alipay_description_en;
        }

        public void setWechat_description(String wechat_description) {
            this.wechat_description = wechat_description;
        }

        public void setWechat_description_en(String wechat_description_en) {
            this.wechat_description_en = wechat_description_en;
        }

        public void setIn_app_description(String in_app_description) {
            this.in_app_description = in_app_description;
        }

        public void setIn_app_description_en(String in_app_description_en) {
            this.in_app_description_en = in_app_description_en;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setPrice_per_day(String price_per_day) {
            this.price_per_day = price_per_day;
        }

        public void setProduct_key(String product_key) {
            this.product_key = product_key;
        }
    }
}
