package unnamed

/**
 * Yields null both when no file is set and when it is absent on disk.
 */
val existingFileSelector = SpanSelector { input: SpanDirectoryBase ->
    val file = input.file()
    if (file == null || !file.exists()) null else file
}

/**
 * Unlike existingFileSelector, this returns the file whether or not it exists.
 */
val fileSelector = SpanSelector { input: SpanDirectoryBase ->
    input.file()
}

// Once there are more than 100 files, picks the least recently modified one.
val oldestFileSelector = SpanSelector { input: SpanDirectoryBase ->
    input.files()
        .takeIf { it.size > 100 }
        ?.minByOrNull { it.lastModified() }
}
