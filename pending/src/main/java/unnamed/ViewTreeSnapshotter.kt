/*
 * Builds a tree of SessionReplayNode objects from an Android view hierarchy, including embedded
 * Jetpack Compose layout trees, web views and Flutter views, one queued entry per call. A caller
 * fills an ArrayDeque with HierarchyNode entries and calls visitNext until the deque is empty;
 * each call pops the front entry, builds its node, links it under the parent node carried by the
 * entry, and pushes the entry's children. Android views travel as ViewHierarchyNode entries and
 * Compose layout nodes as TextInputRequest entries; a Compose node hosting an interop view hands
 * that view back as a ViewHierarchyNode. Node ids, modifier-hash lists, bitmap renderers and web
 * or Flutter recorders live in maps owned by the shared collaborators, so they are reused across
 * calls. The file-level suppression lets the code reach Compose internals such as LayoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.node.InteroperableComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.view.children
import androidx.webkit.WebViewFeature
import com.amplitude.android.sessionreplay.config.MaskLevel
import kotlinx.coroutines.launch

/**
 * Holds the collaborators needed by both traversal branches; the view mapper and the Compose
 * resolver built from them are created lazily, on the first entry of each kind.
 */
class ViewTreeSnapshotter(
    val logger: LoggerDelegate,
    val viewCache: ViewMaskResolver,
    val webViewManager: WebViewManager,
    val flutterViewManager: SessionReplayEventHandler
) {
    val lazyFactory: Lazy<Any?> = lazy(LazyFactory.Default)
    /**
     * The view branch reads this mapper's viewCache, logger, webViewManager and flutterViewManager
     * rather than this class's own properties.
     */
    val hierarchyNodeFactory by lazy {
        ViewNodeMapper(viewCache, logger, webViewManager, flutterViewManager)
    }
    /**
     * Supplies the Compose branch with its modifier-hash cache, its logger and the
     * ViewMaskResolver used for ids and renderers.
     */
    val composeNodeBuilder by lazy {
        ModifierNodeResolver(logger, viewCache)
    }

    /**
     * Handles exactly one entry and requires a non-empty deque, since removeFirst throws on an
     * empty one. Returns the node built for the entry, or the node part of NodeResults.EMPTY when
     * the entry is skipped.
     */
    fun visitNext(stack: ArrayDeque<HierarchyNode>): SessionReplayNode? {
        val nextNode = stack.removeFirst()
        val (node, children) = when (nextNode) {
            is ViewHierarchyNode -> {
                val mapper = hierarchyNodeFactory
                val view = nextNode.view

                // Skip views that are not drawn
                if (view.isAttachedToWindow && view.visibility == View.VISIBLE && view.width > 0 && view.height > 0 && view.alpha >= 0.001 && view !is ViewStub) {
                    val parentNode = nextNode.parentNode
                    val location = IntArray(2)
                    // Only a view whose parent is not a View, i.e. a window root, gets its screen
                    // position; for every other view location stays (0, 0), so its left and top
                    // remain relative to its parent. E.g. a root at screen (0, 63) with top 0
                    // yields top 63, while its child at top 20 yields 20.
                    if (view.parent !is View) {
                        view.getLocationOnScreen(location)
                    }
                    // Density converts pixels to density-independent units; only the WebView
                    // branch divides by it and stores it as the node's scale.
                    val scale: Float = view.context.resources.displayMetrics.density

                    val viewCache = mapper.viewCache

                    // Ids are kept per identity hash so a view keeps its id between snapshots
                    val id = viewCache.pixelCopyHandler.value.getOrPut(System.identityHashCode(view)) {
                        val newId = IdGenerator.nextId()
                        mapper.logger.logDebug { "Assigned id " + newId + " to view " + view.javaClass.name }
                        newId
                    }
                    // Starts from the parent node's text, which carries the inherited mask level
                    // string down the tree.
                    var viewText = parentNode?.text
                    // A mask tag wins over an unmask tag; texture and surface views inherit the parent's level or are masked
                    var maskLevel: String? = null
                    if (view.hasTag("amp-mask")) {
                        maskLevel = "amp-mask"
                    } else if (view.hasTag("amp-unmask")) {
                        maskLevel = "amp-unmask"
                    } else if (view is TextureView || view is SurfaceView) {
                        // E.g. an untagged SurfaceView under a parent whose text is "amp-unmask"
                        // gets "amp-unmask"; with no parent level it gets "amp-mask".
                        maskLevel = viewText ?: "amp-mask"
                    }
                    // Without a level of its own, the node keeps the parent's text, so a tag on an
                    // ancestor applies to its whole subtree until a descendant carries its own
                    // tag.
                    viewText = maskLevel ?: viewText
                    val node: SessionReplayNode
                    // WebViews become iframe nodes with position and size in density-independent
                    // units and no scroll offset; e.g. a width of 1080 at density 2.75 becomes
                    // 392, because toInt truncates 392.7.
                    if (view is WebView) {
                        val className = view.javaClass.name
                        val isMasked = view.hasTag("amp-block")
                        val left = (view.left / scale).toInt()
                        val top = (view.top / scale).toInt()
                        val z = view.z
                        val width = (view.width / scale).toInt()
                        val height = (view.height / scale).toInt()
                        val sx = view.matrix
                        // The view's transform is copied into a new Matrix, so the node holds its
                        // own matrix object instead of the view's.
                        val matrix = Matrix(sx)
                        node = SessionReplayNode(
                            id, className, isMasked,
                            "iframe", left, top, z, width, height, 0, 0, matrix, viewText, null,
                            false, scale, view.alpha, 0f
                        )
                    } else {
                        val className = view.javaClass.name
                        val isMasked = view.hasTag("amp-block")
                        // Position adds the root's screen offset, which is zero for non-root
                        // views; width, height and scroll stay in raw pixels here, and no scale is
                        // stored.
                        val left = view.left + location[0]
                        val top = view.top + location[1]
                        val z = view.z
                        val width = view.width
                        val height = view.height
                        val scrollX = view.scrollX
                        val scrollY = view.scrollY
                        val sx = view.matrix
                        // Only a ViewGroup can report clipChildren; any other view records false.
                        val clipChildren = (view as? ViewGroup)?.clipChildren == true
                        val matrix = Matrix(sx)
                        node = SessionReplayNode(
                            id, className, isMasked,
                            "div", left, top, z, width, height, scrollX, scrollY, matrix, viewText,
                            null, clipChildren, null, view.alpha, 0f
                        )
                    }
                    // The node is linked to its parent before its children are chosen, so a node
                    // whose subtree is cut off still appears in the tree.
                    parentNode?.addChild(node)
                    // A node reporting isInteractive queues no children, so its subtree is not
                    // walked.
                    if (node.isInteractive) {
                        Pair(node, emptyList<HierarchyNode>())
                    } else if (view is WebView && node.text == "amp-unmask") {
                        val webViewManager = mapper.webViewManager
                        val nodeId = node.nodeId
                        // Both message-channel features must be supported; otherwise no recorder
                        // is created, but the node is still returned as a leaf.
                        if (WebViewFeature.isFeatureSupported("CREATE_WEB_MESSAGE_CHANNEL")
                            && WebViewFeature.isFeatureSupported("POST_WEB_MESSAGE")
                        ) {
                            // Recorders are keyed by node id, so a WebView that keeps its id
                            // reuses one recorder and this block runs only the first time that id
                            // is seen.
                            val recorder = webViewManager.recorders.getOrPut(nodeId) {
                                val newRecorder = WebViewRecorder(
                                    nodeId,
                                    webViewManager.scriptSource.value,
                                    webViewManager.channelName,
                                    webViewManager::storeEvent,
                                    webViewManager.logger,
                                    MessageCodec(23, false),
                                    MainDispatcherHolder.dispatcher,
                                    DefaultDispatcherHolder.dispatcher
                                )
                                // A detached view gets its new recorder stopped, cleared and
                                // removed from the map immediately; an attached view gets a
                                // RecorderAttachListener built with the manager and node id.
                                if (!view.isAttachedToWindow) {
                                    newRecorder.stop()
                                    newRecorder.hostView = null
                                    newRecorder.channel = null
                                    webViewManager.recorders.remove(nodeId)
                                } else {
                                    view.addOnAttachStateChangeListener(
                                        RecorderAttachListener(view, newRecorder, webViewManager, nodeId, 0)
                                    )
                                }
                                newRecorder
                            }
                            // Recording is launched on every visit through the recorder's
                            // coroutine scope, not only when the recorder is new.
                            recorder.launch { recorder.startRecording(view) }
                        }
                        Pair(node, emptyList<HierarchyNode>())
                    } else if (FlutterSurfaceClasses.findFlutterSurfaceView.value && view.javaClass.name == "io.flutter.embedding.android.FlutterView") {
                        val flutterViewManager = mapper.flutterViewManager
                        val nodeId = node.nodeId
                        // Keyed by node id like the web recorders, with the same detached or
                        // attached handling on first creation.
                        val recorder = flutterViewManager.recorders.getOrPut(nodeId) {
                            val newRecorder = FlutterRecorder(flutterViewManager::storeEvent, flutterViewManager.logger)
                            if (!view.isAttachedToWindow) {
                                newRecorder.stop()
                                newRecorder.hostView = null
                                newRecorder.channel = null
                                flutterViewManager.recorders.remove(nodeId)
                            } else {
                                view.addOnAttachStateChangeListener(
                                    RecorderAttachListener(view, newRecorder, flutterViewManager, nodeId, 1)
                                )
                            }
                            newRecorder
                        }
                        val density = view.context.resources.displayMetrics.density
                        // A synthetic iframe child carries the recorder's iframe id, the host
                        // node's width, height and mask text, an origin position, an identity
                        // matrix and the density as its scale.
                        val flutterIframeNode = SessionReplayNode(
                            recorder.iframeId,
                            "FlutterIframe",
                            false,
                            "iframe",
                            0,
                            0,
                            0f,
                            node.width,
                            node.height,
                            0,
                            0,
                            Matrix(),
                            node.text,
                            null,
                            false,
                            density,
                            0f,
                            0f
                        )
                        node.addChild(flutterIframeNode)
                        val flutterMaskLevel = flutterViewManager.maskLevel
                        // Start tracking embedded views only once per recorder
                        if (recorder.embeddedViewTracker.attachedView == null) {
                            // The frame clock is reset to now, with zero elapsed time and not
                            // paused, before the tracker attaches, so timing starts at the moment
                            // of attachment.
                            val frameClock = recorder.frameClock
                            frameClock.startTimeMs = System.currentTimeMillis()
                            frameClock.elapsedMs = 0L
                            frameClock.isPaused = false
                            recorder.embeddedViewTracker.attach(view, flutterMaskLevel)
                        }
                        // Only children that are neither SurfaceView nor TextureView are mapped,
                        // and children for which mapView returns null are dropped.
                        val flutterChildren = if (view is ViewGroup) {
                            view.children.filter { it !is SurfaceView && it !is TextureView }.toList()
                        } else {
                            emptyList()
                        }
                        val childrenList = ArrayList<HierarchyNode>()
                        for (child in flutterChildren) {
                            val childNode = mapper.mapView(child, node)
                            if (childNode != null) {
                                childrenList.add(childNode)
                            }
                        }
                        Pair(node, childrenList)
                    } else if (view is ViewGroup) {
                        // A ColorDrawable background is recorded as a plain color and no bitmap
                        // rendering is requested; any other or missing background goes through
                        // resolveMask with the node's id and mask text.
                        val background = view.background
                        val bitmapDrawer = (background as? ColorDrawable)?.color
                        if (bitmapDrawer == null) {
                            node.transientProps.bitmapRendering = viewCache.resolveMask(view, node.nodeId, node.text)
                        } else {
                            node.backgroundColor = bitmapDrawer
                        }
                        // Children keep their drawing order, and each is mapped with this node as
                        // its parent; null mappings are skipped.
                        val childrenList = view.children.mapNotNull { mapper.mapView(it, node) }.toList()
                        Pair(node, childrenList)
                    } else {
                        // A leaf view always requests a rendering from resolveMask and queues no
                        // children.
                        node.transientProps.bitmapRendering = viewCache.resolveMask(view, node.nodeId, node.text)
                        Pair(node, emptyList<HierarchyNode>())
                    }
                } else {
                    // An invisible view is logged and skipped together with its whole subtree,
                    // because it queues no children.
                    mapper.logger.logDebug { "Ignoring invisible view: " + view.getId() + ", id: " + view.hashCode() + ", class: " + view.javaClass.getName() }
                    NodeResults.EMPTY
                }
            }

            is TextInputRequest -> {
                val builder = composeNodeBuilder
                val node = nextNode
                val cached = builder.nodeCache
                val logger = builder.logger
                val bitmapDrawer = builder.viewCache
                val inspectionInfo = node.layoutNode
                // A layout node must be attached, placed and of positive size; otherwise it and
                // all its descendants are skipped.
                if (inspectionInfo.isAttached && inspectionInfo.isPlaced && inspectionInfo.width > 0 && inspectionInfo.height > 0) {
                    // Ids come from the same identity-hash map as views, so a layout node keeps
                    // its id across calls.
                    val id = bitmapDrawer.pixelCopyHandler.value.getOrPut(System.identityHashCode(inspectionInfo)) {
                        IdGenerator.nextId()
                    }
                    val parentNode = node.textInputParentNode

                    val modifiers = inspectionInfo.getModifierInfo()

                    // Both rectangles are in parent coordinates. E.g. if the layout node's
                    // top-left is (40, 100) and the first modifier's is (32, 92), the node is
                    // drawn from (32, 92), and the child offset (8, 8) is passed to its children
                    // as their parentNodeOffset.
                    val originalBoundsInRoot = inspectionInfo.coordinates.boundsInParent()
                    val boundsInRoot = modifiers.firstOrNull()?.coordinates?.boundsInParent()
                        ?: originalBoundsInRoot

                    val childNodeOffset = originalBoundsInRoot.topLeft - boundsInRoot.topLeft
                    val target = if (modifiers.isNotEmpty()) boundsInRoot else originalBoundsInRoot
                    // Translating by the offset received from the parent keeps this node aligned
                    // with the position its parent recorded.
                    val targetBounds: androidx.compose.ui.geometry.Rect = target.translate(node.parentNodeOffset)

                    // Starts from the parent's scaleY and is multiplied by each graphicsLayer
                    // alpha in modifier order, e.g. 1.0 × 0.5 × 0.5 = 0.25.
                    var inheritedAlpha = parentNode.scaleY
                    var scrollX = 0
                    var scrollY = 0
                    var isText = false
                    var layoutId: String? = null
                    var maskOverride: String? = null
                    var keyboardType: KeyboardType? = null
                    // The first MaskElement wins, while scroll and layoutId values from later
                    // modifiers overwrite earlier ones.
                    val modifierDataList = ArrayList<ModifierData>(modifiers.size)
                    for (modifierData in modifiers) {
                        val modifier = modifierData.modifier
                        val inspectableValue = modifier as? InspectableValue
                        // Each modifier's hashCode is kept so later calls can detect a changed
                        // modifier chain.
                        val k = modifier.hashCode()
                        if (maskOverride == null && modifier is MaskElement) {
                            maskOverride = modifier.mode
                        }
                        var layerScope: GraphicsLayerScope? = null
                        if (inspectableValue != null) {
                            // Dispatch uses the inspector name, so only modifiers implementing
                            // InspectableValue contribute scroll, layout id, layer, keyboard or
                            // text facts.
                            when (inspectableValue.nameFallback) {
                                "layoutInScroll", "scroll" -> {
                                    val props: Map<String, Any?> = inspectableValue.inspectableElements.associate { it.name to it.value }
                                    // Missing or mistyped properties fall back to horizontal with
                                    // no scroll; e.g. a vertical scroll state at 120 sets scrollY
                                    // to 120 and leaves scrollX at 0.
                                    val isVertical = props["isVertical"] as? Boolean ?: false
                                    val scrollState = props["state"] as? ScrollState
                                    if (scrollState != null) {
                                        val value = scrollState.value
                                        if (isVertical) scrollY = value else scrollX = value
                                    }
                                }
                                "layoutId" -> {
                                    layoutId = inspectableValue.valueOverride as? String
                                }
                                "graphicsLayer" -> {
                                    val props: Map<String, Any?> = inspectableValue.inspectableElements.associate { it.name to it.value }
                                    @Suppress("UNCHECKED_CAST")
                                    val block = props["block"] as? (GraphicsLayerScope) -> Unit
                                    // A block-form graphicsLayer is run against a fresh scope to
                                    // capture the values it sets; the property form is read
                                    // directly, with alpha defaulting to 1 and translations to 0.
                                    layerScope = if (block != null) {
                                        val scope = GraphicsLayerScope()
                                        block(scope)
                                        scope
                                    } else {
                                        GraphicsLayerScope().apply {
                                            alpha = props["alpha"] as? Float ?: 1f
                                            translationX = props["translationX"] as? Float ?: 0f
                                            translationY = props["translationY"] as? Float ?: 0f
                                        }
                                    }
                                }
                                "semantics" -> {
                                    // Editable semantics marks the node as an input only while no
                                    // keyboard type is known; a later
                                    // CoreTextFieldSemanticsModifier still overwrites it with its
                                    // concrete type.
                                    if (keyboardType == null) {
                                        val semanticsConfiguration = (inspectableValue as? SemanticsModifier)?.semanticsConfiguration
                                        if (semanticsConfiguration?.getOrNull(SemanticsProperties.EditableText) != null) {
                                            keyboardType = KeyboardType.Unspecified
                                        }
                                    }
                                }
                                "TextStringSimpleElement" -> {
                                    // Marks static text, which the mask rules below treat
                                    // differently from input fields.
                                    isText = true
                                }
                                "CoreTextFieldSemanticsModifier" -> {
                                    val imeOptions = (modifierData.modifier as? CoreTextFieldSemanticsModifier)?.imeOptions
                                    if (imeOptions != null) {
                                        keyboardType = imeOptions.keyboardType
                                    } else {
                                        logger.delegate?.warn("Unable to extract ImeOptions from CoreTextFieldSemanticsModifier")
                                    }
                                }
                            }
                        }

                        // Every modifier gets an entry in chain order, so each position lines up
                        // with the native node chain walked later.
                        val data = ModifierData(modifierData, k, inspectableValue, layerScope)
                        modifierDataList.add(data)
                        if (layerScope != null) {
                            inheritedAlpha *= layerScope.alpha
                        }
                    }

                    val modifierName = layoutId ?: "unknown"
                    // An explicit mask modifier overrides the level inherited from the parent's
                    // text; only "amp-block" sets isMasked.
                    val text = maskOverride ?: parentNode.text

                    val isMasked = text == "amp-block"
                    // A non-null interop view means this layout node hosts an Android view, which
                    // is queued as a view entry instead of the Compose children.
                    val nodeViewInterop = (inspectionInfo as? InteroperableComposeUiNode)?.getInteropView()
                    val composeProps = targetBounds
                    val className = modifierName
                    val left = composeProps.left.toInt()
                    val top = composeProps.top.toInt()
                    val z = 0f
                    val width = (composeProps.right - composeProps.left).toInt()
                    val height = (composeProps.bottom - composeProps.top).toInt()
                    val semanticsScale = parentNode.scaleY
                    val sessionReplayNode = SessionReplayNode(
                        id,
                        className,
                        isMasked,
                        null,
                        left,
                        top,
                        z,
                        width,
                        height,
                        scrollX,
                        scrollY,
                        null,
                        text,
                        null,
                        false,
                        null,
                        semanticsScale,
                        inheritedAlpha
                    )
                    parentNode.addChild(sessionReplayNode)

                    if (sessionReplayNode.isInteractive) {
                        Pair(sessionReplayNode, emptyList<HierarchyNode>())
                    } else if (nodeViewInterop == null) {
                        // Hashes are compared with the list stored for this layout node; on a
                        // first visit an empty list is stored, so any node with modifiers counts
                        // as changed.
                        val modifierHashes = modifierDataList.map { it.modifierHashCode }
                        val cachedHashList = cached.cache.getOrPut(inspectionInfo) {
                            emptyList()
                        }

                        val isUnchanged = cachedHashList == modifierHashes
                        // At most one message is logged per node, and only indices of the cached
                        // list are checked, so a first visit with an empty cache logs nothing even
                        // though the lists differ.
                        if (!isUnchanged && logger.isLoggable(LogLevel.DEBUG)) {
                            for (index in cachedHashList.indices) {
                                if (index < modifierHashes.size && cachedHashList[index] == modifierHashes[index]) {
                                    continue
                                }
                                logger.debug(
                                    "Modifier hash changed for node: $id, layoutInfo: $inspectionInfo, modifiers: ${modifiers.map { it.modifier }} "
                                )
                                break
                            }
                        }
                        if (!isUnchanged) {
                            cached.cache[inspectionInfo] = modifierHashes
                        }

                        // The layout node's coordinators holder and its inner node are read by
                        // reflection; a missing field or any failure yields null and an empty
                        // chain.
                        val rootNode = try {
                            LayoutNodeReflection.coordinatorsField.value?.get(inspectionInfo)
                        } catch (ex: Throwable) {
                            null
                        }
                        val modifierNode = if (rootNode != null) {
                            try {
                                NodeChainReflection.innerNodeField.value?.get(rootNode) as? Modifier.Node
                            } catch (ex: Throwable) {
                                null
                            }
                        } else {
                            null
                        }

                        // Follows child links from the inner node to collect the native modifier
                        // nodes in order.
                        val rawModifierNodes = generateSequence(modifierNode) { current -> current.child }.toList()

                        // Pair each modifier with the node of the chain at the same position
                        val modifierIterator = modifierDataList.iterator()
                        val modifierNodes = rawModifierNodes.iterator()
                        val actualModifierList = ArrayList<ModifierDrawData>(minOf(modifierDataList.size, rawModifierNodes.size))
                        var hasDrawSurface = false

                        // Pairing stops at the shorter list, so extra modifiers or nodes get no
                        // draw data; e.g. three modifiers and two nodes produce two entries.
                        while (modifierIterator.hasNext() && modifierNodes.hasNext()) {
                            val modifierData = modifierIterator.next()
                            val nativeNode = modifierNodes.next()
                            val resolvedDrawNode = ModifierNodeResolver.unwrapDrawNode(nativeNode)

                            // Any unwrapped draw node means this layout node needs a composed
                            // bitmap.
                            if (resolvedDrawNode != null) {
                                hasDrawSurface = true
                            }
                            actualModifierList.add(ModifierDrawData(modifierData, resolvedDrawNode))
                        }

                        // Without a keyboard type of its own, the node inherits the type its
                        // parent request carried, so descendants of a text field still count as
                        // input.
                        val resolvedKeyboardType = keyboardType ?: node.keyboardType
                        // Explicit tags decide first; "amp-block" and untagged nodes fall through
                        // to the configured level. LIGHT masks only phone, password,
                        // number-password and email inputs that are not static text, MEDIUM masks
                        // any non-text input, CONSERVATIVE masks every input and all text, and no
                        // level masks nothing.
                        val isViewMasked = when (text) {
                            "amp-unmask" -> false
                            "amp-mask" -> true
                            else -> when (bitmapDrawer.privacyConfig.maskLevel) {
                                null -> false
                                MaskLevel.LIGHT -> resolvedKeyboardType != null && (
                                    resolvedKeyboardType == KeyboardType.Phone ||
                                        resolvedKeyboardType == KeyboardType.Password ||
                                        resolvedKeyboardType == KeyboardType.NumberPassword ||
                                        resolvedKeyboardType == KeyboardType.Email
                                    ) && !isText
                                MaskLevel.MEDIUM -> resolvedKeyboardType != null && !isText
                                MaskLevel.CONSERVATIVE -> resolvedKeyboardType != null || isText
                            }
                        }

                        // A node with no draw node in its chain gets no bitmap rendering.
                        if (hasDrawSurface) {
                            val transientProps = sessionReplayNode.transientProps
                            val nodeId = sessionReplayNode.nodeId
                            val drawStruct = CompositionData(
                                sessionReplayNode.viewClassName,
                                sessionReplayNode.width,
                                sessionReplayNode.height,
                                inspectionInfo.density,
                                inspectionInfo.layoutDirection,
                                boundsInRoot.topLeft,
                                actualModifierList,
                                parentNode.scaleY,
                                isViewMasked
                            )

                            // Lookup is by node id; a cached entry of another type counts as
                            // absent.
                            val existing = bitmapDrawer.viewMaskCache[nodeId] as? CompositionBitmapRenderer
                            // Reuse only when the size and the modifiers did not change
                            val bitmapComposite = if (existing != null && existing.width == sessionReplayNode.width && existing.height == sessionReplayNode.height && isUnchanged) {
                                existing
                            } else {
                                // Otherwise a fresh renderer built from the current draw data
                                // replaces whatever was cached for this id.
                                val newComposite = CompositionBitmapRenderer(drawStruct, bitmapDrawer.logger)
                                bitmapDrawer.viewMaskCache[nodeId] = newComposite
                                newComposite
                            }
                            transientProps.bitmapRendering = bitmapComposite
                        }

                        // The cast requires the node to be a LayoutNode; its children are taken in
                        // z order.
                        val composeNodes = (inspectionInfo as LayoutNode).zSortedChildren.asMutableList()

                        val childList = ArrayList<TextInputRequest>(composeNodes.size)
                        for (child in composeNodes) {
                            // Each child carries this node as parent, the ime action unchanged,
                            // the offset computed above and the resolved keyboard type.
                            childList.add(TextInputRequest(child, sessionReplayNode, node.imeAction, childNodeOffset, resolvedKeyboardType))
                        }

                        Pair(sessionReplayNode, childList)
                    } else {
                        // The interop view becomes the only child and is handled by the view
                        // branch on a later call, with this node as its parent.
                        Pair(sessionReplayNode, listOf(ViewHierarchyNode(nodeViewInterop, sessionReplayNode)))
                    }
                } else {
                    // Detached, unplaced or empty layout nodes yield NodeResults.EMPTY and queue
                    // no children.
                    NodeResults.EMPTY
                }
            }
        }
        // Children go to the back while entries are taken from the front, so repeated calls visit
        // the tree breadth-first, one level at a time.
        stack.addAll(children)
        return node
    }
}
