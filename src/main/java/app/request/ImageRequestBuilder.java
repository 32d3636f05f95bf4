/*
 * Collects image-request options and turns them into a request in build(). The options start
 * either unset, from the context-only constructor, or copied from an existing request. A null
 * field means the option was not set: build() takes each missing value from the default options in
 * defaults, or resolves it from the context. It also passes the builder's raw fields, nulls
 * included, as a separate group. The copy constructor reads that same group back, so options that
 * were never set keep following the defaults.
 */
package app.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.j0_2;
import kotlin.collections.r0_2;

import okhttp3.Headers;

import app.ui6.f0_2;

import xq.y_2;

public final class ImageRequestBuilder {
    public final boolean allowHardware;

    public y_2 decoderDispatcher;

    public c_2 defaults;

    public b_2 error;

    public y_2 fetcherDispatcher;

    public y_2 interceptorDispatcher;

    public b_2 placeholder;

    public Lifecycle lifecycle;

    public za.a_2 target;

    public va.d_2 fetcher;

    public Object data;

    public ya.d_2 transitionFactory;

    public bb.e_2 sizeResolver;

    public final Headers.Builder headersBuilder;

    public final LinkedHashMap tags;

    public final List interceptors;

    public String cacheKey;

    public ya.i_2 scale;

    public ya.f_2 precision;

    public ya.i_2 scaleOverride;

    public ya.f_2 precisionOverride;

    public final a9.p_2 parametersBuilder;

    public final Context context;

    public final boolean allowRgb565;

    /**
     * The scale, precision, dispatchers, size resolver, transition factory, placeholder and error
     * are read from the request's group of raw values, not from its resolved values.
     */
    public ImageRequestBuilder(i_2 request, Context context) {
        this.context = context;
        this.defaults = request.B;
        this.data = request.b;
        this.target = request.c;
        this.fetcher = request.d;
        this.cacheKey = request.e;
        d_2 definedValues = request.A;
        this.transitionFactory = definedValues.g;
        this.interceptors = request.h;
        this.sizeResolver = definedValues.f;
        // newBuilder gives a separate builder, so header edits here do not change the source
        // request's headers.
        this.headersBuilder = request.j.newBuilder();
        this.tags = r0_2.o(request.k.a);
        this.allowHardware = request.l;
        this.allowRgb565 = request.o;
        this.placeholder = definedValues.h;
        this.error = definedValues.i;
        this.interceptorDispatcher = definedValues.c;
        this.fetcherDispatcher = definedValues.d;
        this.decoderDispatcher = definedValues.e;
        o_2 parameters = request.z;
        parameters.getClass();
        this.parametersBuilder = new a9.p_2(parameters);
        this.scale = definedValues.a;
        this.precision = definedValues.b;
        // Lifecycle and resolved size/scale only carry over when building for the same context
        if (request.a == context) {
            this.lifecycle = request.w;
            this.scaleOverride = request.x;
            this.precisionOverride = request.y;
        } else {
            // When the context differs, these are cleared, so build() finds the lifecycle again
            // from the new context and makes the scale from it.
            this.lifecycle = null;
            this.scaleOverride = null;
            this.precisionOverride = null;
        }
    }

