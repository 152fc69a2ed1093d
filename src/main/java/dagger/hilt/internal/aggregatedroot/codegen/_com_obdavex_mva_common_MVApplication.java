/*
 * A memberless marker class whose annotation names MVApplication as the HiltAndroidApp root, with
 * SingletonComponent in dagger.hilt.components as its top component.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.obdavex.mva.common.MVApplication",
    rootPackage = "com.obdavex.mva.common",
    originatingRoot = "com.obdavex.mva.common.MVApplication",
    originatingRootPackage = "com.obdavex.mva.common",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MVApplication",
    originatingRootSimpleNames = "MVApplication",
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent"
)
public class _com_obdavex_mva_common_MVApplication {}
