package unnamed

/** Kind of content a ConsumptionView shows (its consumption_type attribute: 1 = OTHER, else CONSUMPTION). */
enum class PageType {
    CONSUMPTION,
    OTHER,
}
