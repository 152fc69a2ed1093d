/*
 * Callback that decides whether a file, together with its FileInfo, is accepted for a given target
 * object.
 */
package unnamed;

import java.io.File;

public interface FileAcceptor {
    boolean accept3(Object target, File file, FileInfo fileInfo);
}
