/*
 * Reads one JSON element by peeking at the next token and handing off to the matching reader on
 * the parser held in self.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlin.DeepRecursiveScope

internal class JsonElementReadLambda(
    val self: JsonTokenParser
) {

    suspend operator fun invoke(rec: DeepRecursiveScope<Unit, JsonElement>, ignored: Unit): JsonElement {
        val lexer = self.lexer
        val token = lexer.peekNextToken()
        // Dispatch on the next token: object, array or primitive value
        return when (token) {
            // Token 6 goes to readDeep with the recursion scope passed along, token 8 goes to
            // readArray, and tokens 1 and 0 go to readValue with true and false. Any other token
            // fails on the lexer.
            6.toByte() -> self.readDeep(rec)
            8.toByte() -> self.readArray()
            else -> {
                when (token) {
                    1.toByte() -> self.readValue(true)
                    0.toByte() -> self.readValue(false)
                    else -> lexer.fail("Can't begin reading element, unexpected token")
                }
            }
        }
    }
}
