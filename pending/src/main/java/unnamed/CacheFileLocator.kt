/*
 * Gives the id's .txt file in the holder's directory, or null when no directory resolves or the
 * helper rejects it.
 */
package unnamed

import java.io.File

class CacheFileLocator(private val store: DirectoryHolder, private val id: String) : MessageSource<Directory, File?> {

  override fun invoke(it: Directory): File? {
    if (store.directory == null) {
      // Resolved lazily once, then cached on the shared holder.
      store.directory = store.directoryFactory.resolveDirectory()
    }
    val base: Directory? = store.directory
    if (base != null) {
      val target: Directory? = SdkHelpers.usableOrNull(base)
      if (target != null) {
        return File(target, StringUtils4.concat(id, ".txt"))
      }
    }
    return null
  }
}
