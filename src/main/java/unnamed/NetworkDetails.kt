package unnamed

typealias NetworkDetails = fragment.NetworkDetailsFragmentGQL
