/*
 * Plays short vibrations on a throttle, only when the app holds the VIBRATE permission and the
 * system haptic-feedback setting is on. initHaptics must run first: until then vibrator is null
 * and vibrateThrottled does nothing. initHaptics also registers the settings observer on the
 * setting's URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

public final class HapticFeedbackHelper {

    public final Context context;

    public long lastVibrateTime;

    public Vibrator vibrator;

    public boolean hapticEnabled;

    public final HapticSettingsObserver settingsObserver;

    public HapticFeedbackHelper(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
        this.settingsObserver = new HapticSettingsObserver(this);
    }

    public final void initHaptics() {
        Context context = this.context;
        // 0 is PackageManager.PERMISSION_GRANTED; without that permission vibrator stays null.
        if (context.getPackageManager().checkPermission("android.permission.VIBRATE", context.getPackageName()) == 0) {
            this.vibrator = (Vibrator) context.getSystemService("vibrator");
        }
        boolean z = true;
        // A missing setting reads as 0, so haptics count as off.
        if (Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 0) != 1) {
            z = false;
        }
        this.hapticEnabled = z;
        Uri uriFor = Settings.System.getUriFor("haptic_feedback_enabled");
        context.getContentResolver().registerContentObserver(uriFor, false, this.settingsObserver);
    }

    public final void vibrateThrottled() {
        Vibrator vibrator = this.vibrator;
        if (vibrator == null || !this.hapticEnabled) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // Keeps at least 125 ms between vibrations: after one at 1000, a call at 1100 is skipped,
        // and a call at 1125 vibrates for 50 ms and records 1125.
        if (uptimeMillis - this.lastVibrateTime >= 125) {
            vibrator.vibrate(50L);
            this.lastVibrateTime = uptimeMillis;
        }
    }
}
