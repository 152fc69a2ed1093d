/*
 * Records each drawable node of a composition into a Picture at 40% scale when the object is
 * built, then renderBitmap combines those pictures into one thumbnail and stores its Base64 text
 * in cacheKey. The constructor walks the nodes in order and multiplies the alpha of each
 * non-drawing entry's graphics layer into every later capture. renderBitmap uses a RenderNode
 * drawn by a HardwareRenderer into an ImageReader on API 29 and above when any picture requires
 * hardware acceleration. Otherwise it draws onto a pooled bitmap from viewCache. Pictures are
 * cleared after the first call, so later calls only return the stored cacheKey.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PorterDuff
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import androidx.compose.ui.layout.boundsInParent

class CompositionBitmapRenderer(
	compositionData: CompositionData,
	logger: LoggerDelegate
) : BitmapRenderOptions {

	val id = compositionData.nodeName
	val width = compositionData.width
	val height = compositionData.height
	/**
	 * Subtracted from each picture's recorded top-left before scaling, so node positions become
	 * relative to this origin.
	 */
	val time = compositionData.offset
	// Scaling down for thumbnail
	val thumbnailWidth = (width * THUMBNAIL_SCALE).toInt()

	/**
	 * Truncates like thumbnailWidth: a height of 250 gives 100. If either size truncates to 0,
	 * init records nothing, pictures stays empty and renderBitmap returns null.
	 */
	val thumbnailHeight = (height * THUMBNAIL_SCALE).toInt()
	// Collection of (Picture, top-left offset of the node bounds)
	val pictures = ArrayList<PictureOffset>()

	// Encoded result of the last render.
	var cacheKey: String? = null

	init {
		if (thumbnailWidth > 0 && thumbnailHeight > 0) {
			// Starts at the content alpha and is never reset, so each graphics-layer alpha applies
			// to all later drawing nodes. For example, content 1.0, then layers 0.5 and 0.8, gives
			// 0.4.
			var alphaStack = compositionData.contentAlpha
			val drawDataList = compositionData.nodes
			for (i in drawDataList.indices) {
				val drawData = drawDataList.get(i)
				val node = drawData.drawNode
				val nodeData = drawData.nodeInfo
				if (node != null) {
					// Capture the node's drawing into a Picture.
					val bounds = nodeData.modifierInfo.coordinates.boundsInParent()
					// The recording is sized to the scaled bounds; a node 200 wide records an 80
					// px wide picture.
					val captureWidth = ((bounds.right - bounds.left) * THUMBNAIL_SCALE).toInt()
					val captureHeight = ((bounds.bottom - bounds.top) * THUMBNAIL_SCALE).toInt()
					val picture = Picture()
					val nativeCanvas: Canvas =
						if (compositionData.isNodeMasked) {
							// Masked nodes are recorded through the custom canvas.
							PictureRecordingCanvas(picture.beginRecording(captureWidth, captureHeight))
						} else {
							picture.beginRecording(captureWidth, captureHeight)
						}
					val composeCanvas = androidx.compose.ui.graphics.Canvas(nativeCanvas)
					val drawParams = CaptureDrawParams()
					drawParams.density = compositionData.density
					drawParams.layoutDirection = compositionData.layoutDirection
					drawParams.canvas = composeCanvas
					// The draw scope gets the unscaled size, and the canvas scale below shrinks
					// its output to fit the smaller recording.
					drawParams.size = bounds.size
					val drawScope = CaptureDrawScope(drawParams)
					drawScope.alpha *= alphaStack
					composeCanvas.scale(THUMBNAIL_SCALE, THUMBNAIL_SCALE)
					// A failing draw is only logged. The picture is still ended and kept, with
					// whatever was drawn before the exception.
					try {
						with(node) { drawScope.draw() }
					} catch (ex: Exception) {
						logger.logErrorMessage(
							messageBlock = {
								"Failed to capture Node with error($ex): ${ex.stackTraceToString()}"
							}
						)
					}
					picture.endRecording()
					pictures.add(PictureOffset(picture, bounds.topLeft))

				} else {
					// Keep track of the accumulated alpha.
					nodeData.graphicsLayerScope?.let {
						alphaStack = alphaStack * it.alpha
					}
				}
			}
		}
	}

	override fun renderBitmap(
		viewCache: ViewMaskResolver,
		logger: LoggerDelegate
	): String? {
		var canvasBitmap: Bitmap? = null
		try {
			// Do nothing if pictures have already been rendered.
			if (cacheKey == null && pictures.isNotEmpty()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
					pictures.any { it.picture.requiresHardwareAcceleration() }) {
					logger.logDebug { "[$${id}] Using Hardware Rendering." }
					PropertyMapperHelper.prepareRenderNode()
					val renderNode = PropertyMapperHelper.createRenderNode(id)
					RenderNodeBounds.setSize(renderNode, thumbnailWidth, thumbnailHeight)
					val recordingCanvas = renderNode.beginRecording()
					// Draw each update in sequence.
					for (entry in pictures) {
						// save and restoreToCount undo each translate, so offsets do not add up
						// across pictures.
						val checkpoint = recordingCanvas.save()
						try {
							// With offset (100, 50) and time (0, 0), the picture is translated by
							// (40, 20).
							val offset = (entry.offset - time) * THUMBNAIL_SCALE
							recordingCanvas.translate(offset.x, offset.y)
							recordingCanvas.drawPicture(entry.picture)
						} finally {
							recordingCanvas.restoreToCount(checkpoint)
						}
					}
					renderNode.endRecording()
					var imageReader: ImageReader? = null
					var hardwareRenderer: HardwareRenderer? = null
					var image: Image? = null
					var buffer: HardwareBuffer? = null
					try {
						imageReader = PropertyMapperHelper.createImageReader(
							thumbnailWidth,
							thumbnailHeight
						)
						PropertyMapperHelper.prepareRenderer()
						val renderer = PropertyMapperHelper.createHardwareRenderer()
						hardwareRenderer = renderer
						// Configure the Renderer
						renderer.setSurface(imageReader.surface)
						renderer.setContentRoot(renderNode)
						PropertyMapperHelper.drawFrame(
							PropertyMapperHelper.prepareRenderRequest(renderer.createRenderRequest())
						)
						// Get the buffer
						image = imageReader.acquireNextImage() ?: throw RuntimeException("No Image")
						buffer = image.hardwareBuffer
							?: throw RuntimeException("No HardwareBuffer")
						val bitmap = PropertyMapperHelper.wrapHardwareBuffer(buffer)
							?: throw RuntimeException("Create Bitmap Failed")
						cacheKey = CardSizeHelper.bitmapToBase64(bitmap)
					} finally {
						// Release the rendering resources.
						buffer?.close()
						image?.close()
						hardwareRenderer?.destroy()
						imageReader?.close()
						renderNode.discardDisplayList()
					}

				} else {
					logger.logDebug { "[$${id}] Using Software Rendering." }
					// Capture each update using the pooled bitmap.
					val bitmap = viewCache.obtainBitmap(thumbnailWidth, thumbnailHeight)
					canvasBitmap = bitmap
					val canvas = Canvas(bitmap)
					for (entry in pictures) {
						val checkpoint = canvas.save()
						try {
							val offset = (entry.offset - time) * THUMBNAIL_SCALE
							canvas.translate(offset.x, offset.y)
							canvas.drawPicture(entry.picture)
						} finally {
							canvas.restoreToCount(checkpoint)
						}
					}
					// Encoding happens before the clear below, so the cleared pixels never reach
					// cacheKey.
					cacheKey = CardSizeHelper.bitmapToBase64(bitmap)
					// Clear to transparent before the bitmap goes back to the pool.
					canvas.drawColor(0, PorterDuff.Mode.CLEAR)
				}
			}
		} catch (ex: Throwable) {
			logger.logThrowable(ex) { "Failed to render node" }
			// Only the software path sets canvasBitmap. It is erased and given back to the pool so
			// a half-drawn bitmap is not reused.
			canvasBitmap?.let {
				it.eraseColor(0)
				viewCache.bitmapPool.value.release(it)
			}
			return cacheKey
		} finally {
			// Runs on success and on failure, so a failed render is not tried again; later calls
			// return null.
			pictures.clear()
		}
		// This bitmap was already cleared after encoding, so it is released without another erase.
		canvasBitmap?.let {
			viewCache.bitmapPool.value.release(it)
		}

		return cacheKey
	}

	companion object {
		/**
		 * Applied to the composition size, each node's bounds, the drawing canvas and the picture
		 * offsets.
		 */
		const val THUMBNAIL_SCALE = 0.4f // 40%
	}
}
