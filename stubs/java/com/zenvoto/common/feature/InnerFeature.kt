// Stand-in (see com.zenvoto.Zenvoto): optional SDK features the app can enable.
package com.zenvoto.common.feature

enum class InnerFeature {
    APP_EVENT_CACHE,
}
