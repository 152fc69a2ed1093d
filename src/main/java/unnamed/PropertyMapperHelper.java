/*
 * Collects static one-call wrappers over Android framework APIs: PropertyMapper registrations for
 * layout inspection, RenderNode transform and shadow setters, and helpers for HardwareRenderer,
 * ImageReader and hardware-buffer bitmaps. Each map method returns the property id that the mapper
 * assigns, which a caller keeps in order to write values later. Some use a fixed android.R.attr id
 * and others take the attribute id as a parameter. The render helpers hold no state, so the order
 * of calls is left to the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class PropertyMapperHelper {

    /**
     * Takes the attribute id from the caller, unlike mapWeightSum and mapBaselineAligned, which
     * use fixed platform attribute ids.
     */
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * The function turns a flag integer into the set of names reported to the inspector.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction function) {
        return propertyMapper.mapIntFlag("showDividers", i, function);
    }

    /**
     * The function turns an orientation integer into the name that is reported.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction function) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, function);
    }

    public static Bitmap wrapHardwareBuffer(HardwareBuffer hardwareBuffer) {
        // A null color space is passed, which the platform treats as sRGB.
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(
            HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        // Returns the same request with present waiting turned on, so a later syncAndDraw blocks
        // until the frame is presented.
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createRenderNode(String str) {
        return new RenderNode(str);
    }

    // 768 = HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
    public static ImageReader newImageReader(int width, int height) {
        // Only one image is allowed at a time, so each acquired image must be closed before
        // another can be acquired.
        return ImageReader.newInstance(width, height, 1, 1, 768L);
    }

    public static void noOp() {
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static void emptyHook() {
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }
}
