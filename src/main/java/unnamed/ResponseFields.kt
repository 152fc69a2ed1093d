package unnamed

typealias ResponseFields = fragment.StaticImageFields
