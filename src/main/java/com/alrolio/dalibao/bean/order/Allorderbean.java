/*
 * Holds the order list reply. Each order row, with an optional refund nested inside, is
 * Serializable, so a whole row can travel to another screen in an Intent.
 */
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

    /**
     * One order. Status: 1 unpaid, 2 paid, 3 shipped, 4 received, 11 reviewed, 5 cancelled, 7 refund
     * asked. ctime is a stamp in seconds. It travels in intents.
     */
    public static class DataBean implements Serializable {
        /**
         * Serializable holds only if every field type is serializable. RefundBean implements it
         * for that reason, and any new nested type must do the same, or writing the extra fails
         * with NotSerializableException.
         */
        private int id;
        private int status;
        private String good_name;
        private String good_img;
        /**
         * s_price, price and number are text, so totals must be parsed first. status, pay_type and
         * good_type are ints.
         */
        private String s_price;
        private String price;
        private String number;
        /**
         * ctime is text in seconds. Multiply it by 1000 wherever milliseconds are expected, e.g.
         * "1600000000" becomes 1600000000000.
         */
        private String ctime;
        private String ship_mobile;
        private int pay_type;
        private int good_type;
        /**
         * May be absent for orders with no refund, so check it before reading its times.
         */
        private RefundBean refund;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getGood_img() {
            return good_img;
        }

        public String getS_price() {
            return s_price;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getCtime() {
            return ctime;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public int getPay_type() {
            return pay_type;
        }

        public int getGood_type() {
            return good_type;
        }

        public RefundBean getRefund() {
            return refund;
        }

        /**
         * The refund asked for the order, if any.
         */
        public static class RefundBean implements Serializable {
            /**
             * All four refund times are kept as text, as the reply gives them.
             */
            private String reason;
            private String ctime;
            private String endtime;
            private String atime;

            public String getReason() {
                return reason;
            }

            public String getCtime() {
                return ctime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getAtime() {
                return atime;
            }

        }

    }

}
