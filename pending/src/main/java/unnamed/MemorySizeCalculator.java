/*
 * Splits a device's memory budget into three sizes: a fixed array pool, plus a memory cache and a
 * bitmap pool derived from screen size. The cap is a fraction of the ActivityManager memory class.
 * When the screen-based targets exceed what remains after the array pool, both are scaled down in
 * proportion.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final int memoryCacheSize;
    public final int bitmapPoolSize;

    public MemorySizeCalculator(DeviceMemoryInfo deviceMemoryInfo) {
        Context context = deviceMemoryInfo.context;
        float memoryScale = deviceMemoryInfo.memoryScale;

        ActivityManager activityManager = deviceMemoryInfo.activityManager;
        int arrayPoolSize;
        if (activityManager.isLowRamDevice()) {
            arrayPoolSize = 2 * 1024 * 1024;
        } else {
            arrayPoolSize = 4 * 1024 * 1024;
        }
        this.arrayPoolSize = arrayPoolSize;

        float f = activityManager.isLowRamDevice() ? 0.33f : 0.4f;
        // For example, memory class 256 on a normal device gives 268435456 * 0.4, which rounds to
        // 107374182 bytes.
        int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * f);

        SizeCalculator sizeCalculator = deviceMemoryInfo.sizeCalculator;
        DisplayMetrics displayMetrics = (DisplayMetrics) sizeCalculator.displayMetrics;
        // Bytes for one full screen at 4 bytes per pixel; for example, 1080x1920 gives 8294400.
        float f2 = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        int targetBitmapPoolSize = Math.round(f2 * memoryScale);
        // The cache targets two screens' worth of bytes, and the bitmap pool targets memoryScale
        // screens.
        int targetMemoryCacheSize = Math.round(2.0f * f2);

        int total = maxSize - arrayPoolSize;

        if (targetMemoryCacheSize + targetBitmapPoolSize <= total) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Splits the remainder into memoryScale + 2 equal shares, giving the cache 2 shares
            // and the pool memoryScale shares, so the ratio of the targets is kept. For example,
            // total 100 MB with scale 4 gives a 33.3 MB cache and a 66.7 MB pool.
            float f3 = total / (memoryScale + 2.0f);
            memoryCacheSize = Math.round(f3 * 2.0f);
            bitmapPoolSize = Math.round(memoryScale * f3);
        }

        // Level 3 is Log.DEBUG, so this block runs only when debug logging is enabled for the tag.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, memoryCacheSize);
            Formatter.formatFileSize(context, bitmapPoolSize);
            Formatter.formatFileSize(context, arrayPoolSize);
            Formatter.formatFileSize(context, maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
