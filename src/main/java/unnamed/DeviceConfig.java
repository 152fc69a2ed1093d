/*
 * Process-wide settings object created lazily by getInstance, with an enabled switch, a counter, a
 * fixed size limit of 20000 and a File for the process's open file descriptor directory under
 * /proc.
 */
package unnamed;

import android.os.Build;

import java.io.File;

public final class DeviceConfig {
    public static final File FD_DIR = new File("/proc/self/fd");
    public static volatile DeviceConfig instance = null;
    public boolean enabled = true;
    public int counter = 0;
    public final int maxSize = 20000;
    public final boolean supported = true;

    public DeviceConfig() {
        String model = Build.MODEL;
        // Returns early when Build.MODEL is null or shorter than seven characters, so the
        // substring(0, 7) call below cannot throw.
        if (model == null || model.length() < 7) {
            return;
        }
        model.substring(0, 7).getClass();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see only a fully
     * built instance, and the second check inside the lock keeps two threads from both creating
     * one.
     */
    public static DeviceConfig getInstance() {
        if (instance == null) {
            synchronized (DeviceConfig.class) {
                if (instance == null) {
                    instance = new DeviceConfig();
                }
            }
        }
        return instance;
    }
}
