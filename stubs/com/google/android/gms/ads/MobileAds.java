package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (not served by any registry here). Ads are an outside service that
 * is not rebuilt: initialising only records the app id, and no ad is ever loaded or shown.
 */
public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
