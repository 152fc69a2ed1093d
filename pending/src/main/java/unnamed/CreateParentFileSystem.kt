package unnamed

/**
 * File system that creates a file's parent directory before opening a sink to the file.
 */
public class CreateParentFileSystem(delegate: wc7) : do7(delegate) {
  override fun t0(file: pje, mustCreate: Boolean): qki {
    val parent = file.d()
    // When the file has no parent, the sink opens without creating any directory.
    if (parent != null) {
      i(parent)
    }
    return super.t0(file, mustCreate)
  }
}
