// Stand-in for the ads SDK's MobileAds: initialising reaches no service and completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void initialize(Context context, Runnable listener) {
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
