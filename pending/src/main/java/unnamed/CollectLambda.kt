package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow

/**
 * 按查询构建结果流，并交给 [RefCollector] 收集到 [resultRef] 中。
 *
 * @param s 查询字符串
 * @param resultRef 保存收集结果的引用
 */
internal suspend fun SearchViewModel3.collectLambda(
    s: String,
    resultRef: Ref.ObjectRef<PageResult?>,
) {
    val dataSource = searchRepository.dataSource
    // This cold flow runs the search only when it is collected, and emits once.
    val flow = flow {
        emit(dataSource.search(s))
    }
    flow.collect(RefCollector(resultRef))
}
