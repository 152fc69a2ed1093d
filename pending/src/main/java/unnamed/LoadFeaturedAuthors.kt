/*
 * Suspend callable that casts the owner's authorsRepository to AuthorsRepositoryImpl and returns
 * observeSortedAuthors for the stored featured sort type.
 */
package unnamed

import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.authors.domain.model.AuthorFilter

class LoadFeaturedAuthors(
    private val owner: DiscoverViewModel2,
    private val sortType: AuthorFilter.Sort.Type.Featured
) {

    suspend operator fun invoke(): Any? {
        return (this.owner.authorsRepository as AuthorsRepositoryImpl).observeSortedAuthors(this.sortType)
    }
}
