/*
 * Converts a short editorial card between Apollo JSON and ResourceCard. fromReader reads each
 * field by its index in RESPONSE_FIELDS into a local and builds the card once selectName returns
 * an index outside 0 to 7. writeTo writes all eight fields back in list order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShortEditorialAdapter : Adapter<ResourceCard> {
	/**
	 * The index order here must match the when branches in fromReader.
	 */
	val RESPONSE_FIELDS = listOf("shortEditorialKind", "tags", "author", "ctaQuest", "cta", "coverAsset", "mediaAsset", "reactionSummary")

	override fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ResourceCard {
		var shortEditorialKind: String? = null
		var tags: List<Name?>? = null
		var author: Author37? = null
		var ctaQuest: CtaQuest? = null
		var cta: CtaWrapper? = null
		var coverAsset: CoverImage? = null
		var mediaAsset: MediaAssets? = null
		var reactionSummary: ReactionSummary? = null
		loop@
		while (true) {
			when (reader.selectName(RESPONSE_FIELDS)) {
				0 -> shortEditorialKind = nullableStringAdapter.fromJson(reader, customScalarAdapters)
				// Both the tags list and each of its entries may be null, so a list like [x, null]
				// is kept as read.
				1 -> tags = nullable(list(nullable(optional(NameAdapter11, false)))).fromJson(reader, customScalarAdapters)
				2 -> author = nullable(optional(ProfileAdapter3, false)).fromJson(reader, customScalarAdapters)
				3 -> ctaQuest = nullable(optional(CourseAdapter12, false)).fromJson(reader, customScalarAdapters)
				4 -> cta = nullable(optional(LinkAdapter, false)).fromJson(reader, customScalarAdapters)
				5 -> coverAsset = nullable(optional(UrlAdapter53, false)).fromJson(reader, customScalarAdapters)
				6 -> mediaAsset = nullable(optional(VideoAdapter, false)).fromJson(reader, customScalarAdapters)
				// reactionSummary is the only field read without a nullable wrapper, and the !!
				// below requires it.
				7 -> reactionSummary = optional(ViewerReactionAdapter, false).fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		// A missing reactionSummary makes !! throw NullPointerException. The other seven fields
		// stay null when absent, and a repeated field keeps its last value.
		return ResourceCard(
			shortEditorialKind = shortEditorialKind,
			tags = tags,
			author = author,
			ctaQuest = ctaQuest,
			cta = cta,
			coverAsset = coverAsset,
			mediaAsset = mediaAsset,
			reactionSummary = reactionSummary!!
		)
	}

	/**
	 * Emits the fields in RESPONSE_FIELDS order and writes null for absent optional fields through
	 * the nullable wrappers.
	 */
	override fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters2, value: ResourceCard) {
		writer.name("shortEditorialKind")
		nullableStringAdapter.toJson(writer, customScalarAdapters, value.shortEditorialKind)
		writer.name("tags")
		nullable(list(nullable(optional(NameAdapter11, false)))).toJson(writer, customScalarAdapters, value.tags)
		writer.name("author")
		nullable(optional(ProfileAdapter3, false)).toJson(writer, customScalarAdapters, value.author)
		writer.name("ctaQuest")
		nullable(optional(CourseAdapter12, false)).toJson(writer, customScalarAdapters, value.ctaQuest)
		writer.name("cta")
		nullable(optional(LinkAdapter, false)).toJson(writer, customScalarAdapters, value.cta)
		writer.name("coverAsset")
		nullable(optional(UrlAdapter53, false)).toJson(writer, customScalarAdapters, value.coverAsset)
		writer.name("mediaAsset")
		nullable(optional(VideoAdapter, false)).toJson(writer, customScalarAdapters, value.mediaAsset)
		writer.name("reactionSummary")
		optional(ViewerReactionAdapter, false).toJson(writer, customScalarAdapters, value.reactionSummary)
	}
}
