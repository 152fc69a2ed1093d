/*
 * A final LoadBinding that adds no behaviour; its constructor only forwards both arguments to
 * super.
 */
package unnamed;

public final class DefaultLoadBinding extends LoadBinding {
    public DefaultLoadBinding(RendererContext rendererContext, LoadInfo loadInfo) {
        super(rendererContext, loadInfo);
    }
}
