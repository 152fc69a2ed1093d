/*
 * Holds optional x and y numbers, printed as Coords(x=..., y=...).
 */
package unnamed

data class Coords(val xCoord: Number?, val yCoord: Number?) {
    override fun toString(): String {
        return "Coords(x=$xCoord, y=$yCoord)"
    }
}
