/*
 * Exposes ThreadBlockParser's String constructor as a static Function1 field.
 */
package unnamed

object ThreadBlockParserConstructorReference {
  @JvmField
  val CONSTRUCTOR_REF: Function1<String, ThreadBlockParser> = ::ThreadBlockParser
}
