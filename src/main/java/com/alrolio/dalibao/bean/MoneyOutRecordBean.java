/*
 * Holds the cash-out history reply: a list of rows giving the amount, the target bank and card,
 * and the time, all as strings.
 */
package com.alrolio.dalibao.bean;

import java.util.List;

/**
 * The user's cash-outs (user.getcashlist).
 */
public class MoneyOutRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * money and ctime are text, so sums or sorting need parsing first. card_number is kept as
         * the reply gives it.
         */
        private String money;
        private String bank_name;
        private String card_number;
        private String ctime;

        public String getMoney() {
            return money;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getCtime() {
            return ctime;
        }

    }

}
