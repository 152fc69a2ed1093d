package com.obdavex.mva.authors.data.repository

import com.obdavex.mva.authors.data.api.AuthorsGraphAPI
import com.obdavex.mva.authors.data.api.AuthorsGraphModel
import com.obdavex.mva.authors.data.api.AuthorsGraphQuery
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.data.authors.domain.model.BaseDetailsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AuthorCategory
import unnamed.AuthorsRepository

/**
 * The authors' list (Authors) and one author's page from the platform GraphQL service (AuthorDetails): the author, their programs
 * by kind (quest, mastery, certification) and their meditations, each kind in the chosen order.
 */
class AuthorsGraphRepository(private val api: AuthorsGraphAPI) : AuthorsRepository {

    private val _author = MutableStateFlow<Author?>(null)
    private val _overview = MutableStateFlow<Map<AuthorCategory, List<BaseDetailsItem>>>(emptyMap())
    private val _tabResults = MutableStateFlow<Map<AuthorCategory, List<BaseDetailsItem>>>(emptyMap())
    private val mutex = Mutex()
    private var loadedAuthorId: String? = null

    override val author: StateFlow<Author?> = _author
    override val overview: StateFlow<Map<AuthorCategory, List<BaseDetailsItem>>> = _overview
    override val tabResults: StateFlow<Map<AuthorCategory, List<BaseDetailsItem>>> = _tabResults

    override suspend fun fetchAuthorDetails(authorId: String, source: String?) = load(authorId)

    override suspend fun fetchAuthorContentCount(authorId: String) = load(authorId)

    override suspend fun loadContent(category: AuthorCategory, sort: AuthorDetailsSort.IType) {
        val items = _overview.value[category] ?: return
        _tabResults.update { it + (category to items.sortedFor(sort)) }
    }

    override suspend fun fetchAuthors(page: Int, limit: Int): Pair<List<Author>, Int> {
        val authors = api.fetchAuthors(AuthorsGraphQuery.authors(page, limit)).getBodyOrThrowException().data?.authors
            ?: throw NoSuchElementException("No authors")
        return authors.nodes.map { it.toDomain() } to authors.totalCount
    }

    /** The author's page is asked for once per author id. */
    private suspend fun load(authorId: String) = mutex.withLock {
        if (loadedAuthorId == authorId) return@withLock
        val author = api.fetchAuthor(AuthorsGraphQuery.author(authorId)).getBodyOrThrowException().data?.author
            ?: throw NoSuchElementException("No author $authorId")
        _author.value = author.toDomain()
        val programs = author.quests.orEmpty().mapIndexed { pos, quest -> quest.toProgram(pos, author.name) }
        val content = linkedMapOf<AuthorCategory, List<BaseDetailsItem>>(
            AuthorCategory.PROGRAMS to programs.filter { it.type != MASTERY && it.type != CERTIFICATION },
            AuthorCategory.MASTERIES to programs.filter { it.type == MASTERY },
            AuthorCategory.CERTIFICATIONS to programs.filter { it.type == CERTIFICATION },
            AuthorCategory.MEDITATIONS to author.meditations.orEmpty().map { it.toMeditation(author.name) },
        ).filterValues { it.isNotEmpty() }
        _overview.value = content
        _tabResults.value = content
        loadedAuthorId = authorId
    }

    private fun List<BaseDetailsItem>.sortedFor(sort: AuthorDetailsSort.IType): List<BaseDetailsItem> = when (sort) {
        AuthorDetailsSort.Program.Type.POPULARITY ->
            sortedByDescending { (it as? AuthorProgram)?.enrollmentsCount ?: 0 }
        AuthorDetailsSort.Program.Type.TITLE_A_Z -> sortedBy { (it as? AuthorProgram)?.name }
        AuthorDetailsSort.Meditation.Type.POPULARITY -> sortedByDescending { (it as? AuthorMeditation)?.rating ?: 0f }
        AuthorDetailsSort.Meditation.Type.TITLE_A_Z -> sortedBy { (it as? AuthorMeditation)?.title }
        AuthorDetailsSort.Meditation.Type.TITLE_Z_A -> sortedByDescending { (it as? AuthorMeditation)?.title }
        AuthorDetailsSort.Meditation.Type.DURATION_S -> sortedBy { (it as? AuthorMeditation)?.duration ?: 0f }
        AuthorDetailsSort.Meditation.Type.DURATION_L -> sortedByDescending { (it as? AuthorMeditation)?.duration ?: 0f }
        // Latest (and highest rated, which the page's programs carry no rating for) keep the
        // service's order.
        else -> this
    }

    private fun AuthorsGraphModel.Author.toDomain() = Author(
        id = id,
        name = name,
        headline = headline.orEmpty(),
        avatarUrl = avatarAsset?.url.orEmpty(),
        description = description.orEmpty(),
        portraitUrl = portraitAsset?.url ?: avatarAsset?.url.orEmpty(),
        bannerUrl = bannerAsset?.url,
        categories = emptyList(),
    )

    private fun AuthorsGraphModel.Quest.toProgram(pos: Int, authorName: String) = AuthorProgram(
        pos = pos,
        type = type.orEmpty(),
        lessons = lessonsCount ?: 0,
        name = name,
        owned = false,
        language = language.orEmpty(),
        completed = false,
        releaseId = null,
        enrolledAt = null,
        selfPaced = false,
        id = id,
        backFilled = false,
        enrollmentsCount = enrollmentsCount ?: 0,
        completedLessons = 0,
        coverAssetUrl = coverAsset?.url.orEmpty(),
        authors = listOf(authorName),
    )

    private fun AuthorsGraphModel.Meditation.toMeditation(authorName: String) = AuthorMeditation(
        id = id,
        title = title,
        author = authorName,
        rating = averageRating,
        coverUrl = coverAsset?.url,
        duration = totalDuration ?: 0f,
        isPremium = free == false,
        isSound = subtype.equals("SOUND", ignoreCase = true),
    )

    private companion object {
        const val MASTERY = "mastery"
        const val CERTIFICATION = "certification"
    }
}
