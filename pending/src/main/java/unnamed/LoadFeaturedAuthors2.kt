/*
 * Suspend function object that ignores its Unit argument and asks the view model's repository,
 * cast to AuthorsRepositoryImpl, to refresh 10 authors with the given featured sort.
 */
package unnamed

import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.authors.domain.model.AuthorFilter

internal class LoadFeaturedAuthors(
    private val viewModel: AuthorsViewModel,
    private val featuredSort: AuthorFilter.Sort.Type.Featured,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        (viewModel.authorsRepository as AuthorsRepositoryImpl).refreshAuthors(
            10,
            featuredSort,
        )
    }
}
