/*
 * Holds one path's metadata, where -1 or null marks a value that was not given, plus a list of
 * child paths that starts empty.
 */
package unnamed

class FileEntry(
  val canonicalPath: PathConstants,
  val isDirectory: Boolean,
  val comment: String = "",
  val accessTime: Long = -1,
  val modifiedTime: Long = -1,
  val sizeBytes: Long = -1,
  val mode: Int = -1,
  val inode: Long = -1,
  val gid: Int = -1,
  val uid: Int = -1,
  val fileId: Long? = null,
  val ownerId: Long? = null,
  val groupId: Long? = null,
  val blockCount: Int? = null,
  val deviceId: Int? = null,
  val linkCount: Int? = null,
) {
  /**
   * Starts empty on every new entry; nothing in the constructor fills it.
   */
  val children = ArrayList<PathConstants>()
}
