/*
 * Mutable model of a reply holding an int code, a msg string and a list of DataBean entries. Each
 * entry describes one option through price, duration, title and per-payment-method price and
 * description strings. Nothing is computed: getters hand back what setters stored. The list is
 * kept by reference, so adding to the list returned by getData changes this object. A new instance
 * has code 0 and null msg and data.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import java.util.List;

public final class OnlineEntity {

    private int code;
    private String msg;
    /**
     * Null until setData runs, which is different from an empty list, so callers iterating
     * getData() must handle both.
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
     * All fields are Strings except paypal_price_rmb, which is an int here.
     * ProductsEntity.DataBean declares a field of the same name as a String, so values cannot move
     * between the two beans without conversion.
     */
    public static final class DataBean {

        /**
         * duration and month are both unparsed text, and no code here relates one to the other.
         */
        private String duration;
        private String month;
        /**
         * price and the alipay, wechat and paypal prices are separate strings with no link between
         * them, so setting price leaves the others untouched.
         */
        private String price;
        private String type;
        private String alipay_price;
        private String wechat_price;
        private String id;
        private String title;
        /**
         * title_en sits beside title with no fallback between them. An unset title_en reads null
         * even when title is set.
         */
        private String title_en;
        private String badge_url;
        private String paypal_price;
        /**
         * Primitive int, so an unset value reads 0, which cannot be told apart from a real zero.
         */
        private int paypal_price_rmb;
        private String paypal_description;
        private String alipay_description;
        private String wechat_description;

        public String getDuration() {
            return duration;
        }

        public String getMonth() {
            return month;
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

        public int getPaypal_price_rmb() {
            return paypal_price_rmb;
        }

        public String getPaypal_description() {
            return paypal_description;
        }

        public String getAlipay_description() {
            return alipay_description;
        }

        public String getWechat_description() {
            return wechat_description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setMonth(String month) {
            this.month = month;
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

        public void setPaypal_price_rmb(int paypal_price_rmb) {
            this.paypal_price_rmb = paypal_price_rmb;
        }

        public void setPaypal_description(String paypal_description) {
            this.paypal_description = paypal_description;
        }

        public void setAlipay_description(String alipay_description) {
            this.alipay_description = alipay_description;
        }

        public void setWechat_description(String wechat_description) {
            this.wechat_description = wechat_description;
        }
    }
}
