// Stand-in for the Alipay wrapper of the tsy pay SDK, which no registry serves: only the members
// this app calls, written from its callers. There is no payment service here, so a payment is
// always cancelled.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Pays an order string by Alipay and reports the outcome to the callback on the main thread.
 */
public class Alipay {

    /**
     * Code of onError when the pay string cannot be paid (here: it is empty).
     */
    private static final int ERROR_PAY = 2;

    private final String mPayParam;
    private final AlipayResultCallBack mCallback;

    /**
     * The context goes unused here, while the real wrapper needs an Activity for Alipay's PayTask.
     */
    public Alipay(Context context, String payParam, AlipayResultCallBack callback) {
        mPayParam = payParam;
        mCallback = callback;
    }

    public void doPay() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mPayParam)) {
                    mCallback.onError(ERROR_PAY);
                } else {
                    mCallback.onCancel();
                }
            }
        });
    }

    /**
     * The outcome of a payment.
     */
    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
