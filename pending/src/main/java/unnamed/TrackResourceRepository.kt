package unnamed

import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao

/**
 * Holds the query client and an optional DAO. Code using trackResourceDao must allow for null.
 */
class TrackResourceRepository(
    val apolloClient: o20,
    val trackResourceDao: TrackResourceDao?
) {

}
