/*
 * Maps animation URLs to files in a network cache directory under the app's cache dir.
 * buildCacheFileName turns a URL and a file type into a file name. findCachedFile looks for an
 * existing file with a final name of any of three types, and writeToCache streams data into a file
 * with the temporary extension.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LottieFileCache {
    private static final String CACHE_PREFIX = "lottie_cache_";
    public final MultiListenerAdapter contextHolder;

    public LottieFileCache(MultiListenerAdapter contextHolder) {
        this.contextHolder = contextHolder;
    }

    public final File getNetworkCacheDir() {
        File file = new File(((Context) this.contextHolder.target).getCacheDir(), "lottie_network_cache");
        // A plain file that has the directory's name is removed first, so the directory can be
        // created in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String buildCacheFileName(String url, CacheFileType cacheFileType, boolean temporary) {
        String extension = temporary ? cacheFileType.tempExtension() : cacheFileType.extension;
        String sanitized = url.replaceAll("\\W+", "");
        // With the 13-character prefix, the full name is at most 13 + (242 - extension length) +
        // extension length = 255 characters.
        int maxLength = 242 - extension.length();
        if (sanitized.length() > maxLength) {
            // Too long for a file name: use its MD5 hex digest, or truncate if MD5 is missing.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(sanitized.getBytes());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32
                    // characters whatever the URL length. A negative byte formats as its unsigned
                    // value, so -1 becomes ff.
                    builder.append(String.format("%02x", Byte.valueOf(digest[i])));
                }
                sanitized = builder.toString();
            } catch (NoSuchAlgorithmException e) {
                // Keeps the first maxLength characters, so the same length cap holds.
                sanitized = sanitized.substring(0, maxLength);
            }
        }
        return StringConcat.concat(CACHE_PREFIX, sanitized, extension);
    }

    /**
     * Tries the final names for JSON, then ZIP, then GZIP, and returns the first that exists, or
     * null when none does.
     */
    public final File findCachedFile(String url) {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Both streams are closed in finally blocks, so this method closes the caller's input stream
     * even when copying fails.
     */
    public final File writeToCache(String url, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(url, cacheFileType, true));
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }
}
