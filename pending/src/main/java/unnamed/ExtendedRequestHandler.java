/*
 * Adds the RequestHandler type to ContextBoundSubscriber, passing both constructor arguments to it
 * unchanged.
 */
package unnamed;

public final class ExtendedRequestHandler extends ContextBoundSubscriber implements RequestHandler {
    public ExtendedRequestHandler(RendererContext rendererContext, LoadInfo loadInfo) {
        super(rendererContext, loadInfo);
    }
}
