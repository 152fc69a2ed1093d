/*
 * Holds one AnnotationLayout and serves it through several callback interfaces; its show() passes
 * that held layout to the static AnnotationLayout.a.
 */
package unnamed;

import com.instabug.chat.annotation.AnnotationLayout;

public final class AnnotationLayoutHolder implements LayoutCallback, AnnotationListener, DrawingListener, ToolbarCallback, ShowCallback {
    public final AnnotationLayout layout;

    public AnnotationLayoutHolder(AnnotationLayout annotationLayout) {
        this.layout = annotationLayout;
    }

    @Override
    public void show() {
        AnnotationLayout.a(layout);
    }
}
