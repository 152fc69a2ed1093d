/*
 * Restores a ChannelConfig2 from a session directory, preferring an older snapshot file over the
 * current one. load takes the first candidate file that exists, then either parses it as JSON or
 * Java-deserializes it, depending on whether its path ends in .json. A thrown failure goes to
 * resultOr with null as the fallback.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.nio.charset.StandardCharsets

public object SessionSnapshotLoader {
  public fun fileOf(directory: File): File =
    File(directory.absolutePath + File.separator + "snapshot")

  public fun load(sessionDirectory: File): ChannelConfig2? {
    // For directory d, the order is d/snapshot-old, d/snapshot, d/snapshot-old.json, then
    // d/snapshot.json.
    var source = fileOf(sessionDirectory).let {
      File("${it.absolutePath}-old")
    }.takeIf { it.exists() } // use old file first
    if (source == null) {
      source = fileOf(sessionDirectory).takeIf { it.exists() }
      if (source == null) {
        val sep = File.separator
        source = File(sessionDirectory.absolutePath + sep + "snapshot-old.json")
          .takeIf { it.exists() }
        if (source == null) {
          // This last candidate is used even when it does not exist.
          source = File(sessionDirectory.absolutePath + sep + "snapshot.json")
        }
      }
    }

    val state = if (source.absolutePath.endsWithSuffix(".json", false)) {
      source.runCatching {
        val text = readFileText(StandardCharsets.UTF_8)
        // An empty file yields null instead of an empty config.
        if (text.isNotEmpty()) {
          ChannelConfig2().apply { loadFromJson(text) }
        } else null
      }.resultOr(null, "Error while reading state json file.", false)
    } else {
      source.runCatching {
        ObjectInputStream(FileInputStream(this)).use {
          it.readObject() as? ChannelConfig2
        }
      }.resultOr(null, "Error while reading serialized file.", false)
    }

    return state as? ChannelConfig2
  }
}
