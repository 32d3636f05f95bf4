/*
 * Bundles several unrelated callback implementations in one class. Each interface method casts the
 * captured backend to the type it needs, and invoke(obj) uses kind to choose a cast and a call.
 * sendRequest performs a gzip-compressed JSON POST and turns the outcome into a z0_2 holding a
 * status code, an optional redirect URL and a wait time read from the reply. removeApplyObserver
 * edits a shared observer list while holding that list's lock. A backend of the wrong type shows
 * up as a ClassCastException at the first cast.
 */
package app.net.transport

import a7.z0_2
import android.content.Context
import android.util.Log
import com.google.firebase.encoders.EncodingException
import h7.i0_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.collections.b0_2
import app.util.codec.d0_2
import app.util.codec.g0_2
import app.util.codec.k0_2
import app.util.codec.v0_2
import okhttp3.EventListener
import okhttp3.internal.connection.RealCall
import y6.w_2
import y6.x_2
import y9.s
import yh.v_2

/**
 * One class for several small callbacks; [kind] selects what [invoke] does with the captured [backend].
 */
class HttpUploader(
    @JvmField val backend: Any?,
    @JvmField val kind: Int
) : ma.f_2, q6.q_2, EventListener.Factory, p6.g_2<Any?>, w_2<Any?>, i9.g_2 {

    constructor(source: u6.a_2?, backend: Any?, kind: Int) : this(backend, kind)

    /**
     * source and time are dropped. Kind 11 matches no case in invoke, so invoke only casts obj to
     * u6.b_2.
     */
    constructor(source: u6.a_2?, backend: Any?, time: Long) : this(backend, 11)

    override fun a(configuration: i9.f_2): i9.h_2 {
        val context = this.backend as Context
        val databaseName = configuration.b
        val callback = configuration.c
        // Both checks run before anything is built: a null callback fails first, then a null or
        // empty name.
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        if (databaseName == null || databaseName.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The copy keeps context, name and callback and sets its last two arguments to true; its
        // five fields go straight to j9.j_2.
        val noBackupConfiguration = i9.f_2(context, databaseName, callback, true, true)
        return j9.j_2(
            noBackupConfiguration.a,
            noBackupConfiguration.b,
            noBackupConfiguration.c,
            noBackupConfiguration.d,
            noBackupConfiguration.e
        )
    }

    override fun b(): ma.g_2 {
        return this.backend as ma.g_2
    }

    override fun c(timeUs: Long, buffer: p6.p_2) {
        h7.b_2.d(timeUs, buffer, (this.backend as ga.m).c as Array<i0_2>)
    }

    /**
     * Returns 1 only when the codec's mime type equals format.n or x_2.b(format) and
     * codecInfo.c(format, false) holds. For example, a matching type that fails that check gives
     * 0.
     */
    override fun d(o: Any?): Int {
        val format = this.backend as m6.p_2
        val codecInfo = o as y6.p_2
        val mimeType: String = codecInfo.b
        if (mimeType != format.n && mimeType != x_2.b(format)) {
            return 0
        }
        if (codecInfo.c(format, false)) {
            return 1
        }
        return 0
    }

    /**
     * The call argument is ignored, so every call gets the same listener object.
     */
    override fun e(call: RealCall): EventListener {
        val listener = this.backend as EventListener
        return listener
    }

    @Throws(IOException::class)
    fun sendRequest(h8: pp.h_2): z0_2 {
        val transportBackend = this.backend as xh.b_2
        val url = h8.b as URL
        val sb2 = "TRuntime." + "CctTransportBackend"
        // Priority 4 is Log.INFO, so the line is written only when INFO logging is enabled for
        // that tag.
        if (Log.isLoggable(sb2, 4)) {
            Log.i(sb2, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = transportBackend.g
        httpURLConnection.doOutput = true
        // With redirects turned off, 301, 302 and 307 replies reach the check below and are
        // returned with their Location instead of being followed.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when h8.d is non-null.
        val str = h8.d as String?
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            // The nested use blocks close the gzip stream first, which writes its trailer, and
            // then the connection's output stream.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    transportBackend.a.encode(h8.c as yh.n_2, BufferedWriter(OutputStreamWriter(gZIPOutputStream)))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before the IOException clause to map to 500 rather than 400.
            s.v("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return z0_2(500, null, 0L)
        } catch (e2: UnknownHostException) {
            s.v("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return z0_2(500, null, 0L)
        } catch (e3: EncodingException) {
            s.v("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return z0_2(400, null, 0L)
        } catch (e4: IOException) {
            s.v("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return z0_2(400, null, 0L)
        }
        // Reading responseCode waits for the server's reply to the request written above.
        val responseCode = httpURLConnection.responseCode
        val sb3 = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(sb3, 4)) {
            Log.i(sb3, String.format("Status Code: %d", responseCode))
        }
        s.s("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        s.s("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = httpURLConnection.getHeaderField("Location")
            return z0_2(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, such as 404 or 503, returns with no URL and a wait of 0.
        if (responseCode != 200) {
            return z0_2(responseCode, null, 0L)
        }
        // Only a Content-Encoding of exactly gzip is decompressed; any other or missing value
        // reads the stream as it is.
        httpURLConnection.inputStream.use { inputStream ->
            val responseStream: InputStream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            responseStream.use {
                // v_2.a parses the reply, and its field a becomes the wait time in the result.
                val nextRequestWaitMillis = v_2.a(BufferedReader(InputStreamReader(it))).a
                return z0_2(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * The list is rebuilt and the field replaced rather than edited in place, so a reader holding
     * the old list keeps it unchanged. For example, [A, B, A] minus A gives [B, A].
     */
    fun removeApplyObserver() {
        val observer = this.backend as Function2<*, *, *>
        synchronized(z1.o_2.c) {
            val observers = z1.o_2.h
            val remaining = ArrayList<Any?>(b0_2.o(observers as Iterable<*>, 10))
            var removed = false
            for (item in observers) {
                var keep = true
                // only the first matching entry is dropped
                if (!removed && item == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    remaining.add(item)
                }
            }
            z1.o_2.h = remaining
        }
    }

    /**
     * Kinds 3 to 7 hand a value to a k0_2, and kinds 9 and 10 update a u6.h_2. Every other kind,
     * including 8 and 11, only casts obj to u6.b_2.
     */
    override fun invoke(obj: Any?) {
        when (this.kind) {
            3 -> {
                val k0Var = this.backend as m6.b0_2
                val m = obj as k0_2
                m.y(k0Var)
            }
            4 -> {
                val k0Var3 = this.backend as v0_2
                val m4 = obj as k0_2
                m4.k(k0Var3)
            }
            5 -> {
                val layoutNode = this.backend as o6.c_2
                val m6 = obj as k0_2
                m6.o(layoutNode)
            }
            6 -> {
                val shape = this.backend as t6.v_2
                val m2 = obj as k0_2
                // Kind 6 passes the field O of shape.a, not the shape itself.
                m2.y(shape.a.O)
            }
            7 -> {
                val k0Var2 = this.backend as d0_2
                val m3 = obj as k0_2
                m3.l(k0Var2)
            }
            9 -> {
                val k0Var4 = this.backend as g0_2
                val state = obj as u6.h_2
                state.n = k0Var4
            }
            10 -> {
                val shift = this.backend as t6.f_2
                val state = obj as u6.h_2
                // Adds the offsets: for example, x of 5 with shift.g of 3 becomes 8, while y grows
                // by shift.e.
                state.x += shift.g
                state.y += shift.e
            }
            else -> {
                obj as u6.b_2
            }
        }
    }
}