    public final i_2 build() {
        Object obj = this.data;
        NullRequestData nullrequestdata = NullRequestData.INSTANCE;
        // Null data is replaced by the NullRequestData singleton, so the built request never holds
        // null data.
        if (obj == null) {
            obj = nullrequestdata;
        }
        za.a_2 target = this.target;
        va.d_2 fetcher = this.fetcher;
        String str = this.cacheKey;
        c_2 defaultOptions = this.defaults;
        Bitmap.Config config = defaultOptions.g;
        ya.d_2 transitionFactory = this.transitionFactory;
        if (transitionFactory == null) {
            transitionFactory = defaultOptions.f;
        }
        ya.d_2 transitionfactory = transitionFactory;
        bb.e_2 sizeResolver = this.sizeResolver;
        if (sizeResolver == null) {
            sizeResolver = defaultOptions.e;
        }
        Headers.Builder builder = this.headersBuilder;
        // headersBuilder is null only after the context-only constructor, and then the shared
        // Headers value cb.f_2.c is used.
        Headers build = builder != null ? builder.build() : null;
        if (build == null) {
            build = cb.f_2.c;
        } else {
            Bitmap.Config[] configs = cb.f_2.a;
        }
        LinkedHashMap linkedhashmap = this.tags;
        r_2 tags = null;
        if (linkedhashmap != null) {
            r_2.Companion.getClass();
            tags = new r_2(f0_2.R(linkedhashmap));
        }
        // Tags that were never set fall back to the shared r_2.b.
        if (tags == null) {
            tags = r_2.b;
        }
        boolean z = defaultOptions.h;
        defaultOptions.getClass();
        b_2 placeholder = this.placeholder;
        if (placeholder == null) {
            placeholder = defaultOptions.i;
        }
        b_2 error = this.error;
        if (error == null) {
            error = defaultOptions.j;
        }
        // The fallback and the first dispatcher always come from defaults, because no builder
        // field can override them.
        b_2 fallback = defaultOptions.k;
        y_2 coroutinedispatcher = defaultOptions.a;
        y_2 coroutinedispatcher2 = this.interceptorDispatcher;
        if (coroutinedispatcher2 == null) {
            coroutinedispatcher2 = defaultOptions.b;
        }
        y_2 coroutinedispatcher3 = this.fetcherDispatcher;
        if (coroutinedispatcher3 == null) {
            coroutinedispatcher3 = defaultOptions.c;
        }
        y_2 coroutinedispatcher4 = this.decoderDispatcher;
        if (coroutinedispatcher4 == null) {
            coroutinedispatcher4 = defaultOptions.d;
        }
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle == null) {
            // Walk the context wrappers looking for a lifecycle owner
            Context context = this.context;
            // The loop stops at the first LifecycleOwner or the first context that is not a
            // ContextWrapper. For example, a wrapper around an owner Activity is unwrapped once,
            // and then the Activity's lifecycle is used.
            while (true) {
                if (context instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) context).getLifecycle();
                    break;
                } else {
                    if (!(context instanceof ContextWrapper)) {
                        lifecycle = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            if (lifecycle == null) {
                lifecycle = GlobalLifecycle.INSTANCE;
            }
        }
        ya.i_2 resolvedScale;
        ya.i_2 scale = this.scale;
        // The scale is chosen in this order: an explicit scale, then the override carried over
        // from a same-context request, then a new ya.c_2 made from this context.
        if (scale == null) {
            ya.i_2 scaleOverride = this.scaleOverride;
            if (scaleOverride == null) {
                scaleOverride = new ya.c_2(this.context);
            }
            resolvedScale = scaleOverride;
        } else {
            resolvedScale = scale;
        }
        ya.f_2 precision = this.precision;
        // The precision is chosen in this order: an explicit precision, then the carried-over
        // override, and otherwise FIT.
        if (precision == null) {
            ya.f_2 precisionOverride = this.precisionOverride;
            if (precisionOverride != null) {
                precision = precisionOverride;
            } else if (this.scale instanceof ya.j_2) {
                throw null;
            } else {
                precision = ya.f_2.FIT;
            }
        }
        a9.p_2 builder3 = this.parametersBuilder;
        o_2 parameters = null;
        if (builder3 != null) {
            // Parameters that were never set fall back to the shared o_2.b.
            parameters = new o_2(f0_2.R(builder3.a));
        }
        if (parameters == null) {
            parameters = o_2.b;
        }
        // This group uses the raw fields, not the resolved locals above, so a builder copied from
        // the result can still tell which options were set here.
        d_2 definedValues = new d_2(this.scale, this.precision, this.interceptorDispatcher, this.fetcherDispatcher, this.decoderDispatcher, this.sizeResolver, this.transitionFactory, this.placeholder, this.error);
        c_2 defaultOptions2 = this.defaults;
        return new i_2(this.context, obj, target, fetcher, str, config, transitionfactory, this.interceptors, sizeResolver, build, tags, this.allowHardware, z, false, this.allowRgb565, placeholder, error, fallback, coroutinedispatcher, coroutinedispatcher2, coroutinedispatcher3, coroutinedispatcher4, lifecycle, resolvedScale, precision, parameters, definedValues, defaultOptions2);
    }

    /**
     * The builder starts empty: only the defaults cb.e_2.a and the interceptor list j0_2.a are
     * set, and allowHardware and allowRgb565 start as true.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = cb.e_2.a;
        this.data = null;
        this.target = null;
        this.fetcher = null;
        this.cacheKey = null;
        this.transitionFactory = null;
        this.interceptors = j0_2.a;
        this.sizeResolver = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.placeholder = null;
        this.error = null;
        this.interceptorDispatcher = null;
        this.fetcherDispatcher = null;
        this.decoderDispatcher = null;
        this.parametersBuilder = null;
        this.scale = null;
        this.precision = null;
        this.lifecycle = null;
        this.scaleOverride = null;
        this.precisionOverride = null;
    }
}
