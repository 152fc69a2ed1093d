package unnamed

object QhgLookup {
  
   /**
    * The first matching value wins. Unmatched strings give UNKNOWN__ instead of throwing.
    */
   fun fromRawValue(rawValue: String): ReactionType2 {
    var match: ReactionType2? = null
    for (element in ReactionType2.values())
    {
      if (element.rawValue == rawValue)
      {
        match = element
        break
      }
    }
    return if (match != null) match else ReactionType2.UNKNOWN__
  }
}
