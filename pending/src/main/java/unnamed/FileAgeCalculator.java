/*
 * Works out a file's age in milliseconds, measured from a timestamp parsed from its name when
 * there is one.
 */
package unnamed;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public final class FileAgeCalculator {
    public final File file;

    public FileAgeCalculator(File file) {
        this.file = file;
    }

    public final long computeAgeMillis() {
        File file = this.file;
        long parseTimestampFromFileName = CacheFileUtilsKt.parseTimestampFromFileName(file);
        // A result of -1 falls back to lastModified, which is 0 for a missing file, making the age
        // equal to the current time.
        if (parseTimestampFromFileName == -1) {
            return TimeUtils.currentTimeMillis() - file.lastModified();
        }
        return TimeUtils.currentTimeMillis() - parseTimestampFromFileName;
    }
}
