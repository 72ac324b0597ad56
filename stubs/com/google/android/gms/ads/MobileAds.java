package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (not served by any registry here). Ads are an outside service that
 * is not rebuilt: initialising does nothing, and no ad is ever loaded or shown.
 */
public class MobileAds {

    /**
     * Does nothing, unlike the real SDK, which initialises ads.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
