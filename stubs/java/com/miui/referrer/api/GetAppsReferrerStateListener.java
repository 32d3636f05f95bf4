// Stand-in (see GetAppsReferrerClient): what the attribution SDK hands in to hear the connection's outcome.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
