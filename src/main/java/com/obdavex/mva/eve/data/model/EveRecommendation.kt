/*
 * Models a recommendation as one of three variants, each wrapping a lesson, quest or resource with
 * a reason, tags and a total count. The helpers dispatch on the variant and return modified
 * copies, so calls can be chained while the original stays unchanged.
 */
package com.obdavex.mva.eve.data.model

sealed class EveRecommendation {
    abstract val tags: List<String>
    abstract val totalCount: Int
    abstract val type: RecommendationType

    data class LessonRecommendation(
        val reason: String,
        override val type: RecommendationType,
        val lesson: EveLesson,
        override val tags: List<String>,
        override val totalCount: Int,
    ) : EveRecommendation() {

        /**
         * Fills type with LESSON and totalCount with 0; withTotalCount can set the real count
         * later.
         */
        constructor(
            reason: String,
            lesson: EveLesson,
            tags: List<String> = emptyList()
        ) : this(reason, RecommendationType.LESSON, lesson, tags, 0)
    }

    data class QuestRecommendation(
        val reason: String,
        override val type: RecommendationType,
        val quest: EveQuest,
        override val tags: List<String>,
        override val totalCount: Int,
    ) : EveRecommendation() {

        constructor(
            reason: String,
            quest: EveQuest,
            tags: List<String> = emptyList()
        ) : this(reason, RecommendationType.QUEST, quest, tags, 0)
    }

    data class ResourceRecommendation(
        val reason: String,
        override val type: RecommendationType,
        val resource: EveResource,
        override val tags: List<String>,
        override val totalCount: Int,
    ) : EveRecommendation() {

        constructor(
            reason: String,
            resource: EveResource,
            tags: List<String> = emptyList()
        ) : this(reason, RecommendationType.RESOURCE, resource, tags, 0)
    }

    /**
     * Returns a copy of the same variant with label appended; duplicate labels are kept, and the
     * when needs no else because the class is sealed.
     */
    fun addTag(label: String) = when (this) {
        is LessonRecommendation -> copy(tags = tags + label)
        is QuestRecommendation -> copy(tags = tags + label)
        is ResourceRecommendation -> copy(tags = tags + label)
    }

    /**
     * Replaces only totalCount on a copy, e.g. a recommendation built with 0 reports 12 after
     * withTotalCount(12).
     */
    fun withTotalCount(count: Int) = when (this) {
        is LessonRecommendation -> copy(totalCount = count)
        is QuestRecommendation -> copy(totalCount = count)
        is ResourceRecommendation -> copy(totalCount = count)
    }
}
