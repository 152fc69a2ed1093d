/*
 * Turns parsed markup tags into text spans, with a mode chosen at construction deciding which tags
 * it claims and how it styles them. getTagNames reports the claimed tag names, and handleTag
 * styles one matched tag using the visitor's configuration, request and span builder. Blockquote,
 * list and strikethrough styling come from span factories looked up in the theme. Underline uses a
 * platform span directly. The list mode is the only one that walks the element tree, and it gives
 * each list item its own span instead of one span over the whole tag.
 */
package unnamed;

import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class TagStyleHandler extends BaseTagHandler {
    /**
     * 0 claims blockquote, 1 claims ordered and unordered lists, and 2 claims s and del. Any other
     * value claims u and ins.
     */
    public final int mode;

    public TagStyleHandler(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Collection getTagNames() {
        switch (this.mode) {
            case 0: {
                return Collections.singleton("blockquote");
            }
            case 1: {
                return Arrays.asList("ol", "ul");
            }
            case 2: {
                return Arrays.asList("s", "del");
            }
            default: {
                return Arrays.asList("u", "ins");
            }
        }
    }

    @Override
    public final void handleTag(CrashDispatcher visitor, final TagRenderer renderer, final MarkupTag tag) {
        switch (this.mode) {
            case 0: {
                // The element is opened only when the tag carries one, and that happens before the
                // span is attached.
                if (tag.hasElement()) {
                    BaseTagHandler.openElement(visitor, renderer, tag.getElement());
                }
                final RenderConfiguration configuration = (RenderConfiguration) visitor.configuration;
                final SpanExtractor fromTheme = configuration.factories.createFromTheme(BlockQuoteNode.class);
                // If the theme has no factory for block quotes, no span is added at all.
                if (fromTheme != null) {
                    SpanBuilder.setSpan((SpanBuilder) visitor.spanBuilder, fromTheme.createSpan(configuration, (SharedHashMapHolder) visitor.request), tag.start, tag.end);
                    break;
                }
                break;
            }
            case 1: {
                final RenderProp listType = TagRenderer.listType;
                if (tag.hasElement()) {
                    final HtmlElement element = tag.getElement();
                    final boolean equals = "ol".equals(element.name);
                    final boolean equals2 = "ul".equals(element.name);
                    // Any other element name ends the handling without opening children or adding
                    // spans.
                    if (equals || equals2) {
                        final RenderConfiguration configuration2 = (RenderConfiguration) visitor.configuration;
                        final SharedHashMapHolder request = (SharedHashMapHolder) visitor.request;
                        final SpanExtractor fromTheme2 = configuration2.factories.createFromTheme(ListItem3.class);
                        // Nesting level: number of enclosing list elements
                        int n = 0;
                        // Walks up the parents, counting only ul and ol ancestors. For a ul inside
                        // an li inside an ol, the li is skipped and the ol counts, giving a level
                        // of 1.
                        for (HtmlElement element2 = element; (element2 = element2.parent) != null; ) {
                            final String name = element2.name;
                            if (!"ul".equals(name)) {
                                if (!"ol".equals(name)) {
                                    continue;
                                }
                            }
                            ++n;
                        }
                        final ArrayList children = element.children;
                        // A null child list is treated as empty, so a list without children
                        // produces no spans.
                        final Iterator iterator = ((children != null) ? Collections.unmodifiableList(children) : Collections.EMPTY_LIST).iterator();
                        int i = 1;
                        while (iterator.hasNext()) {
                            final HtmlElement element3 = (HtmlElement)iterator.next();
                            // Every child is opened, including ones that are not li and so get no
                            // span.
                            BaseTagHandler.openElement(visitor, renderer, element3);
                            // Only li children get a span, and the counter i advances only for li
                            // items in an ordered list. Children li, p, li are therefore numbered
                            // 1 and 2.
                            if (fromTheme2 != null && "li".equals(element3.name)) {
                                if (equals) {
                                    listType.set(request, ListType.ORDERED);
                                    TagRenderer.listNumber.set(request, i);
                                    ++i;
                                }
                                else {
                                    // Bullet items record the nesting level, while ordered items
                                    // record only their number.
                                    listType.set(request, ListType.BULLET);
                                    TagRenderer.listLevel.set(request, n);
                                }
                                // The type and number or level are written into the request before
                                // createSpan, so the factory sees this item's values. Each span
                                // covers the li's own start and end rather than the whole tag.
                                SpanBuilder.setSpan((SpanBuilder) visitor.spanBuilder, fromTheme2.createSpan(configuration2, request), element3.start, element3.end);
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                if (tag.hasElement()) {
                    BaseTagHandler.openElement(visitor, renderer, tag.getElement());
                }
                final SpanBuilder spanBuilder = (SpanBuilder) visitor.spanBuilder;
                final RenderConfiguration configuration3 = (RenderConfiguration) visitor.configuration;
                final SpanExtractor fromTheme3 = configuration3.factories.createFromTheme(StrikethroughNode.class);
                Object span;
                // Unlike the blockquote branch, the missing-factory case still calls setSpan,
                // passing a null span.
                if (fromTheme3 == null) {
                    span = null;
                }
                else {
                    span = fromTheme3.createSpan(configuration3, (SharedHashMapHolder) visitor.request);
                }
                SpanBuilder.setSpan(spanBuilder, span, tag.start, tag.end);
                break;
            }
            default: {
                if (tag.hasElement()) {
                    BaseTagHandler.openElement(visitor, renderer, tag.getElement());
                }
                // Builds a new UnderlineSpan each time with no theme lookup, so underline styling
                // cannot be switched off through the factories.
                SpanBuilder.setSpan((SpanBuilder) visitor.spanBuilder, new UnderlineSpan(), tag.start, tag.end);
                break;
            }
        }
    }
}
