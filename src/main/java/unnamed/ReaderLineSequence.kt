package unnamed

import java.io.BufferedReader

/**
 * Lines of text read from the given reader.
 *
 * The reader is not closed automatically, thus the caller is responsible for closing it.
 *
 * Lines are split in the same way as in [BufferedReader.readLine].
 */
class ReaderLineSequence(val reader: BufferedReader) : Sequence<String> {

    /**
     * Each new iterator reads from the same reader. A second iterator resumes where the first
     * stopped, so the lines can be consumed only once.
     */
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        // Reads at most one line ahead. Once readLine returns null, done stops any further reads.
        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) {
                    done = true
                }
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val line = nextValue!!
            // Cleared so that the next hasNext reads a fresh line.
            nextValue = null
            return line
        }
    }
}
