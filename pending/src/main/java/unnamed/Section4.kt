/*
 * Read-only section record with a type name, a section type and a position, plus three nullable
 * section-specific payloads. The custom toString labels the output Section rather than the class
 * name and lists every field in declaration order.
 */
package unnamed

data class Section4(
    val __typename: String,
    val type: SectionType,
    val position: Int,
    val onOnrampQuizRecommendationsSection: OnrampQuizRecommendationsSection?,
    val onPromoBannerSection: OnPromoBannerSection?,
    val onSeriesMeditationsSection: OnSeriesMeditationsSection?,
) {
    override fun toString(): String =
        "Section(__typename=" + __typename + ", type=" + type + ", position=" + position +
            ", onOnrampQuizRecommendationsSection=" + onOnrampQuizRecommendationsSection +
            ", onPromoBannerSection=" + onPromoBannerSection +
            ", onSeriesMeditationsSection=" + onSeriesMeditationsSection + ")"
}
