/*
 * Describes the nested response shapes of a course fetch: Body wraps optional Data, which wraps an
 * optional ResourceAPI holding the author, cover, lesson and material lists and the user's
 * progress. QuestBody and QuestData wrap the same Data under a quest field. The sealed parent has
 * no members and only groups these types.
 */
package com.obdavex.mva.standalonecourses.data.api

sealed class StandAloneCourseConsumptionAPIModel {

    data class Body(
        val data: Data?
    ) : StandAloneCourseConsumptionAPIModel()

    data class Data(
        val resource: ResourceAPI?
    ) : StandAloneCourseConsumptionAPIModel()

    /**
     * Lessons and materials share the LessonAPI shape, and either list may be null, so a missing
     * list stays distinct from an empty one.
     */
    data class ResourceAPI(
        val author: AuthorAPI,
        val coverAsset: CoverAssetAPI,
        val id: String,
        val lessons: List<LessonAPI>?,
        val materials: List<LessonAPI>?,
        val title: String,
        val type: String,
        val userProgress: UserProgressAPI?
    ) : StandAloneCourseConsumptionAPIModel()

    data class AuthorAPI(
        val name: String
    ) : StandAloneCourseConsumptionAPIModel()

    data class CoverAssetAPI(
        val url: String
    ) : StandAloneCourseConsumptionAPIModel()

    data class LessonAPI(
        val id: String,
        val contentAsset: ContentAssetAPI,
        val coverAsset: CoverAssetAPI?,
        val position: Int,
        val type: String,
        val title: String
    ) : StandAloneCourseConsumptionAPIModel()

    /**
     * Only duration and thumbnailUrl are nullable here, while markers and renditions are always
     * non-null lists.
     */
    data class ContentAssetAPI(
        val contentType: String,
        val duration: Float?,
        val id: String,
        val markers: List<MarkerAPI>,
        val renditions: List<RenditionAPI>,
        val url: String,
        val filesize: Long,
        val thumbnailUrl: String?,
        val name: String
    ) : StandAloneCourseConsumptionAPIModel()

    data class MarkerAPI(
        val id: String,
        val name: String,
        val time: Long
    ) : StandAloneCourseConsumptionAPIModel()

    data class RenditionAPI(
        val id: String,
        val status: String,
        val url: String
    ) : StandAloneCourseConsumptionAPIModel()

    data class UserProgressAPI(
        val currentLesson: CurrentLessonAPI?
    ) : StandAloneCourseConsumptionAPIModel()

    /**
     * Names the current lesson by id alone, so it has to be matched against a LessonAPI id in
     * lessons or materials.
     */
    data class CurrentLessonAPI(
        val id: String
    ) : StandAloneCourseConsumptionAPIModel()

    data class QuestBody(
        val data: QuestData
    ) : StandAloneCourseConsumptionAPIModel()

    data class QuestData(
        val quest: Data?
    ) : StandAloneCourseConsumptionAPIModel()

}
