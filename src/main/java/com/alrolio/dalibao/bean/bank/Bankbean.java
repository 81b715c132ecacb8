package com.alrolio.dalibao.bean.bank;

/**
 * One bank card, as user.delbank lists them.
 */
public class Bankbean {
    /**
     * This only declares the reply's shape; no getter exposes the fields.
     */
    private int id;
    private String bank_name;
    private String card_number;

}
