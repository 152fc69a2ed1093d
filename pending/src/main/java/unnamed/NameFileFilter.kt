/*
 * Accepts files whose name differs from the target's spanId; a matching name passes only when
 * includeTargetName is true.
 */
package unnamed

import java.io.File
import java.io.FileFilter

class NameFileFilter(
        val target: ReproScreenshotsManager,
        val includeTargetName: Boolean
): FileFilter {
    override fun accept(file: File): Boolean {
        val target = target
        return !file.getName().equals(target.spanId) || (includeTargetName)
    }
}
