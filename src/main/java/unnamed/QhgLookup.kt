/*
 * Maps a raw string to the first ReactionPost whose rawValue equals it, and falls back to
 * UNKNOWN__ when none match.
 */
package unnamed

import type.ReactionPost

object QhgLookup {
  
   fun fromRawValue(rawValue: String): ReactionPost {
    var match: ReactionPost? = null
    for (element in ReactionPost.values())
    {
      if (element.rawValue == rawValue)
      {
        match = element
        break
      }
    }
    return if (match != null) match else ReactionPost.UNKNOWN__
  }
}
