package paging

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow

typealias FavouritesPagingFlow = Flow<PagingData<FavouriteEntity>>
