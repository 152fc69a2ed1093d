package unnamed

import kotlin.jvm.internal.Ref

/**
 * Holds a collector and a shared slot; each call emits whatever the slot holds.
 */
class EmitOnceSuspendLambda(private val collector: FlowCollector7, private val valueRef: Ref.ObjectRef<Any?>) {

  suspend operator fun invoke() {
    // The placeholder stands for a pending null value.
    val value = valueRef.element
    collector.emit(if (value === CoroutineUtils.NONE) null else value)
    // Cleared only after emit returns, so a second call would emit null.
    valueRef.element = null
  }
}
