/*
 * Gathers attribution identifiers from an install referrer manager, key-value storage and a device
 * identifier provider into one map. Each add method fills only its own fields and returns the
 * builder, so calls chain and can come in any order. build reads whatever has been set at that
 * moment, so the add calls must come first.
 */
package com.telmerix.corelib.data.repositoryimpl.optimize

import analytics2.KeyValueStorage
import analytics2.DeviceIdentifierProvider
import referrer.InstallReferrerManagerInterface

class AppsFlyerPayloadBuilder {
    private var appsFlyerId: String? = null
    private var gaid: String? = null
    private var idfv: String? = null
    private var installReferrer: String? = null
    private var queryParams: String? = null

    suspend fun addInstallReferrer(installReferrerManager: InstallReferrerManagerInterface) = apply {
        installReferrer = installReferrerManager.getInstallReferrer()
    }

    fun addQueryParams(storage: KeyValueStorage) = apply {
        queryParams = storage.get("afQueryParamsKey", "")
    }

    suspend fun addUserInfo(userIdProvider: DeviceIdentifierProvider) = apply {
        appsFlyerId = userIdProvider.getAppsFlyerId()
        gaid = userIdProvider.getAdvertisingGaid()
        idfv = userIdProvider.getIdfv()
    }

    /**
     * Key order follows the listed pairs, since both filterValues and mapValues keep insertion
     * order. With only gaid and idfv set, the result is {gaid, idfv}.
     */
    fun build(): Map<String, Any> {
        // Only identifiers that are set end up in the payload
        return linkedMapOf(
            "appsflyer_id" to appsFlyerId,
            "gaid" to gaid,
            "idfv" to idfv,
            "install_referrer" to installReferrer,
            "query_params" to queryParams
        ).filterValues { it != null }
            .mapValues { it.value as Any }

    }
}
