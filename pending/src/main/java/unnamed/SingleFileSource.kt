package unnamed

import java.io.File

/**
 * A [FileSource] that returns the wrapped [file] once on a single [take] call.
 */
internal class SingleFileSource(rootFile: File) : FileSource(rootFile) {
  var consumed = false

  override fun take(): File? {
    // Once set, every later take returns null; nothing resets the flag.
    if (consumed) return null
    consumed = true
    return file
  }
}
