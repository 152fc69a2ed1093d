/*
 * Wraps one of several handler function types as an androidx Observer. Each constructor stores the
 * handler together with a kind code, and onChanged switches on that code to cast the handler back
 * to its type and call it with the value. Several constructors take the same handler type and
 * differ only in extra marker parameters, which are never stored; their only effect is a distinct
 * kind. Kinds that share a handler type behave identically here. equals and hashCode go through
 * functionDelegate, so adapters wrapping the same function are equal, as is any Observer that is
 * also a FunctionAdapter with an equal delegate.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter2 : Observer<Any?>, FunctionAdapter {

  // Selects which callback type [function] holds.
  @JvmField
  val kind: Int

  /**
   * Held as a Function1 of unknown types; its real type is recovered only by casting according to
   * kind.
   */
  @JvmField
  val function: Function1<*, *>

  constructor(function: UpdateHandler) {
    kind = 1
    this.function = function
  }

  constructor(function: ChangeHandler) {
    kind = 0
    this.function = function
  }

  /**
   * The Byte marker is discarded; it only makes this signature differ from the one-argument
   * ChangeHandler constructor, yielding kind 2.
   */
  constructor(function: ChangeHandler, marker: Byte) {
    kind = 2
    this.function = function
  }

  constructor(function: StateHandler) {
    kind = 3
    this.function = function
  }

  constructor(function: ResultHandler) {
    kind = 4
    this.function = function
  }

  constructor(function: EventHandler) {
    kind = 5
    this.function = function
  }

  constructor(function: EventHandler, marker: Byte) {
    kind = 7
    this.function = function
  }

  constructor(function: EventHandler, marker: Byte, flag: Boolean) {
    kind = 11
    this.function = function
  }

  constructor(function: EventHandler, marker: Char) {
    kind = 8
    this.function = function
  }

  constructor(function: EventHandler, marker: Int) {
    kind = 9
    this.function = function
  }

  constructor(function: EventHandler, marker: Short) {
    kind = 10
    this.function = function
  }

  constructor(function: ValueHandler) {
    kind = 6
    this.function = function
  }

  constructor(function: DataHandler) {
    kind = 12
    this.function = function
  }

  constructor(function: DataHandler, marker: Byte) {
    kind = 13
    this.function = function
  }

  /**
   * DataHandler has nine constructors (kinds 12 to 14 and 16 to 21), told apart only by their
   * marker parameter types; every one of them calls the handler in the same way.
   */
  constructor(function: DataHandler, marker: Byte, extraMarker: Byte) {
    kind = 19
    this.function = function
  }

  constructor(function: DataHandler, marker: Byte, extraMarker: Char) {
    kind = 20
    this.function = function
  }

  constructor(function: DataHandler, marker: Byte, extraMarker: Int) {
    kind = 21
    this.function = function
  }

  constructor(function: DataHandler, marker: Byte, flag: Boolean) {
    kind = 18
    this.function = function
  }

  constructor(function: DataHandler, marker: Char) {
    kind = 14
    this.function = function
  }

  constructor(function: DataHandler, marker: Int) {
    kind = 16
    this.function = function
  }

  constructor(function: DataHandler, marker: Short) {
    kind = 17
    this.function = function
  }

  constructor(function: ItemHandler) {
    kind = 15
    this.function = function
  }

  constructor(function: ContentHandler) {
    kind = 22
    this.function = function
  }

  constructor(function: ContentHandler, marker: Byte) {
    kind = 23
    this.function = function
  }

  constructor(function: ContentHandler, marker: Char) {
    kind = 24
    this.function = function
  }

  constructor(function: SelectionHandler) {
    kind = 25
    this.function = function
  }

  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      // Compares wrapped functions rather than kinds, so a kind-0 and a kind-2 adapter around the
      // same ChangeHandler are equal.
      functionDelegate == other.functionDelegate
    } else {
      false
    }

  /**
   * Each branch casts to the type that the constructor setting that kind accepted, so the cast
   * matches for every kind a constructor can set.
   */
  override val functionDelegate: Function<*>
    get() = when (kind) {
      0, 2 -> function as ChangeHandler
      1 -> function as UpdateHandler
      3 -> function as StateHandler
      4 -> function as ResultHandler
      5, 7, 8, 9, 10, 11 -> function as EventHandler
      6 -> function as ValueHandler
      12, 13, 14, 16, 17, 18, 19, 20, 21 -> function as DataHandler
      15 -> function as ItemHandler
      22, 23, 24 -> function as ContentHandler
      else -> function as SelectionHandler
    }

  /**
   * Hashes the delegate so the result agrees with equals.
   */
  override fun hashCode(): Int = functionDelegate.hashCode()

  /**
   * Receives each new value and passes it unchanged to the wrapped handler; the branches mirror
   * functionDelegate so both treat every kind alike.
   */
  override fun onChanged(value: Any?) {
    when (kind) {
      0, 2 -> (function as ChangeHandler).invoke(value)
      1 -> (function as UpdateHandler).invoke(value)
      3 -> (function as StateHandler).invoke(value)
      4 -> (function as ResultHandler).invoke(value)
      5, 7, 8, 9, 10, 11 -> (function as EventHandler).invoke(value)
      6 -> (function as ValueHandler).invoke(value)
      12, 13, 14, 16, 17, 18, 19, 20, 21 -> (function as DataHandler).invoke(value)
      15 -> (function as ItemHandler).invoke(value)
      22, 23, 24 -> (function as ContentHandler).invoke(value)
      else -> (function as SelectionHandler).invoke(value)
    }
  }
}
