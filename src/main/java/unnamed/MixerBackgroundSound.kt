/*
 * Equality and hash code use timestamp, tag and label. A subclass instance equals a base instance
 * when these three fields match.
 */
package unnamed

open class MixerBackgroundSound(open val timestamp: Long, open val tag: String, open val label: String) {
  override fun equals(other: Any?): Boolean {
    return this === other || other is MixerBackgroundSound && timestamp == other.timestamp && tag == other.tag && label == other.label
  }

  override fun hashCode(): Int {
    return 31 * (31 * timestamp.hashCode() + tag.hashCode()) + label.hashCode()
  }
}
