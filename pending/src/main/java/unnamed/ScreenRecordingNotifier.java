/*
 * Builds an auto-cancelling, non-ongoing notification with a localized screen-recording text and
 * hands it, together with the caller's int i, to MediaApi to start the service in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.Locale;

public abstract class ScreenRecordingNotifier {
    public static void startForegroundNotification(Service service, int i) {
        NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
        // The channel is created only when a notification manager exists and the channel id is not
        // yet registered, so repeated calls reuse it; importance 2 is the platform's
        // IMPORTANCE_LOW.
        if (notificationManager != null && notificationManager.getNotificationChannel("ibg-screen-recording") == null) {
            notificationManager.createNotificationChannel(new NotificationChannel("ibg-screen-recording", "Screen Recording Service", 2));
        }
        NotificationCompat.Builder autoCancel = new NotificationCompat.Builder(service, "ibg-screen-recording").setOngoing(false).setAutoCancel(true);
        autoCancel.setSmallIcon(R.drawable.ibg_screen_recording_icon);
        Context applicationContext = service.getApplicationContext();
        Locale locale = AppStateHelper.getLocale(applicationContext);
        Context applicationContext2 = service.getApplicationContext();
        // The text is resolved for the locale that AppStateHelper reports for the application
        // context, with null as the last argument.
        String localizedString = AvailabilityDefaults.getLocalizedString(locale, R.string.instabug_str_screen_recording_active, applicationContext2, null);
        autoCancel.setContentText(localizedString);

        Notification notification = autoCancel.build();
        MediaApi.startForegroundService(service, i, notification);
    }
}
