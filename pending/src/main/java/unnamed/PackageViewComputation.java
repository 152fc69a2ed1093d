/*
 * Supplies three lazily computed values for a Kotlin reflection package view, selected by the
 * index given at construction. Indices 0 and 1 call InvalidModuleExceptionKt.a when the owning
 * module's p flag is false. They then pass the module's composite fragment provider and the view's
 * qualified name to PackageFragmentProviderKt.c or .b respectively. Any other index builds the
 * view's member scope by chaining one scope per package fragment with a subpackages scope, or
 * returns the empty scope when the view is empty.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleExceptionKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class PackageViewComputation implements Function0 {

    public final LazyPackageViewDescriptorImpl packageView;
    public final int packageViewIndex;

    /**
     * The second argument is stored as the selector, whatever its parameter name.
     */
    public PackageViewComputation(LazyPackageViewDescriptorImpl packageViewDescriptor, int activityIndex) {
        this.packageViewIndex = activityIndex;
        this.packageView = packageViewDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.packageViewIndex) {
            case 0: {
                LazyPackageViewDescriptorImpl packageViewDescriptor = this.packageView;
                ModuleDescriptorImpl module = packageViewDescriptor.j;
                if (!module.p) {
                    InvalidModuleExceptionKt.a(module);
                }

                // Obtained through getValue on module.r and cast; the cast fails if it holds any
                // other provider type.
                CompositePackageFragmentProvider provider = (CompositePackageFragmentProvider) module.r.getValue();
                return PackageFragmentProviderKt.c(provider, packageViewDescriptor.k);
            }
            case 1: {
                LazyPackageViewDescriptorImpl packageViewDescriptor = this.packageView;
                ModuleDescriptorImpl module = packageViewDescriptor.j;

                if (!module.p) {
                    InvalidModuleExceptionKt.a(module);
                }

                CompositePackageFragmentProvider provider = (CompositePackageFragmentProvider) module.r.getValue();
                // Same module check and provider as case 0, differing only in the helper called.
                return PackageFragmentProviderKt.b(provider, packageViewDescriptor.k);
            }
            default: {
                LazyPackageViewDescriptorImpl packageViewDescriptor = this.packageView;
                KProperty[] allProperties = LazyPackageViewDescriptorImpl.o;
                // Starting value, returned unchanged when the view is empty.
                MemberScope memberScope = MemberScope.Empty.b;
                boolean empty = packageViewDescriptor.isEmpty();
                FqName fqName = packageViewDescriptor.k;
                ModuleDescriptorImpl module = packageViewDescriptor.j;
                if (!empty) {
                    Iterable iterable = packageViewDescriptor.B();
                    // Capacity hint comes from sizeOrDefault, with 10 as the fallback.
                    ArrayList list = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));

                    // One entry per fragment, in the order the iterable yields them.
                    for (PackageFragmentDescriptor descriptor : (Iterable<PackageFragmentDescriptor>) iterable)
                        list.add(descriptor.l());

                    // The subpackages scope for this module and name is appended after all
                    // fragment entries.
                    ArrayList scopes = ListUtils.plus(list, new SubpackagesScope(module, fqName));
                    ChainedMemberScope.Companion companion = ChainedMemberScope.d;
                    // For package a.b in a module named m this reads "package view scope for a.b
                    // in m".
                    String debugName = "package view scope for " + fqName + " in " + module.getName();
                    companion.getClass();
                    memberScope = ChainedMemberScope.Companion.a(debugName, scopes);
                }
                return memberScope;
            }
        }
    }
}
