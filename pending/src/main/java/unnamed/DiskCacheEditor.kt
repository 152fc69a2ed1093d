/*
 * Five constructors give one class five roles, and each sets kind to a value from 0 to 5 and puts
 * its objects in the shared owner, target, payload and closed fields. In the cache roles, an
 * editor writes into an entry's dirty files and records which value indexes were written in a
 * BooleanArray payload. It finishes through commit, abort or complete, which pass it to the owning
 * cache's completeEdit and then mark it closed. In the markdown role, usePlugin collects plugins
 * that build turns into a renderer; the viewer role wraps an ImageViewer in a dialog.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

// Serves several unrelated roles; kind records which constructor built the instance.
class DiskCacheEditor {
    /**
     * The constructors set 0 for credentials, 1 for the journal cache, 2 for the file-system
     * cache, 3 for the directory cache, 4 for the image viewer and 5 for the markdown builder.
     * Accessors and finishing methods cast the fields for one role, so calling them on an instance
     * of another role fails with a cast exception.
     */
    val kind: Int
    /**
     * Depending on kind, owner holds the user name, the owning cache, the viewer settings or the
     * renderer buffer type.
     */
    val owner: Any?
    val target: Any?
    val payload: Any?
    var closed: Boolean = false

    // User credentials.
    constructor(userId: String, userToken: String, userName: String, flag: Boolean) {
        // In this role closed carries the caller's flag, which isClosed reads back.
        kind = 0
        target = userId
        payload = userToken
        owner = userName
        closed = flag
    }

    // Editor for an entry of a journal-backed cache.
    constructor(owner: DiskCacheJournal, target: JournalEntry) {
        kind = 1
        this.owner = owner
        this.target = target
        // The array always has two written flags, so newSink accepts only index 0 or 1. It is
        // created even for a readable entry, unlike the other cache roles.
        this.payload = BooleanArray(2)
    }

    // Image viewer dialog.
    constructor(context: Context, settings: ViewerSettings) {
        kind = 4
        this.owner = settings
        val viewer = ImageViewer(context)
        this.payload = viewer
        this.closed = true

        viewer.`setZoomingAllowed$imageviewer_release`(true)
        viewer.`setSwipeToDismissAllowed$imageviewer_release`(true)
        // containerPadding must be an IntArray and imageLoader a ViewerImageLoader, or these casts
        // throw.
        viewer.`setContainerPadding$imageviewer_release`(settings.containerPadding as IntArray)
        viewer.`setImagesMargin$imageviewer_release`(0)
        viewer.`setOverlayView$imageviewer_release`(null)
        viewer.setBackgroundColor(android.graphics.Color.BLACK)
        viewer.setImages(
            settings.images as ArrayList<*>,
            settings.startPosition,
            settings.imageLoader as ViewerImageLoader
        )
        viewer.`setOnPageChange$imageviewer_release`(PageChangeHandler(this, 24))
        viewer.`setOnDismiss$imageviewer_release`(DismissHandler(this, 19))

        val dialogBuilder = AlertDialog.Builder(context, 2132083228)
            .setView(viewer)
            .setOnKeyListener(ViewerKeyListener(this))

        val dialog = dialogBuilder.create()
        dialog.setOnShowListener(ViewerShowListener(this))
        dialog.setOnDismissListener(ViewerDismissListener(this))
        // The dialog is created with its show and dismiss listeners attached and is stored in
        // target; nothing here shows it.
        this.target = dialog
    }

    // Editor for an entry of a file-system cache; no written flags once the entry is readable.
    constructor(cache: LruFileCache, entry: DiskCacheEntry) {
        kind = 2
        this.owner = cache
        this.target = entry
        // For valueCount 2 and an entry not yet readable, payload is [false, false]. A readable
        // entry gets null, and the write paths then skip flagging.
        this.payload = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    // Editor for an entry of a directory-backed cache; no written flags once the entry is readable.
    constructor(cache: DirectoryDiskCache, entry: DirectoryCacheEntry) {
        kind = 3
        this.owner = cache
        this.target = entry
        // This follows the same rule as the file-system role, sized by this cache's valueCount.
        this.payload = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    // Markdown renderer builder.
    constructor(context: Context) {
        kind = 5
        this.target = context
        this.payload = ArrayList<MarkdownPlugin>(3)
        // build passes this buffer type to the renderer, together with closed, which is set to
        // true below.
        this.owner = TextView.BufferType.SPANNABLE
        this.closed = true
    }

    fun abort() {
        // Kind 2 works under the cache lock. A second abort fails check, and completeEdit with
        // false runs only while this editor is still the entry's current one, yet closed is set
        // either way. Every other kind is handled as the directory-backed role and goes straight
        // to DirectoryDiskCache.completeEdit with false, with no lock or closed check here.
        when (kind) {
            2 -> {
                val editor = owner as LruFileCache
                synchronized(editor) {
                    check(!closed)
                    if ((target as DiskCacheEntry).currentEditor == this) {
                        editor.completeEdit(this, false)
                    }
                    closed = true
                }
            }
            else -> DirectoryDiskCache.completeEdit(owner as DirectoryDiskCache, this, false)
        }
    }

    fun getUserName(): String = owner as String

    fun getUserToken(): String = payload as String

    fun getUserId(): String = target as String

    fun isClosed() = closed

    fun getWritten(): BooleanArray? = payload as BooleanArray?

    fun revertFiles() {
        // This takes no lock itself. If this editor is still current, it deletes each of the
        // valueCount dirty files, ignoring IOException per file so one failure does not stop the
        // rest, then detaches the editor from the entry.
        val editor = owner as LruFileCache
        val entry = target as DiskCacheEntry
        if (entry.currentEditor == this) {
            for (i in 0 until editor.valueCount) {
                try {
                    CacheFileOps.delete(editor.fileSystem, entry.dirtyFiles[i])
                } catch (ignored: IOException) {
                }
            }
            entry.currentEditor = null
        }
    }

    fun getEntry() = target as DiskCacheEntry

    fun getFile(): File {
        val cache = owner as DirectoryDiskCache
        synchronized(cache) {
            val entry = target as DirectoryCacheEntry
            // The check compares by identity, so an editor that was replaced or finished gets
            // IllegalStateException instead of a file.
            if (entry.currentEditor !== this) throw IllegalStateException()
            // getFile deals only with index 0, and flags it only while the entry is not yet
            // readable.
            if (!entry.readable) {
                (payload as BooleanArray)[0] = true
            }
            val dirty = entry.dirtyFiles[0]
            // The cache directory is recreated if it was removed, so the returned dirty file can
            // be written.
            if (!cache.directory.exists()) {
                cache.directory.mkdirs()
            }
            return dirty
        }
    }

    /**
     * Under the cache lock, a closed editor fails check. An editor that is no longer current, or
     * whose dirty file cannot be opened, gets DiscardingSink(0) instead of a sink on the file. The
     * flag is set before the file is opened, so the index stays marked as written even when
     * opening fails.
     */
    fun newSource(index: Int): CacheSink {
        val editor = owner as LruFileCache
        synchronized(editor) {
            check(!closed)
            val entry = target as DiskCacheEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    (payload as BooleanArray)[index] = true
                }
                val file = entry.dirtyFiles[index]
                val sink = try {
                    CacheFileOps.sink(editor.fileSystem, file)
                } catch (ignored: FileNotFoundException) {
                    return DiscardingSink(0)
                }
                return EditorSink(sink, editor, this)
            }
            return DiscardingSink(0)
        }
    }

    /**
     * Unlike the other cache roles, this flags the index without checking that the editor is still
     * the entry's current one. It makes sure the dirty path's parent directory exists before
     * returning the path.
     */
    fun newSink(index: Int): PathRef {
        val cache = owner as DiskCacheJournal
        synchronized(cache.lock) {
            check(!closed) { "editor is closed" }
            val entry = target as JournalEntry
            (payload as BooleanArray)[index] = true
            val path = (entry.dirtyFiles[index] as PathRef).apply {
                CachePaths.ensureParentExists(this, cache.fileSystem)
            }
            return path
        }
    }

    fun usePlugin(q: MarkdownPlugin) {
        (payload as ArrayList<MarkdownPlugin>).add(q)
    }

    /**
     * This finishes a journal edit with the given outcome. completeEdit runs only while this
     * editor is current, closed is set whether or not completeEdit ran, and a second call fails
     * with "editor is closed".
     */
    fun complete(success: Boolean) {
        val cache = owner as DiskCacheJournal
        synchronized(cache.lock) {
            check(!closed) { "editor is closed" }
            val entry = target as JournalEntry
            if (entry.currentEditor == this) {
                DiskCacheJournal.completeEdit(cache, this, success)
            }
            closed = true
        }
    }

    /**
     * This is the same sequence as abort for kind 2 but completes with true; only the first commit
     * or abort passes the check.
     */
    fun commit() {
        val editor = owner as LruFileCache
        synchronized(editor) {
            check(!closed)
            if ((target as DiskCacheEntry).currentEditor == this) {
                editor.completeEdit(this, true)
            }
            closed = true
        }
    }

    /**
     * build fails with IllegalStateException when no plugin was added. FeedDatabase processes each
     * added plugin, and its plugins list sets the order in which they configure the builders.
     */
    fun build(): MarkdownRenderer {
        val plugins = payload as ArrayList<MarkdownPlugin>
        check(plugins.isNotEmpty()) {
            "No plugins were added to this builder. Use #usePlugin method to add them"
        }
        val registry = FeedDatabase(plugins)
        for (plugin in plugins) {
            registry.process(plugin)
        }
        val orderedPlugins = registry.plugins as ArrayList<MarkdownPlugin>

        val textViewBuilder = IntentCompat3(4)
        val density = (target as Context).resources.displayMetrics.density
        val pixelDimensions = ThemeBuilder().apply {
            linkUnderlined = true
            // The -1 heights are replaced below by density-scaled values.
            headingBreakHeight = -1
            thematicBreakHeight = -1
            // Each dp value is scaled by density and rounded by adding 0.5 and truncating. At
            // density 1.5, 8 dp gives 12.5, which becomes 12, and 1 dp gives 2.0, which becomes 2.
            codeBlockMargin = (8 * density + 0.5f).toInt()
            blockMargin = (24 * density + 0.5f).toInt()
            blockQuoteWidth = (4 * density + 0.5f).toInt()
            listItemStrokeWidth = (1 * density + 0.5f).toInt()
            headingBreakHeight = (1 * density + 0.5f).toInt()
            thematicBreakHeight = (4 * density + 0.5f).toInt()
        }
        val colorConfig = ConfigBuilder()
        val plugins2 = VisitorBuilder(18)
        val extensions = SpansFactoryBuilder(14)

        // Each plugin gets all five builders in registry order, before the theme and config are
        // copied below.
        for (plugin in orderedPlugins) {
            plugin.configureParser(textViewBuilder)
            plugin.configureTheme(pixelDimensions)
            plugin.configureConfiguration(colorConfig)
            plugin.configureVisitor(plugins2)
            plugin.configureSpansFactory(extensions)
        }

        // The renderer gets a copy of the theme, taken after all plugins ran, rather than
        // pixelDimensions itself.
        val dimensions2 = ThemeBuilder().also {
            it.linkUnderlined = pixelDimensions.linkUnderlined
            it.blockMargin = pixelDimensions.blockMargin
            it.blockQuoteWidth = pixelDimensions.blockQuoteWidth
            it.listItemStrokeWidth = pixelDimensions.listItemStrokeWidth
            it.linkColor = pixelDimensions.linkColor
            it.blockQuoteColor = pixelDimensions.blockQuoteColor
            it.listItemColor = pixelDimensions.listItemColor
            it.codeBlockMargin = pixelDimensions.codeBlockMargin
            it.headingBreakHeight = pixelDimensions.headingBreakHeight
            it.codeTextColor = pixelDimensions.codeTextColor
            it.thematicBreakHeight = pixelDimensions.thematicBreakHeight
        }
        // factories must be a HashMap or the cast throws, and the spans factory sees only a
        // read-only view of it.
        val mutPlugins = Collections.unmodifiableMap(extensions.factories as HashMap<*, *>)
        val textAppearanceSpans = SpansFactory(mutPlugins, 19)

        colorConfig.theme = dimensions2
        colorConfig.spansFactory = textAppearanceSpans
        // Defaults fill only the slots that no plugin set, so a plugin's choice wins.
        if (colorConfig.drawableLoader == null) {
            colorConfig.drawableLoader = DrawableLoader()
        }
        if (colorConfig.syntaxHighlight == null) {
            colorConfig.syntaxHighlight = NoOpResolver(0)
        }
        if (colorConfig.linkResolver == null) {
            colorConfig.linkResolver = NoOpResolver(0)
        }
        if (colorConfig.destinationProcessor == null) {
            colorConfig.destinationProcessor = DestinationProcessor(7)
        }
        if (colorConfig.imageSizeResolver == null) {
            colorConfig.imageSizeResolver = NoOpResolver(0)
        }

        // A fresh config receives every resolved value, defaults included.
        val textPaintConfig = ConfigBuilder().also {
            it.theme = colorConfig.theme
            it.drawableLoader = colorConfig.drawableLoader
            it.syntaxHighlight = colorConfig.syntaxHighlight
            it.linkResolver = colorConfig.linkResolver
            it.destinationProcessor = colorConfig.destinationProcessor
            it.imageSizeResolver = colorConfig.imageSizeResolver
            it.spansFactory = colorConfig.spansFactory
        }
        val processor = VisitorFactory(plugins2, textPaintConfig, 1)

        // The plugin list handed over is read-only. owner supplies the buffer type, and closed,
        // true from the constructor, is the last argument.
        return MarkdownRenderer(
            owner as TextView.BufferType,
            MarkdownParser(textViewBuilder),
            processor,
            Collections.unmodifiableList(orderedPlugins),
            closed
        )
    }
}
