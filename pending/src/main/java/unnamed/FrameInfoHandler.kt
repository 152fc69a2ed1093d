/*
 * Forwards each frame's LayoutBounds to the wrapped handler and returns its result.
 */
package unnamed

class FrameInfoHandler(val handler: BridgeHandler) : FrameInfoCallback() {
    override fun onFrame(frameInfo: LayoutBounds): Any? {
        return handler.invoke(frameInfo)
    }
}
