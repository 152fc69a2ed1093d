package unnamed

object HashCodeHelper {
    fun combine(first: Int, second: Int, third: Int): Int = (first * 31 + second) * 31 + third
}
