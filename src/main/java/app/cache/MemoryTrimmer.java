package app.cache;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.account.StageEnvConfig;

import app.cache4.Closeable2;

import app.memory.MemoryCaches;

import app.net.transport.TransportHost;

import app.network.ConnectivityCallback;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import p4.a_2;

/**
 * Component callbacks that trim the owner's memory caches on system request
 * and shut themselves down once the owner is no longer reachable.
 *
 * @see ComponentCallbacks2
 * @see TransportHost
 */
public final class MemoryTrimmer implements ComponentCallbacks2 {

    @NotNull
    public static final MemoryTrimmerCompanion Companion = new MemoryTrimmerCompanion();

    // WeakReference to avoid memory leaks
    public final WeakReference<TransportHost> owner;

    public boolean shutDown;

    public Context context;

    public boolean networkAvailable;

    public Closeable2 monitor;

    /**
     * Initializes the memory trimmer with a reference to the transport host.
     *
     * @param transportHost The transport host that owns the caches
     */
    public MemoryTrimmer(TransportHost transportHost) {
        this.owner = new WeakReference<>(transportHost);
        // networkAvailable starts true and is replaced once a monitor is created.
        this.networkAvailable = true;
    }

    /**
     * Starts monitoring network connectivity if enabled in settings.
     * If network monitoring is disabled or unavailable, creates a dummy monitor.
     */
    public final synchronized void startNetworkMonitor() {
        Unit unit;
        TransportHost transportHost = this.owner.get();
        if (transportHost != null) {
            // The monitor is created at most once; later calls keep the existing one.
            if (this.monitor == null) {
                Closeable2 dummyMonitor = null;
                if (transportHost.settings.monitorNetwork) {
                    Context context = transportHost.context;
                    ConnectivityManager connectivityManager = (ConnectivityManager) a_2.getSystemService(context, ConnectivityManager.class);
                    // Monitoring needs a ConnectivityManager and a result of 0 from the permission
                    // check. Otherwise, or if construction throws, StageEnvConfig(22) is used
                    // instead.
                    if (connectivityManager != null && a_2.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                        try {
                            dummyMonitor = new ConnectivityCallback(connectivityManager, this);
                        } catch (Exception e) {
                            // Fall through to dummy monitor
                        }
                    }
                }
                if (dummyMonitor == null) {
                    dummyMonitor = new StageEnvConfig(22);
                }
                this.monitor = dummyMonitor;
                // networkAvailable takes the monitor's isClosed() value at creation time.
                this.networkAvailable = dummyMonitor.isClosed();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A collected owner leaves nothing to serve, so the trimmer shuts itself down.
        if (unit == null) {
            shutdown();
        }
    }

    /**
     * Shuts down the memory trimmer and cleans up resources.
     * Called when the owner is no longer reachable.
     */
    public final synchronized void shutdown() {
        // Repeated calls from several callbacks clean up only once.
        if (this.shutDown) {
            return;
        }
        this.shutDown = true;
        Context context = this.context;
        // context is null until assigned, and then there is nothing to unregister.
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        Closeable2 closeableVar = this.monitor;
        if (closeableVar != null) {
            closeableVar.shutdown();
        }
        this.owner.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        Unit unit;
        // The configuration itself is ignored; this callback only detects a collected owner.
        TransportHost transportHost = this.owner.get();
        if (transportHost != null) {
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the strongest trim level.
        onTrimMemory(80);
    }

    /**
     * Trims the owner's primary and secondary memory caches to the given level.
     *
     * @param level The trim level indicating how much memory should be freed
     */
    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int level) {
        TransportHost transportHost = this.owner.get();
        Unit unit = null;
        if (transportHost != null) {
            MemoryCaches memoryCachesInvoke = (MemoryCaches) transportHost.memoryCaches.getValue();
            // If memoryCaches yields null, nothing is trimmed. The owner is still alive, so there
            // is no shutdown.
            if (memoryCachesInvoke != null) {
                // Both caches get the same level, primary first.
                memoryCachesInvoke.primary.trim(level);
                memoryCachesInvoke.secondary.trim(level);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            shutdown();
        }
    }
}
