package unnamed

typealias ImageFragment = fragment.ImageFragmentGQL
