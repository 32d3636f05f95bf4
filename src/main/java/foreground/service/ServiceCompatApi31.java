/*
 * Starts a service in the foreground with a type on API 31 and later, turning the two platform
 * refusals into warnings. The caller's thread continues, and the service is left out of the
 * foreground state.
 */
package foreground.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import logging.WorkLogger;

public abstract class ServiceCompatApi31 {
    // Logs a warning instead of failing when the foreground start is refused
    public static void startForegroundSafely(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger logger = WorkLogger.get();
            String tag = SystemForegroundService.TAG;
            // Log.WARN has the value 5, so the warning is written only when the configured minimum
            // level is at or below warning.
            if (logger.minLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException securityException) {
            WorkLogger logger = WorkLogger.get();
            String tag = SystemForegroundService.TAG;
            if (logger.minLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", securityException);
            }
        }
    }
}
