/*
 * Holds the reply of the advertising configuration request that ApiService.getAdvertising emits,
 * as a code, a message and a DataBean of display settings. No field carries @SerializedName, so a
 * name-based mapper such as Gson matches JSON keys to the field names exactly as written. Renaming
 * any field, including the snake_case ones in DataBean, means that key is no longer read.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public final class AppAdvertising {

    /**
     * Primitive int, so a reply without a code key leaves it at 0 rather than null.
     */
    private int code;
    private DataBean data;
    private String msg;

    public final int getCode() {
        return code;
    }

    public final  DataBean getData() {
        return data;
    }

    public final  String getMsg() {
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

    /**
     * Groups the settings into three parallel sets named index, adv and promotion. Each set has a
     * jump URL, a background URL and a URL type, and only the index set adds a show type.
     */
    public static final class DataBean {
        private String id;
        private String index_jump_url;
        /**
         * The only numeric field in DataBean. When the key is absent it reads as 0, so a caller
         * cannot tell a missing value from an explicit 0.
         */
        private int index_show_type;
        private String index_bg_url;
        /**
         * Kept as a String, unlike index_show_type, so the server's text passes through unchecked
         * and the caller must compare it as text.
         */
        private String index_url_type;
        private String adv_jump_url;
        private String adv_bg_url;
        private String adv_url_type;
        private String promotion_jump_url;
        private String promotion_bg_url;
        private String promotion_url_type;

        public final String getId() {
            return id;
        }

        public final String getIndex_jump_url() {
            return index_jump_url;
        }

        public final int getIndex_show_type() {
            return index_show_type;
        }

        public final String getIndex_bg_url() {
            return index_bg_url;
        }

        public final String getIndex_url_type() {
            return index_url_type;
        }

        public final String getAdv_jump_url() {
            return adv_jump_url;
        }

        public final String getAdv_bg_url() {
            return adv_bg_url;
        }

        public final String getAdv_url_type() {
            return adv_url_type;
        }

        public final String getPromotion_jump_url() {
            return promotion_jump_url;
        }

        public final String getPromotion_bg_url() {
            return promotion_bg_url;
        }

        public final String getPromotion_url_type() {
            return promotion_url_type;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setIndex_jump_url(String index_jump_url) {
            this.index_jump_url = index_jump_url;
        }

        public final void setIndex_show_type(int index_show_type) {
            this.index_show_type = index_show_type;
        }

        public final void setIndex_bg_url(String index_bg_url) {
            this.index_bg_url = index_bg_url;
        }

        public final void setIndex_url_type(String index_url_type) {
            this.index_url_type = index_url_type;
        }

        public final void setAdv_jump_url(String adv_jump_url) {
            this.adv_jump_url = adv_jump_url;
        }

        public final void setAdv_bg_url(String adv_bg_url) {
            this.adv_bg_url = adv_bg_url;
        }

        public final void setAdv_url_type(String adv_url_type) {
            this.adv_url_type = adv_url_type;
        }

        public final void setPromotion_jump_url(String promotion_jump_url) {
            this.promotion_jump_url = promotion_jump_url;
        }

        public final void setPromotion_bg_url(String promotion_bg_url) {
            this.promotion_bg_url = promotion_bg_url;
        }

        public final void setPromotion_url_type(String promotion_url_type) {
            this.promotion_url_type = promotion_url_type;
        }
    }
}
