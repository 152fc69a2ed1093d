package unnamed

/**
 * String joining helpers.
 */
object StringUtils4 {
    /**
     * Joins the parts with the separator between them, e.g. ('_', "IMG_", "2024") gives "IMG__2024".
     */
    @JvmStatic
    fun joinWith(separator: Char, vararg parts: Any?): String = parts.joinToString(separator.toString())
}
