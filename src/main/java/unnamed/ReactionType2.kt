package unnamed

typealias ReactionType2 = type.ReactionPost
