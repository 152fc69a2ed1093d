package unnamed

import java.io.File
import java.io.FilenameFilter

/**
 * FilenameFilter that accepts files starting with the storage's name prefix.
 *
 * With [mode] 0 files ending in `.tmp` or `.properties` are rejected, with 1 only `.tmp` files
 * are accepted, and with any other value only `.properties` files are rejected.
 */
internal class PrefixFileFilter(
  private val storage: FileStorage,
  private val mode: Int,
) : FilenameFilter {
  /**
   * Only the file name is matched; dir is ignored.
   */
  override fun accept(
    dir: File?,
    filename: String,
  ): Boolean = when (mode) {
    // The prefix check applies in every mode, so names without the prefix are always rejected.
    0 -> filename.startsWith(storage.prefix) && !filename.endsWith(".tmp") && !filename.endsWith(".properties")
    1 -> filename.startsWith(storage.prefix) && filename.endsWith(".tmp")
    else -> filename.startsWith(storage.prefix) && !filename.endsWith(".properties")
  }
}
