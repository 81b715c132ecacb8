// Stand-in for the BankCardUtils library, which no registry serves: only the members this app
// calls, written from its callers.
package com.nanchen.bankcardutil;

/**
 * Looks up the bank and card type of a card number from its issuer prefix (the first six digits),
 * in a small table of known prefixes of some Chinese banks. An unknown prefix gives "未知" for
 * every value.
 */
public class BankInfoUtil {

    private static final String UNKNOWN = "未知";

    /**
     * Prefix, bank name, bank id, card type.
     */
    private static final String[][] BINS = {
            {"622202", "中国工商银行", "ICBC", "借记卡"},
            {"622208", "中国工商银行", "ICBC", "借记卡"},
            {"955880", "中国工商银行", "ICBC", "借记卡"},
            {"427010", "中国工商银行", "ICBC", "信用卡"},
            {"622848", "中国农业银行", "ABC", "借记卡"},
            {"622845", "中国农业银行", "ABC", "借记卡"},
            {"621700", "中国建设银行", "CCB", "借记卡"},
            {"622700", "中国建设银行", "CCB", "借记卡"},
            {"436742", "中国建设银行", "CCB", "借记卡"},
            {"622588", "招商银行", "CMB", "借记卡"},
            {"622575", "招商银行", "CMB", "信用卡"},
            {"621661", "中国银行", "BOC", "借记卡"},
            {"601382", "中国银行", "BOC", "借记卡"},
            {"456351", "中国银行", "BOC", "借记卡"},
            {"622260", "交通银行", "COMM", "借记卡"},
            {"622262", "交通银行", "COMM", "借记卡"},
            {"622188", "中国邮政储蓄银行", "PSBC", "借记卡"},
            {"621799", "中国邮政储蓄银行", "PSBC", "借记卡"},
    };

    private String bankName = UNKNOWN;
    private String bankId = UNKNOWN;
    private String cardType = UNKNOWN;

    public BankInfoUtil(String cardNumber) {
        for (String[] bin : BINS) {
            if (cardNumber.startsWith(bin[0])) {
                bankName = bin[1];
                bankId = bin[2];
                cardType = bin[3];
                break;
            }
        }
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getCardType() {
        return cardType;
    }
}
