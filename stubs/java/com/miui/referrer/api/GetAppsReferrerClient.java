// Stand-in for the install-referrer client of Xiaomi's GetApps store (com.miui.referrer), which no registry here
// serves; the attribution SDK links against it. No GetApps store runs here, so the service is never available.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {}

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    /** Answers at once that the store's service is unavailable (response code 1). */
    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(1);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps store not connected");
    }

    public void endConnection() {}
}
