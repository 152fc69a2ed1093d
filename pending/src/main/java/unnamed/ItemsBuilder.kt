/*
 * Acts as a one-argument lambda whose behaviour depends on which constructor built it. The
 * (showEmpty, items) order sets mode 0, which hands a semantics node to FiltersKt.b. The (items,
 * showEmpty) order sets mode 1, which fills a lazy list scope with one item per element.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.FiltersKt

class ItemsBuilder : (Any?) -> Any? {
  val mode: Int
  val items: List<Any?>
  val showEmpty: Boolean

  override operator fun invoke(items: Any?): Any? {
    return when (this.mode) {
      0 -> {
        val node: SemanticsNode = items as SemanticsNode
        FiltersKt.b(this.showEmpty, this.items, node)
      }
      else -> {
        val scope = items as LazyListScope
        scope.items(
          count = this.items.size,
          contentType = ItemTypeLambda(this.items, 12),
          itemContent = composableLambdaInstance(
            802480018,
            true,
            ItemContentLambda(this.items, this.showEmpty)
          ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // An empty list gets a single EmptyListContent item, so it shows that content instead of
        // nothing.
        if (this.items.isEmpty()) {
          scope.item(
            content = EmptyListContent.content
          )
        }
        // Mode 1 returns Unit because its work is done by registering items on the scope.
        Unit
      }
    }
  }

  constructor(items: List<Any?>, showEmpty: Boolean) {
    this.mode = 1
    this.items = items
    this.showEmpty = showEmpty
  }

  constructor(showEmpty: Boolean, items: List<Any?>) {
    this.mode = 0
    this.showEmpty = showEmpty
    this.items = items
  }
}
