/*
 * Offers a shared static HashMap. On class load it also reads this process's UID and PID from
 * Android's Process and formats them into a labelled string.
 */
package unnamed;

import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessInfo {
    public static final HashMap cache = new HashMap<>();

    static {
        HashSet set = new HashSet<String>(Arrays.asList("native", "unity"));
        int uid = Process.myUid();
        int pid = Process.myPid();
        CollectionStrings.formatIntPair(uid, pid, "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
