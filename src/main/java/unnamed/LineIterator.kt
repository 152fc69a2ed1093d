/*
 * Splits a character sequence lazily into lines, treating "\n", "\r" and "\r\n" as breaks. hasNext
 * scans ahead once per line and caches the line end and break length. next returns that slice and
 * moves index past the break.
 */
package unnamed

import java.util.NoSuchElementException

class LineIterator(
    val string: CharSequence
) : Iterator<String> {
    
    // 0 = not computed yet, 1 = next line ready, 2 = no more lines
    private var state = 0
    private var index = 0
    private var lineEnd = 0
    // Length of the line break after the current line, or -1 when the line ends the input
    private var missingDelimiterValue = 0
    
    /**
     * Once a line has been found, state 1 makes repeated calls return true without scanning again.
     */
    override fun hasNext(): Boolean {
        when (state) {
            0 -> {
                // A negative value means the previous line reached the end of input without a
                // break, so iteration is over.
                if (missingDelimiterValue < 0) {
                    state = 2
                    return false
                }
                
                val inputLength = string.length
                var endIndex = inputLength
                var delimiterLength = -1
                
                var i = index
                while (i < inputLength) {
                    val char = string[i]
                    if (char == '\n' || char == '\r') {
                        val next = i + 1
                        delimiterLength = 1
                        // "\r\n" counts as one two-character break. For "a\r\nb", the first line
                        // is "a" with lineEnd 1, and index then jumps to 3, giving "b".
                        if (char == '\r' && next < string.length && string[next] == '\n') {
                            delimiterLength = 2
                        }
                        endIndex = i
                        break
                    }
                    i++
                }
                
                // A trailing break yields an empty last line: for "a\n", the scan from index 2
                // finds nothing and returns "". Empty input yields one "".
                state = 1
                missingDelimiterValue = delimiterLength
                lineEnd = endIndex
                return true
            }
            1 -> return true
            2 -> return false
            else -> return false
        }
    }
    
    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        
        state = 0
        val startIndex = index
        val endIndex = lineEnd
        index = endIndex + missingDelimiterValue
        
        return string.subSequence(startIndex, endIndex).toString()
    }
}
