package unnamed

typealias AppContextHolder = SdkHelpers
