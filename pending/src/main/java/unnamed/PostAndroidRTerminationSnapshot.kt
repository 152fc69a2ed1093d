/*
 * An immutable session source that holds a foreground timeline and an optional session composite
 * id. toJson hands the conversion to StringFormatter. Equality compares both fields.
 */
package unnamed

import org.json.JSONObject

class PostAndroidRTerminationSnapshot(
  override val foregroundTimeline: List<TimelineEvent>,
  override val sessionCompositeId: String?,
) : SessionSource {
  override fun toJson(): JSONObject {
    return StringFormatter.toJsonObject(this)
  }

  override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PostAndroidRTerminationSnapshot) {
            return false
        }
        return foregroundTimeline == other.foregroundTimeline && sessionCompositeId == other.sessionCompositeId
    }

  override fun hashCode(): Int {
        // A null id counts as 0, so the hash is then the timeline's hash times 31.
        return foregroundTimeline.hashCode() * 31 + (sessionCompositeId?.hashCode() ?: 0)
    }

  override fun toString(): String =
      "PostAndroidRTerminationSnapshot(foregroundTimeline=$foregroundTimeline, sessionCompositeId=$sessionCompositeId)"
}
