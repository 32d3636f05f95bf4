/*
 * Declares a single OptimizeApi factory. Its default values also apply to overrides.
 */
package com.telmerix.corelib.data.utils

import com.telmerix.corelib.data.api.OptimizeApi

interface OptimizeApiProviderInterface {
    fun provideOptimizeApi(
        baseUrl : String,
        tag: String = "Optimize",
        logBody: Boolean = true,
    ): OptimizeApi

}
