package unnamed

/**
 * Runs the wrapped selector and converts a non-null result through SdkHelpers.toDirectoryFile; a
 * null result stays null.
 */
class ResultFilter(
  val directorySelector: DirectorySelector
) : DirectorySelector {
  override fun invoke(input: DirectoryFile): DirectoryFile? {
    return directorySelector.invoke(input)?.let(SdkHelpers::toDirectoryFile)
  }
}
