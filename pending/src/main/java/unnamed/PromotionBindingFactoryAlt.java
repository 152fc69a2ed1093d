/*
 * Data-binding base type whose static inflate inflates one fixed layout resource without a parent
 * and without attaching it. It returns normally only when inflateInternal yields null and
 * otherwise throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionBindingFactoryAlt extends ViewDataBinding {
    protected PromotionBindingFactoryAlt(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static void inflate(LayoutInflater layoutInflater) {
        // Uses the default binding component from DataBindingUtil.
        inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static void inflate(LayoutInflater layoutInflater, Object obj) {
        // The inflated binding is never of this type, so any result fails the cast.
        if (ViewDataBinding.inflateInternal(layoutInflater, 2131624556, null, false, obj) != null) {
            throw new ClassCastException();
        }
    }
}
