package unnamed

typealias SocialProvider = AuthButton
