/*
 * Turns the author details UI state into a paged content request for one tab, or returns null when
 * nothing should be fetched. The meditations tab maps its stored sort to a meditation request.
 * Every other tab maps to a program request. For those, the tab picks the content tab, sort
 * category and entity type, and the stored sort picks both the sort option and the entity sort.
 */
package unnamed

import com.obdavex.mva.authors.data.model.AuthorDetailsRequest
import com.obdavex.mva.authors.data.model.MeditationRequest
import com.obdavex.mva.authors.data.model.ProgramRequest
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType

internal fun buildAuthorContentRequest(
    state: AuthorDetailsUiState,
    tab: AuthorCategory,
): AuthorDetailsRequest? {
    val author = state.author
    val sortByTab = state.sorts
    val tabPageSize = state.tabPageSize
    val authorId = author?.id
    // Meditations have their own page size, all program tabs share one
    val pageSize =
        if (tab == AuthorCategory.MEDITATIONS) tabPageSize.meditationsPageSize else tabPageSize.programsPageSize
    val currentTab = state.currentTab
    // Only the tab currently shown is fetched, and ALL never builds a request of its own. A page
    // size of 0 for the tab, or a state with no author id, also gives null.
    if (pageSize == 0 || authorId == null || tab == AuthorCategory.ALL || tab != currentTab) {
        return null
    }

    // QUEST is kept for any program tab other than masteries and certifications; those two
    // branches overwrite it below.
    var entityType = AuthorProgramEntityType.QUEST
    val contentRequest = when (tab) {
        AuthorCategory.MEDITATIONS -> {
            val sort =
                when (sortByTab[tab] as AuthorDetailsSort.Meditation.Type) {
                    AuthorDetailsSort.Meditation.Type.LATEST -> {
                        // Each pair holds the sort option first and the stored entity sort second.
                        MeditationSortOption.LATEST to AuthorMeditationEntity.Sort.LATEST
                    }

                    AuthorDetailsSort.Meditation.Type.TITLE_A_Z -> {
                        MeditationSortOption.TITLE to
                            AuthorMeditationEntity.Sort.TITLE_A_Z
                    }

                    AuthorDetailsSort.Meditation.Type.TITLE_Z_A -> {
                        MeditationSortOption.TITLE_REVERSE to
                            AuthorMeditationEntity.Sort.TITLE_Z_A
                    }

                    AuthorDetailsSort.Meditation.Type.DURATION_L -> {
                        MeditationSortOption.DURATION_LONGEST to
                            AuthorMeditationEntity.Sort.DURATION_L
                    }

                    AuthorDetailsSort.Meditation.Type.DURATION_S -> {
                        MeditationSortOption.DURATION_SHORTEST to
                            AuthorMeditationEntity.Sort.DURATION_S
                    }

                    AuthorDetailsSort.Meditation.Type.POPULARITY -> {
                        MeditationSortOption.FEATURED_WITH_RATING to
                            AuthorMeditationEntity.Sort.POPULARITY
                    }
                }

            // Arguments are positional, and the entity sort (second) comes before the sort option
            // (first). For example, TITLE_Z_A passes entity sort TITLE_Z_A, then TITLE_REVERSE.
            MeditationRequest(
                tabPageSize.meditationsPageSize,
                state.lang,
                authorId,
                sort.second,
                sort.first,
            )
        }

        else -> {
            // For example, MASTERIES gives content tab MASTERIES, sort category MASTERY and entity
            // type MASTERIES. Any tab not named here falls through to PROGRAMS and keeps type
            // QUEST.
            val (entityCategory, sortCategory) =
                when (tab) {
                    AuthorCategory.MASTERIES -> {
                        entityType = AuthorProgramEntityType.MASTERIES
                        AuthorContentEntityTab.MASTERIES to ProgramSortCategory.MASTERY
                    }

                    AuthorCategory.CERTIFICATIONS -> {
                        entityType = AuthorProgramEntityType.CERTIFICATIONS
                        AuthorContentEntityTab.CERTIFICATIONS to ProgramSortCategory.CERTIFICATIONS
                    }

                    else -> AuthorContentEntityTab.PROGRAMS to ProgramSortCategory.PROGRAMS
                }

            // The same cast precondition holds here with the program sort type. Here the first
            // value is the sort option and the second the entity sort. For example, POPULARITY
            // gives MOST_ENROLLED and entity sort POPULARITY.
            val (sort, request) =
                when (sortByTab[tab] as AuthorDetailsSort.Program.Type) {
                    AuthorDetailsSort.Program.Type.TITLE_A_Z -> {
                        ProgramSortOption.NAME to AuthorProgramEntity.Sort.TITLE_A_Z
                    }

                    AuthorDetailsSort.Program.Type.LATEST -> {
                        ProgramSortOption.RECENTLY_PUBLISHED to AuthorProgramEntity.Sort.LATEST
                    }

                    AuthorDetailsSort.Program.Type.POPULARITY -> {
                        ProgramSortOption.MOST_ENROLLED to AuthorProgramEntity.Sort.POPULARITY
                    }

                    AuthorDetailsSort.Program.Type.HIGHEST_RATED -> {
                        ProgramSortOption.HIGHEST_RATED to AuthorProgramEntity.Sort.HIGHEST_RATED
                    }
                }

            // Positional order: sort category, programs page size, content tab, language, entity
            // type, author id, entity sort, then sort option.
            ProgramRequest(
                sortCategory,
                tabPageSize.programsPageSize,
                entityCategory,
                state.lang,
                entityType,
                authorId,
                request,
                sort,
            )
        }
    }

    return contentRequest
}
