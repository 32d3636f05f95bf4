/*
 * Describes one asset and serializes it to a JSONObject; with org.json, a null hash, path or
 * version leaves that key out.
 */
package app.sync2

import org.json.JSONObject

data class AssetCheck(
    @JvmField val hash: String?,
    @JvmField val path: String?,
    @JvmField val version: String?,
    @JvmField val type: Int,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("hash", hash)
        put("path", path)
        put("version", version)
        put("type", type)
    }
}
