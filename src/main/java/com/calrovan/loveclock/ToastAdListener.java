/*
 * Ad event listener whose five overridden callbacks take no action.
 */
package com.calrovan.loveclock;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAdLoaded() {

    }

    /**
     * Every error code falls to the default branch and returns at once.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Load failures are ignored
        switch (errorCode) {
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {

    }
}
