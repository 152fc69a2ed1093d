package unnamed

import java.io.File
import java.io.FileFilter

/** Accepts crash and trace files of the kind selected by [kind]. */
class LogFileKind(@JvmField val kind: Int) : FileFilter {

  override fun accept(file: File): Boolean {
    // Kind 0 checks the full name; kinds 1, 2 and 4 ignore the extension; any other kind matches a
    // bg_anr directory.
    return when (kind) {
      0 -> file.name.endsWith("-sst")
      1 -> file.nameWithoutExtension.endsWith("-osd")
      2 -> file.nameWithoutExtension.endsWith("-bl")
      3 -> file.name == "trace-bl.txt"
      4 -> file.nameWithoutExtension.endsWith("-vld")
      else -> file.isDirectory && file.name == "bg_anr"
    }
  }
}
