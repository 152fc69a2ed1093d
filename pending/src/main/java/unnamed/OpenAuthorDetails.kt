/*
 * An Action2 subtype carrying a single Author, with data-class equality on it.
 */
package unnamed

import com.obdavex.mva.database.entities.author.Author

data class OpenAuthorDetails(
    val author: Author,
) : Action2()
