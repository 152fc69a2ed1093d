/*
 * Holds a series media repository plus a mutable, initially empty item list.
 */
package unnamed

import com.obdavex.mva.series.mediaconsumption.data.repository.SeriesMediaRepository

class SeriesMediaState(val repository: SeriesMediaRepository) : SeriesMediaStore {
    var items: ArrayList<Any?> = ArrayList()
}
