/*
 * Holds the JSON reply of the Alipay pay request that ApiService.payAli emits. Gson fills code,
 * msg and data by the keys named in @SerializedName, and the nested OrderString carries the
 * orderString value found inside data.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AliPayResEntity {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private OrderString data;

    public final Integer getCode() {
        return code;
    }

    public final OrderString getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setData(OrderString data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Prints data through OrderString.toString, so the full order string appears wherever this
        // object is logged.
        return "AliPayResEntity(code=" + code + ", msg=" + msg + ", data=" + data
                + ')';
    }


    /**
     * Wraps the single orderString key. A reply without data leaves getData() null, so
     * getData().getOrderString() then throws.
     */
    public static final class OrderString {

        @SerializedName("orderString")
        @Expose
        private String orderString;

        public final String getOrderString() {
            return orderString;
        }

        public final void setOrderString(String orderString) {
            this.orderString = orderString;
        }

        @Override
        public String toString() {
            return "OrderString(orderString=" + orderString
                    + ')';
        }

    }

}
