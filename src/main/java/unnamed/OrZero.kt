package unnamed

/** The value, or 0 when it is null. */
fun Int?.orZero(): Int = this ?: 0

/** The value, or 0 when it is null. */
fun Long?.orZero(): Long = this ?: 0L
