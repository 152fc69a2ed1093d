package unnamed

import kotlinx.coroutines.flow.Flow

typealias fj7<T> = Flow<T>
