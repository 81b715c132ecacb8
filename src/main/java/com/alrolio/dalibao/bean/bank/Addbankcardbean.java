/*
 * Holds the bank card list reply; each row gives an id, a bank name and a card number.
 */
package com.alrolio.dalibao.bean.bank;

import java.util.List;

/**
 * The user's bank cards (user.getbanklist).
 */
public class Addbankcardbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String bank_name;
        private String card_number;
        /**
         * account_name has no getter, so it cannot be read from outside.
         */
        private String account_name;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_number() {
            return card_number;
        }

    }

}
