// Stand-in for the WeChat pay wrapper of the tsy pay SDK, which no registry serves: only the
// members this app calls, written from its callers. There is no payment service here, so a
// payment is always cancelled.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Pays by WeChat from the JSON pay parameters and reports the outcome to the callback on the main
 * thread.
 */
public class WXPay {

    /**
     * Code of onError when the parameters are not JSON or lack a field that WeChat needs.
     */
    private static final int ERROR_PAY_PARAM = 2;

    /**
     * The real wrapper also refuses a blank "package" field, but this list leaves it out, so
     * params without it still reach onCancel.
     */
    private static final String[] REQUIRED_FIELDS = {"appid", "partnerid", "prepayid", "noncestr", "timestamp", "sign"};

    private static WXPay sInstance;

    private WXPay() {
    }

    /**
     * Must be called before {@link #getInstance}; there is no WeChat to register the app id with
     * here.
     */
    public static void init(Context context, String appId) {
        if (sInstance == null) {
            sInstance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return sInstance;
    }

    public void doPay(String payParam, final WXPayResultCallBack callback) {
        final boolean valid = hasRequiredFields(payParam);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    callback.onError(ERROR_PAY_PARAM);
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    private static boolean hasRequiredFields(String payParam) {
        JsonObject param;
        try {
            param = JsonParser.parseString(payParam).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            return false;
        }
        for (String field : REQUIRED_FIELDS) {
            JsonElement value = param.get(field);
            if (value == null || !value.isJsonPrimitive() || value.getAsString().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The outcome of a payment.
     */
    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
