/*
 * Adapts an AcceptHandler to a java.util.function.Consumer by forwarding each accepted value to
 * it.
 */
package unnamed

import java.util.function.Consumer

class FunctionConsumer(val function: AcceptHandler) : Consumer<Any?> {

  override fun accept(value: Any?) {
    function.invoke(value)
  }
}
