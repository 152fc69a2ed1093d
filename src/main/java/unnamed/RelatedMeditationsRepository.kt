package unnamed

/** Meditations to offer after a meditation: those that share its first tag. */
interface RelatedMeditationsRepository {
    suspend fun fetchRelatedMeditations(mediaId: Long): List<RelatedMeditation>
}
