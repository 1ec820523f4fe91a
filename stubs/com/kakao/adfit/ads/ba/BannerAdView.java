// Stand-in for the ad SDK's banner: it shows no ad, keeps what it is given and reports each load
// as loaded, or as failed with errorCode when that is set, unless it is paused or destroyed.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.view.View;

import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends View {

    public String clientId;
    public AdListener adListener;
    public boolean paused;
    public boolean destroyed;
    public int errorCode;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls the listener at once inside loadAd, unlike the SDK, which loads over the network and
     * reports later.
     */
    public void loadAd() {
        if (paused || destroyed)
            return;
        if (errorCode != 0)
            adListener.onAdFailed(errorCode);
        else
            adListener.onAdLoaded();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
