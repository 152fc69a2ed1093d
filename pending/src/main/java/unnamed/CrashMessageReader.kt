/*
 * Reads one crash's stored message from crashes_table by crash_id. Messages of at most 150,000
 * characters come back whole. Longer ones are fetched in 50,000-character substr slices and copied
 * until the stack-trace value ends or the tab-escape count passes the max-stack-frames setting.
 * The copy is then closed with the dropped and terminated thread counts found in the last 10,001
 * characters. The four fields hold state only within one getMessage call and are reset before it
 * returns.
 */
package unnamed

internal class CrashMessageReader {
	private val messageBuilder = StringBuilder()
	private var hasStackTrace = false
	private var charCount = 0
	private var limitReached = false

	fun getMessage(database: ChatDatabase, id: String): String {
		val messageLengthCursor = database.query(
			table = "crashes_table",
			columns = arrayOf("length(crash_message) as message_length"),
			selection = "crash_id = ?",
			selectionArgs = arrayOf(id),
			null
		)
		val messageLength = (messageLengthCursor
			?: error("Cursor is null while retrieving message length"))
			.use { cursor ->
				require(cursor.moveToFirst())
				cursor.getLong(cursor.getColumnIndexOrThrow("message_length"))
			}
		// Messages up to this size are read with a single query
		if (messageLength <= 150_000) {
			val messageCursor = database.query(
				table = "crashes_table",
				columns = arrayOf("crash_message"),
				selection = "crash_id = ?",
				selectionArgs = arrayOf(id),
				null
			)
			return (messageCursor?.use { cursor ->
				require(cursor.moveToFirst())
				cursor.getString(cursor.getColumnIndexOrThrow("crash_message"))
			}) ?: error("Something went wrong while retrieving crash $id message.")
		}
		// Zero-based offset; getPartialMessage is passed startPosition + 1 because SQL substr is
		// 1-based, e.g. the second slice of a 120,000-character message is substr(crash_message,
		// 50001, 50000).
		var startPosition = 0L
		while (!limitReached && startPosition < messageLength) {
			val endPosition = minOf(startPosition + 50_000L, messageLength)
			val partial = getPartialMessage(database, id, startPosition + 1, endPosition)
			// The 14 skips the quoted key, its colon and the value's opening quote, so scanning
			// starts at the value's first character; once a slice has seen an escape, later slices
			// scan from 0.
			val stackTraceStartIndex = partial.indexOf(""""stackTrace":"""").let {
				if (hasStackTrace) 0 else it + 14
			}
			for ((index, char) in partial.withIndex()) {
				val isEscape = char == '\\' && partial.getOrNull(index + 1) == 't'
				// Only a backslash followed by t, or a plain quote, is counted; the quote closes
				// the value, and the character that stops the copy is not appended.
				if (index >= stackTraceStartIndex && (isEscape || char == '"')) {
					charCount++
					if (char == '"' || charCount > CrashSettings.getInstance().preferences.getMaxStackFrames(200).toInt()) {
						limitReached = true
						hasStackTrace = false
						break
					}
					hasStackTrace = true
				}
				messageBuilder.append(char)
			}
			startPosition = endPosition
		}
		messageBuilder.append("\"},")
		// Take the thread counts from the end of the message; if that fails, just close the object.
		runCatching {
			val partialMessage = getPartialMessage(database, id, messageLength - 10_000L, messageLength)
			appendThreadCounts(partialMessage)
		}.onFailure {
			messageBuilder.append("}")
		}
		return messageBuilder.toString().also {
			messageBuilder.clear()
			hasStackTrace = false
			charCount = 0
			limitReached = false
		}
	}

	private fun appendThreadCounts(partialMessage: String) {
		"(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)"
			.toPattern()
			.matcher(partialMessage)
			.run {
				// The result of find is not checked; without a match, group throws, and the
				// runCatching in getMessage then appends only the closing brace.
				find()
				group(1)?.let { messageBuilder.append("$it,") }
				group(2)?.let { messageBuilder.append("$it}") }
			}
	}

	private fun getPartialMessage(
		database: ChatDatabase,
		crashId: String,
		startOffset: Long,
		endOffset: Long
	) = database.query(
		table = "crashes_table",
		columns = arrayOf("substr(crash_message, %d, %d) as partial_message".format(startOffset, endOffset - startOffset + 1)),
		selection = "crash_id = ?",
		selectionArgs = arrayOf(crashId),
		null
	)?.use { partCursor ->
		require(partCursor.moveToFirst())
		partCursor.getString(partCursor.getColumnIndexOrThrow("partial_message"))
	} ?: error("Something went wrong retrieving partial message for crash $crashId")
}
