/*
 * Builds Socket.IO client sockets that connect over websocket only, send a given User-Agent
 * through their own OkHttp client, and optionally carry a URL-encoded referer query. create sets
 * the options and the client, builds the socket with IO.socket, then passes it to attachSherlock.
 * attachSherlock names the socket from a shared counter and registers lifecycle listeners on the
 * socket and its manager. observeMessages then adds catch-all listeners if the socket class has
 * them, or else a manager packet listener. Each listener turns the event arguments into one
 * payload string and skips names in ENGINE_EVENTS.
 */
package com.telmerix.corelib.data.utils

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.OkHttpClient
import org.json.JSONArray
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicLong

object SocketIOFactory {

    /**
     * This counter is shared by every socket this object creates, and incrementAndGet starts at 1,
     * so the third socket of kind "site" is named "site#3".
     */
    private val socketSeq = AtomicLong()

    @Throws(URISyntaxException::class)
    fun create(
        swReferer: String? = null,
        url: String,
        userAgent: String,
        kind: String = "site"
    ): Socket {
        // The referer is encoded so that characters such as & or = stay inside its value, and "a
        // b" becomes "referer=a+b". A null swReferer leaves the query unset.
        val query = swReferer?.let { "referer=${URLEncoder.encode(it, "UTF-8")}" }

        val options = IO.Options().apply {
            timeout = 20000
            // forceNew gives each call its own manager, so two sockets to the same URL never share
            // a connection.
            forceNew = true
            reconnectionDelay = 1000
            transports = arrayOf("websocket")      // ⚠️ TANPA polling

            if (query != null) {
                this.query = query
            }
        }

        // The interceptor replaces any User-Agent header on every request this client makes.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .build()
                )
            }
            .build()

        // The same client is used for both factories, so the websocket handshake also carries the
        // User-Agent header.
        options.callFactory = client
        options.webSocketFactory = client

        val socket = IO.socket(url, options)

        attachSherlock(socket, kind, url)

        return socket
    }



    private val ENGINE_EVENTS = setOf(
        "connect",
        "disconnect",
        "connect_error",
        "reconnect",
        "reconnect_attempt",
        "reconnect_error",
        "reconnect_failed",
        "open",
        "close",
        "packet",
        "error",
        "connecting",
        "connect_timeout",
        "ping",
        "pong"
    )

    private fun isEngineEvent(name: String): Boolean = name in ENGINE_EVENTS

    private fun stringifyArg(value: Any?): String = when (value) {
        null -> "null"
        is String -> value
        is Number, is Boolean -> value.toString()
        else -> value.toString()
    }

    /**
     * A single argument is kept as its plain string. Several arguments become a JSON array, so "a"
     * and 1 give ["a",1]. Empty input, or a JSONArray that fails to build, gives null.
     */
    private fun toPayloadString(values: List<Any?>): String? {
        if (values.isEmpty()) return null
        return runCatching {
            if (values.size == 1) {
                stringifyArg(values.first())
            } else {
                JSONArray(values).toString()
            }
        }.getOrNull()
    }

    private fun toPayloadString(values: Array<out Any?>): String? =
        toPayloadString(values.toList())

    private fun attachSherlock(socket: Socket, kind: String, url: String) {
        val socketId = "$kind#${socketSeq.incrementAndGet()}"
        // The whole url is used when it has no parsable host.
        val host = runCatching { URI(url).host }.getOrNull() ?: url

        fun lifecycle(phase: String, reason: String? = null, detail: String? = null) {
        }

        fun message(scope: String?, event: String, payload: String?) {
        }

        // Connect, disconnect and connect_error are registered on the socket, while the reconnect
        // events are registered on its manager from socket.io(). A finished reconnect and a
        // reconnect attempt both report the same "reconnect" phase.
        socket.on("connect") { lifecycle("open") }
        socket.on("disconnect") { args ->
            lifecycle("close", reason = args.firstOrNull()?.toString())
        }
        socket.on("connect_error") { args ->
            lifecycle("failure", detail = args.firstOrNull()?.toString())
        }
        socket.io().on("reconnect") { lifecycle("reconnect") }
        socket.io().on("reconnect_attempt") { lifecycle("reconnect") }
        socket.io().on("reconnect_error") { args ->
            lifecycle("failure", detail = args.firstOrNull()?.toString())
        }
        socket.io().on("reconnect_failed") {
            lifecycle("failure", detail = "reconnect_failed")
        }

        observeMessages(socket, ::message)
    }

    // Catch-all listeners are looked up reflectively; the manager's "packet" event is used when neither exists.
    private fun observeMessages(socket: Socket, message: (String?, String, String?) -> Unit) {
        // Any failure while looking up or invoking the method counts as not attached. Only the
        // first public onAnyIncoming method with one parameter is tried.
        val incomingAttached = runCatching {
            val method = socket.javaClass.methods.firstOrNull {
                it.name == "onAnyIncoming" && it.parameterTypes.size == 1
            }
            if (method == null) {
                false
            } else {
                method.invoke(socket, Emitter.Listener { args ->
                    if (args.isEmpty()) return@Listener
                    val event = args[0]?.toString() ?: return@Listener
                    // Connection events such as "connect" are dropped here so that only
                    // application events are reported. An event with no arguments gets an empty
                    // payload rather than null.
                    if (isEngineEvent(event)) return@Listener
                    val payload = if (args.size == 1) {
                        ""
                    } else {
                        toPayloadString(args.copyOfRange(1, args.size)) ?: ""
                    }
                    message("incoming", event, payload)
                })
                true
            }
        }.getOrDefault(false)

        val outgoingAttached = runCatching {
            val method = socket.javaClass.methods.firstOrNull {
                it.name == "onAnyOutgoing" && it.parameterTypes.size == 1
            }
            if (method == null) {
                false
            } else {
                method.invoke(socket, Emitter.Listener { args ->
                    if (args.isEmpty()) return@Listener
                    val event = args[0]?.toString() ?: return@Listener
                    if (isEngineEvent(event)) return@Listener
                    val payload = if (args.size == 1) {
                        ""
                    } else {
                        toPayloadString(args.copyOfRange(1, args.size)) ?: ""
                    }
                    message("outgoing", event, payload)
                })
                true
            }
        }.getOrDefault(false)

        // The packet fallback is only used when neither catch-all could be attached.
        if (!incomingAttached && !outgoingAttached) {
            runCatching {
                socket.io()?.on("packet") { args ->
                    if (args.isEmpty()) return@on
                    val event = args[0]?.toString() ?: return@on
                    if (isEngineEvent(event)) return@on
                    // Unlike the catch-all path, a packet with no data is dropped instead of being
                    // reported with an empty payload.
                    if (args.size < 2) return@on
                    val dataStr = toPayloadString(args.copyOfRange(1, args.size)) ?: return@on

                    message("incoming/packet", event, dataStr)
                }
            }
        }
    }
}
