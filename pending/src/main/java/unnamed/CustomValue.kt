/*
 * Wraps a string as a TemplateType with a shorter printed form.
 */
package unnamed

data class CustomValue(val value: String) : TemplateType {
    override fun toString(): String = "Custom(value=$value)"
}
