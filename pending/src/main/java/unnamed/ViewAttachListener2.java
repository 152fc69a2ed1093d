/*
 * Attach-state listener that tears down a registration when its view leaves the window. kind
 * selects which of three holder and registry pairs it cleans up, and key is the integer entry it
 * removes from that registry's map. Attaching does nothing for any kind.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

public final class ViewAttachListener2
    implements android.view.View.OnAttachStateChangeListener
{

    public final int kind;
    public final View view;
    public final Object holder;
    public final Object owner;
    public final int key;

    public ViewAttachListener2(View view1, Object obj, Object obj1, int i, int j)
    {
        kind = j;
        view = view1;
        holder = obj;
        owner = obj1;
        key = i;
    }

    private void onViewHidden(View view1)
    {
    }

    private void onViewShown(View view1)
    {
    }

    private void onViewRecycled(View view1)
    {
    }

    public final void onViewAttachedToWindow(View view1)
    {
        int i = kind;
        switch (i)
        {
        case 1: // '\001'
            return;

        case 0: // '\0'
            return;

        default:
            return;
        }
    }

    public final void onViewDetachedFromWindow(View view1)
    {
        int i = kind;
        int k = key;
        Object obj = owner;
        switch (i)
        {
        case 0: // '\0'
            // The listener removes itself first, so the cleanup runs once per registration even if
            // the view is attached and detached again.
            view.removeOnAttachStateChangeListener(this);
            AttachHandle attachhandle = (AttachHandle)holder;
            // After cancel, target and callback are cleared so the handle no longer holds them.
            attachhandle.cancel();
            attachhandle.target = null;
            attachhandle.callback = null;
            ((LinkedHashMap)((HandleRegistry)obj).entries).remove(Integer.valueOf(k));
            break;

        case 1: // '\001'
            view.removeOnAttachStateChangeListener(this);
            AttachHandle2 attachhandle2 = (AttachHandle2)holder;
            attachhandle2.cancel();
            attachhandle2.target = null;
            attachhandle2.callback = null;
            ((LinkedHashMap)((HandleRegistry2)obj).entries).remove(Integer.valueOf(k));
            break;

        default:
            view.removeOnAttachStateChangeListener(this);
            // For any kind other than 0 or 1, the pre-draw callback is removed from the tree
            // observer of the view passed to this method, not the stored one.
            view1.getViewTreeObserver().removeOnPreDrawListener((PreDrawCallback)holder);
            ((LinkedHashMap)((PreDrawRegistry)obj).listeners).remove(Integer.valueOf(k));
            break;
        }
    }
}
