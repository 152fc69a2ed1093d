package unnamed

/**
 * A path with no parent goes straight to the delegate.
 */
class CleanupFileTree(delegate: FileAccess) : do7(delegate) {
  override fun deleteEntry(path: pje, createNew: Boolean): DataSink {
    // Hand the parent directory over first, then delegate.
    path.parent?.let { onParentDirectory(it) }

    return super.deleteEntry(path, createNew)
  }
}
