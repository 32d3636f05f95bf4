// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl), which no registry here serves. The
// attribution SDK asks it to check the app's Play licence; this stand-in always refuses, as a licence server
// that cannot be reached would.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    /** What the SDK hands in to hear the answer. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    /** Always refuses: there is no licence server behind this stand-in. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence check refused: no licence server (stand-in)"));
    }
}
