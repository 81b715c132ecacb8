package com.alrolio.dalibao.bean.bank;

/**
 * One bank card, as user.delbank lists them.
 */
public class Bankbean {
    private int id;
    private String bank_name;
    private String card_number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

}
