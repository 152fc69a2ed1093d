package unnamed

typealias FeedFragment = fragment.FeedFragmentGQL
