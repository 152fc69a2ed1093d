/*
 * Accepts every file except one whose name equals the storage's fileName; each of the three kind
 * branches does the same check.
 */
package unnamed

import java.io.File
import java.io.FileFilter

class NameExclusionFilter(val storage: FileStorage, val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean {
        when (this.kind) {
            0 -> {
                return !file.name.equals(this.storage.fileName)
            }
            1 -> {
                return !file.name.equals(this.storage.fileName)
            }
            else -> {
                return !file.name.equals(this.storage.fileName)
            }
        }
    }
}
