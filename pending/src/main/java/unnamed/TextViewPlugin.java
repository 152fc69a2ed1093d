/*
 * Configures markdown rendering into a TextView: onImage binds node types to span factories,
 * onTable binds node types to visitors, and the two render hooks prepare the view and the rendered
 * text. beforeRender gives the view a link movement method when it has none; onRender measures
 * list markers with the view's paint and leaves exactly one span that refers to the view.
 * visitText writes a block's text as a separate section and records a value under the TARGET key
 * before the block's spans are written.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;

public class TextViewPlugin extends TextRenderingCallbacks {
   /**
    * Starts empty with zero capacity; addBlockParserFactory appends in call order.
    */
   public final ArrayList blockParserFactories = new ArrayList(0);

   @Override
   public void onImage(TaggedValueHolder registry) {
      // One factory instance serves both fenced and indented code blocks, so both get the same
      // spans.
      CoreSpanFactory codeBlockFactory = new CoreSpanFactory(1);
      registry.putUri(StrongEmphasis.class, new CoreSpanFactory(9));
      registry.putUri(Emphasis.class, new CoreSpanFactory(3));
      registry.putUri(BlockQuote.class, new CoreSpanFactory(0));
      registry.putUri(StringValueNode.class, new CoreSpanFactory(2));
      registry.putUri(FencedCodeBlock.class, codeBlockFactory);
      registry.putUri(IndentedCodeBlock.class, codeBlockFactory);
      registry.putUri(ListItem3.class, new CoreSpanFactory(7));
      registry.putUri(Heading.class, new CoreSpanFactory(4));
      registry.putUri(Link.class, new CoreSpanFactory(6));
      registry.putUri(ThematicBreak.class, new CoreSpanFactory(10));
   }

   @Override
   public void onTable(AttachmentQueryBuilder builder) {
      // Plain text gets a visitor bound to this plugin; every other type gets a CoreNodeVisitor
      // chosen by number, and bullet and ordered lists share number 28.
      builder.register(PlainText.class, new TextVisitor(this, 0));
      builder.register(StrongEmphasis.class, new CoreNodeVisitor(18));
      builder.register(Emphasis.class, new CoreNodeVisitor(19));
      builder.register(BlockQuote.class, new CoreNodeVisitor(20));
      builder.register(StringValueNode.class, new CoreNodeVisitor(21));
      builder.register(FencedCodeBlock.class, new CoreNodeVisitor(0));
      builder.register(IndentedCodeBlock.class, new CoreNodeVisitor(1));
      builder.register(Image6.class, new CoreNodeVisitor(22));
      builder.register(BulletList.class, new CoreNodeVisitor(28));
      builder.register(OrderedList.class, new CoreNodeVisitor(28));
      builder.register(ListItem3.class, new CoreNodeVisitor(23));
      builder.register(ThematicBreak.class, new CoreNodeVisitor(12));
      builder.register(Heading.class, new CoreNodeVisitor(13));
      builder.register(HardLineBreak.class, new CoreNodeVisitor(14));
      builder.register(SoftLineBreak.class, new CoreNodeVisitor(15));
      builder.register(Paragraph.class, new CoreNodeVisitor(16));
      builder.register(Link.class, new CoreNodeVisitor(17));
   }

   public void addBlockParserFactory(BlockParserFactory factory) {
      this.blockParserFactories.add(factory);
   }

   @Override
   public void beforeRender(TextView textView) {
      // An existing movement method is kept; LinkMovementMethod is set only when there is none,
      // which lets links in the text respond to taps.
      if(textView.getMovementMethod() == null) {
         textView.setMovementMethod(LinkMovementMethod.getInstance());
      }

   }

   @Override
   public void onRender(TextView textView, SpannableStringBuilder markdown) {
      MarkerSpan[] markerSpans = markdown.getSpans(0, markdown.length(), MarkerSpan.class);
      if(markerSpans != null) {
         Paint paint = textView.getPaint();
         int count = markerSpans.length;

         for(int index = 0; index < count; ++index) {
            MarkerSpan span = markerSpans[index];
            // Width is rounded to the nearest pixel by adding 0.5 before truncating, e.g. 12.6
            // becomes 13.
            span.markerWidth = (int)(paint.measureText(span.marker) + 0.5F);
         }
      }

      // Earlier TextViewSpans are removed first, so the text carries only the one added below.
      TextViewSpan[] textViewSpans = markdown.getSpans(0, markdown.length(), TextViewSpan.class);
      if(textViewSpans != null) {
         int count = textViewSpans.length;

         for(int index = 0; index < count; ++index) {
            markdown.removeSpan(textViewSpans[index]);
         }
      }

      // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so the span keeps covering text inserted at either
      // end.
      markdown.setSpan(new TextViewSpan(textView), 0, markdown.length(), 18);
   }

   /**
    * start is taken after the first ensureTrailingNewline, so the block covers the
    * non-breaking-space line, the text and the closing non-breaking space.
    */
   static void visitText(CrashDispatcher visitor, String value, String text, Block block) {
      visitor.ensureTrailingNewline();
      int start = visitor.getBuilderLength();
      TextBuffer buffer = (TextBuffer)visitor.networkManager;
      StringBuilder builder = buffer.builder;
      builder.append('\u00a0');
      builder.append('\n');
      ((RenderConfig)visitor.cacheHandler).options.getClass();
      // onTextAdded gets the offset where the text will begin, because it is called before the
      // text is appended.
      buffer.onTextAdded(builder.length(), text);
      builder.append((CharSequence)text);
      visitor.ensureTrailingNewline();
      buffer.append('\u00a0');
      // The value is stored before appendConverted and writeNode run, so it is already in the
      // request factory's map when they do.
      AttachmentTypes.TARGET.set((SharedHashMapHolder)visitor.requestFactory, value);
      visitor.appendConverted(block, start);
      visitor.writeNode(block);
   }
}
