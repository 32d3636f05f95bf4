/*
 * Pairs the HTTP client with an injectable millisecond clock.
 */
package app.dispatch

import okhttp3.OkHttpClient

class DownloadClient(val client: OkHttpClient, val now: () -> Long = { System.currentTimeMillis() })
