// Stand-in (see GetAppsReferrerClient): the referrer details the SDK reads; never built, as no store connects.
package com.miui.referrer.api;

public interface GetAppsReferrerDetails {
    String getInstallReferrer();

    String getInstallVersion();

    long getReferrerClickTimestampSeconds();

    long getReferrerClickTimestampServerSeconds();

    long getInstallBeginTimestampSeconds();

    long getInstallBeginTimestampServerSeconds();
}
