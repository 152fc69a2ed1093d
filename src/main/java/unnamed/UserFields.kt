package unnamed

typealias UserFields = fragment.UserFragmentGQL
