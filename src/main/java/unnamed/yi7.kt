package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias yi7<T> = FlowCollector<T>
