package unnamed

import kotlinx.coroutines.CoroutineDispatcher

typealias IoDispatcher = CoroutineDispatcher
