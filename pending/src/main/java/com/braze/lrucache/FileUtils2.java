/*
 * Recursively empties a directory, deleting every file and subdirectory beneath it but keeping the
 * directory itself. Any failure is thrown on unchecked, as the original exception; a shared
 * US-ASCII charset is also exposed.
 */
package com.braze.lrucache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import unnamed.TextFormatter;

public abstract class FileUtils2 {

    public static final Charset usAscii = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    public static void deleteContents(File directory) {
        try {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, so that
            // case becomes an IOException instead of a null loop.
            if (files == null) {
                throw new IOException(TextFormatter.concat(directory, "not a readable directory: "));
            }

            for (File file : files) {
                if (file.isDirectory()) {
                    // Subdirectories are emptied first because File.delete fails on a non-empty
                    // directory.
                    deleteContents(file);
                }

                if (!file.delete()) {
                    throw new IOException(TextFormatter.concat(file, "failed to delete file: "));
                }
            }

        } catch (Throwable throwable) {
            // Passes the caught throwable on unchanged, including the IOExceptions raised above,
            // without a throws clause on this method.
            throw rethrow(throwable);
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as-is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
