/*
 * Moves a SystemForegroundService into the foreground when run, choosing the platform call that
 * fits the device's SDK level. On API 31 and above the call catches refusal exceptions. On 29 and
 * 30 it passes the service type without that protection. Earlier versions use the two-argument
 * call and drop the type.
 */
package foreground.service;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    /**
     * Passed to startForeground as the notification id.
     */
    public final int startId;
    public final SystemForegroundService service;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        SystemForegroundService systemForegroundService = service;
        int type = foregroundServiceType;
        Notification notification = this.notification;
        int startId = this.startId;
        // Checks the newer level first, because devices on 31 and above also satisfy the 29 check.
        if (Build.VERSION.SDK_INT >= 31) {
            ServiceCompatApi31.startForegroundSafely(systemForegroundService, startId, notification, type);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ServiceCompatApi29.startForegroundWithType(systemForegroundService, startId, notification, type);
        } else {
            // Below API 29 the call has no service type parameter, so foregroundServiceType is
            // ignored.
            systemForegroundService.startForeground(startId, notification);
        }
    }
}
