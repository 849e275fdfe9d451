// Stand-in for the Tencent GDT ad SDK's interstitial, which no registry serves: it fetches and
// shows no ad, it only answers its listener. Only the members that Zhanshi3Activity calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.Map;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId,
                                 UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Succeeds at once, never onNoAD; the real SDK answers only after fetching an ad.
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
    }

    /** No ad was fetched, so there is nothing to release. */
    public void destroy() {
    }

    /** No ad was fetched, so there is no extra information about it. */
    public Map<String, Object> getExt() {
        return null;
    }
}
