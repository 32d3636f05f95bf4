package app.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.nio.ByteBuffer;

import kotlin.collections.CollectionsKt;

import app.cache.CacheUtils;
import app.drawable.CustomDrawable;
import app.image.CacheDirectoryProvider;
import app.image.DiskCacheEntry;
import app.image.ImageMetadata;
import app.image.ServerKind;
import app.request.ImageRequest;
import app.response.ResponseHandler;
import app.util.coroutines.Continuation;

import io.bytes2.BufferedSink;
import io.bytes2.BufferedSource;
import io.bytes2.BytesUtils;

/**
 * Fetches in-memory or packaged image data, and type selects how data is cast and read. 0 opens an
 * asset named from the Uri's path segments. 1 wraps a Bitmap, 2 copies a ByteBuffer into a sink,
 * and any other value takes a Drawable. Asset results are tagged DISK and the rest MEMORY. A data
 * object of the wrong type fails with ClassCastException.
 */
public final class ResourceFetcher implements Fetcher {
    public final Object data;
    public final int type;
    public final ImageRequest options;

    public ResourceFetcher(Object data, ImageRequest context, int type) {
        this.type = type;
        this.data = data;
        this.options = context;
    }

    @Override // app.fetch.Fetcher
    public final Object fetch(Continuation callback) {
        try {
            switch (this.type) {
                case 0:
                    // strM is built from the Uri's path segments and is used both to open the
                    // asset and to look up its MIME type.
                    String strM = CollectionsKt.M(CollectionsKt.F(1, ((Uri) this.data).getPathSegments()), "/", null, null, null, 62);
                    BufferedSource bufferedSourceBuffer = BytesUtils.buffer(BytesUtils.source(this.options.context.getAssets().open(strM)));
                    ImageRequest imageRequest = this.options;
                    DiskCacheEntry diskCacheEntry = new DiskCacheEntry(bufferedSourceBuffer, new CacheDirectoryProvider(imageRequest.context, 1), new ImageMetadata(strM));
                    return new EndpointKey(diskCacheEntry, CacheUtils.mimeTypeOf(MimeTypeMap.getSingleton(), strM), ServerKind.DISK);
                case 1:
                    return new LoginStep(new BitmapDrawable(this.options.context.getResources(), (Bitmap) this.data), false, ServerKind.MEMORY);
                case 2:
                    ByteBuffer byteBuffer = (ByteBuffer) this.data;
                    try {
                        BufferedSink bufferedSink = new BufferedSink();
                        bufferedSink.write(byteBuffer);
                        // The position is reset to 0 on success and, in the catch, on failure, so
                        // the caller's buffer can be read again from the start.
                        byteBuffer.position(0);
                        return new EndpointKey(new DiskCacheEntry(bufferedSink, new CacheDirectoryProvider(this.options.context, 0), null), null, ServerKind.MEMORY);
                    } catch (Throwable th) {
                        byteBuffer.position(0);
                        throw th;
                    }
                default:
                    Drawable drawable = (Drawable) this.data;
                    Bitmap.Config[] bitmapConfigs = CacheUtils.bitmapConfigs;
                    // Vector and CustomDrawable instances are rasterized with the request's
                    // config, size, precision and hardware setting. z, which is passed to
                    // LoginStep, is true exactly when that conversion happened.
                    boolean z = (drawable instanceof VectorDrawable) || (drawable instanceof CustomDrawable);
                    if (z) {
                        ImageRequest imageRequest2 = this.options;
                        Bitmap bitmap = ResponseHandler.toBitmap(drawable, imageRequest2.config, imageRequest2.size, imageRequest2.precision, imageRequest2.allowHardware);
                        drawable = new BitmapDrawable(this.options.context.getResources(), bitmap);
                    }
                    return new LoginStep(drawable, z, ServerKind.MEMORY);
            }
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from opening an asset, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
