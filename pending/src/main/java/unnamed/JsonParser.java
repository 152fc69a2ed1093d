/*
 * Parses an animation position property from a JSON object, either a keyframed or static point
 * under key "k" or separate x and y float animations. parseProperty matches each field name
 * against KEYS and skips unknown fields, and it warns the composition once if any x or y field
 * holds an expression string. parseKeyframes builds the keyframe collection for "k".
 */
package unnamed;

import java.util.ArrayList;

public abstract class JsonParser {
   /**
    * selectName returns indexes 0, 1 and 2 for k, x and y in that order, and any other value for
    * an unknown name.
    */
   public static final NetworkPageRepository KEYS = NetworkPageRepository.encodeStrings("k", "x", "y");

   public static AnimatedValue parseProperty(JsonReader2 reader, ChannelResult composition) throws JsonParseException {
      reader.beginObject();
      TrimPathCollector pathValue = null;
      AnimatedFloat yValue = null;
      boolean hasExpressions = false;
      AnimatedFloat xValue = null;

      while(reader.peek() != TokenType.END_OBJECT) {
         int index = reader.selectName(KEYS);
         if(index == 0) {
            pathValue = parseKeyframes(reader, composition);
         } else if(index == 1) {
            // A string value here is an expression, which is skipped.
            if(reader.peek() == TokenType.STRING) {
               reader.skipValue();
               hasExpressions = true;
            } else {
               xValue = AnimatableParsers.parseFloat(reader, composition, true);
            }
         } else if(index == 2) {
            if(reader.peek() == TokenType.STRING) {
               reader.skipValue();
               hasExpressions = true;
            } else {
               yValue = AnimatableParsers.parseFloat(reader, composition, true);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if(hasExpressions) {
         composition.addWarning("Lottie doesn\'t support expressions.");
      }

      // A k value wins: if k was present, any parsed x or y is discarded. Otherwise x and y are
      // each null when absent or given as an expression.
      if(pathValue != null) {
         return pathValue;
      }

      return new AnimatableSplitDimensionPathValue(xValue, yValue);
   }

   public static TrimPathCollector parseKeyframes(JsonReader2 reader, ChannelResult composition) throws JsonParseException {
      ArrayList keyframes = new ArrayList();
      // An array is a keyframe list, with each item parsed using the display scale. Any other
      // token is read as one static point wrapped in a single keyframe.
      if(reader.peek() == TokenType.BEGIN_ARRAY) {
         reader.beginArray();

         while(reader.hasNext()) {
            boolean isObject;
            // The element's opening token is passed to KeyframeParser as a flag.
            if(reader.peek() == TokenType.BEGIN_OBJECT) {
               isObject = true;
            } else {
               isObject = false;
            }

            Keyframe keyframe = KeyframeParser.parse(reader, composition, DisplayUtils.dpScale(), SharedHelpers.KIND_3, isObject, false);
            keyframes.add(new PathFrame(composition, keyframe));
         }

         reader.endArray();
         // Runs only after the whole array has been read, so it sees every keyframe.
         KeyframeUtils.setEndFrames(keyframes);
      } else {
         keyframes.add(new Keyframe(PointReader.readPoint(reader, DisplayUtils.dpScale())));
      }

      return new TrimPathCollector(keyframes);
   }
}
