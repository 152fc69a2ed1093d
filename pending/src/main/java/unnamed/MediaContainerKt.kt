/*
 * Picks a PlayerType2 for a media container from its type, tags and subtype, and returns the
 * container produced by withPlayerType.
 */
package unnamed

import com.obdavex.mva.data.media.model.MVMediaContainer

/**
 * A null list yields false instead of throwing, so containers without tags simply fail the tag
 * test.
 */
fun List<String>?.containsIgnoreCase(value: String): Boolean {
    return this?.any { StringUtils2.isEqual(it, value, true) } ?: false
}

fun MVMediaContainer.classifyContainer(): MVMediaContainer {
    var newContainerType: PlayerType2
    if (StringUtils2.isEqual(this.type, "meditation", true)) {
        // For example, type "meditation" with subtype "background" gives SOUND, "meditation" with
        // no matching tag or subtype gives MIXER, and "audio" or any other type gives NORMAL.
        when {
            // sound player
            tags?.containsIgnoreCase("Ambient") == true || tags?.containsIgnoreCase("Sounds") == true
                    || StringUtils2.isEqual(this.subtype, "background", true) -> {
                newContainerType = PlayerType2.SOUND
            }
            // mixer player
            else -> {
                newContainerType = PlayerType2.MIXER
            }
        }
    } else if (StringUtils2.isEqual(this.type, "audio", true)) {
        newContainerType = PlayerType2.NORMAL
    } else {
        newContainerType = PlayerType2.NORMAL
    }
    return MVMediaContainer.withPlayerType(this, newContainerType)

}
