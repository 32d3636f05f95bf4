/*
 * Starts a service in the foreground with an explicit service type, using the three-argument
 * overload that Android offers from API 29.
 */
package foreground.service;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompatApi29 {
    public static void startForegroundWithType(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
