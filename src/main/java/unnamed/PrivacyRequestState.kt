package unnamed

typealias PrivacyRequestState = PrivacyRequestFragment
