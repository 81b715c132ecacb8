package com.alrolio.dalibao.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * The user's orders (order.orderlist).
 */
public class Allorderbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order. Status: 1 unpaid, 2 paid, 3 shipped, 4 received, 11 reviewed, 5 cancelled, 7 refund
     * asked. ctime is a stamp in seconds. It travels in intents.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int status;
        private String good_name;
        private String good_img;
        private String s_price;
        private String price;
        private String number;
        private String ctime;
        private String ship_mobile;
        private int pay_type;
        private int good_type;
        private RefundBean refund;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getGood_img() {
            return good_img;
        }

        public void setGood_img(String good_img) {
            this.good_img = good_img;
        }

        public String getS_price() {
            return s_price;
        }

        public void setS_price(String s_price) {
            this.s_price = s_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public void setShip_mobile(String ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getGood_type() {
            return good_type;
        }

        public void setGood_type(int good_type) {
            this.good_type = good_type;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        /**
         * The refund asked for the order, if any.
         */
        public static class RefundBean implements Serializable {
            private String reason;
            private String ctime;
            private String endtime;
            private String atime;

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getAtime() {
                return atime;
            }

            public void setAtime(String atime) {
                this.atime = atime;
            }

        }

    }

}
