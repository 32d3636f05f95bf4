// Stand-in (see InstallReferrerClient): the referrer the Play Store reports for this install.
package com.android.installreferrer.api

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long = 0L,
    val installBeginTimestampSeconds: Long = 0L,
)
