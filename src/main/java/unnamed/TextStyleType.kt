package unnamed

/**
 * The text styles of [TypographyTextView]. XML stores a style by its ordinal, so the order is
 * part of the layouts' contract.
 */
enum class TextStyleType {
    LARGE_TITLE,
    TITLE1,
    TITLE2,
    TITLE3,
    TITLE4,
    TITLE5,
    HEADLINE1,
    HEADLINE2,
    HEADLINE3,
    HEADLINE4,
    HEADLINE5,
    SUB_HEADLINE,
    OVER_LINE,
    CAPTION1,
    CAPTION2,
    CAPTION3,
    CAPTION4,
    BUTTON,
    BODY1,
    BODY2,
    BODY3,
}
