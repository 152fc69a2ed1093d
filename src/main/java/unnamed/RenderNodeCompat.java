package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

/**
 * Static one-line forwards to platform methods. RenderNode and saveAttributeDataForStyleable exist
 * only from API 29, so callers must check the level first.
 */
public abstract class RenderNodeCompat {
    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    /**
     * The context runs from 0 to n, left to right, and n2 is the offset, which must lie in that
     * range. Only the cursor option differs from previousTextRunCursor: 2 here, 0 there.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int n, int n2) {
        return textPaint.getTextRunCursor(charSequence, 0, n, false, n2, 2);
    }

    /**
     * Asks for any image type with no cancellation signal. FileNotFoundException passes straight
     * to the caller.
     */
    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int n) {
        renderNode.setAmbientShadowColor(n);
    }

    /**
     * The value goes in as the default style resource, with the default style attribute set to 0.
     * saveStyleableAttributesForAttr swaps the two.
     */
    public static void saveStyleableAttributesForRes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int n) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, n);
    }

    public static int previousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int n, int n2) {
        return textPaint.getTextRunCursor(charSequence, 0, n, false, n2, 0);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void saveStyleableAttributesForAttr(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int n) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, n, 0);
    }
}
