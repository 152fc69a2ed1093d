/*
 * Holds one SeriesRepository instance, exposed as a read-only property.
 */
package unnamed

import com.obdavex.mva.series.data.repository.SeriesRepository

class SeriesRepositoryHolder(val repository: SeriesRepository)
