// Stand-in (see com.zenvoto.Zenvoto): the SDK's set-up values.
package com.zenvoto.config

import android.app.Application
import com.zenvoto.common.feature.InnerFeature

class ZenvotoConfig(
    val application: Application,
    val applicationCode: String?,
    val merchantId: String?,
    val features: List<InnerFeature>,
    val verboseConsoleLoggingEnabled: Boolean,
)
