/*
 * Computes one of three lazy values for a LazyJavaPackageFragment, picked by caseId. The last
 * branch maps each compiled file part of the package to its file class name.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.storage.StorageKt

class LazyPackageMemberLoader(
  private val fragment: LazyJavaPackageFragment,
  private val caseId: Int,
) : Function0<Any> {
  /**
   * Only 0 and 1 are matched, so any other caseId, negative ones included, builds the map.
   */
  override fun invoke(): Any = when (caseId) {
    0 -> run {
      // The lookup yields an empty list, so nothing is collected from it
      fragment.o.a.l.a(fragment.l.a.a)
      lyb.r(ArrayList<Any?>())
    }

    1 -> (fragment.n.j() as Iterable<JavaPackage>).map { it.c() }

    else -> run {
      val fileClassNamesByPartName = HashMap<JvmClassName, JvmClassName>()
      // Keys are internal class names, which byInternalName turns into JvmClassName values. The
      // map itself is read from the fragment's storage.
      for ((key, value) in StorageKt.a(fragment.p, LazyJavaPackageFragment.t[0]) as Map<String, KotlinJvmBinaryClass>) {
        val partName = JvmClassName.byInternalName(key)
        val kotlinClassHeader = value.b()
        when (kotlinClassHeader.a) {
          KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> {
            // A multifile part maps to the facade name in its header, so part P of facade F gives
            // P -> F. A part with no facade name is skipped.
            val facadeName = (if (kotlinClassHeader.a != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) null else kotlinClassHeader.f)
              ?: continue
            fileClassNamesByPartName.put(partName, JvmClassName.byInternalName(facadeName))
          }

          // A file facade maps to itself, for example P -> P. Other header kinds are left out.
          KotlinClassHeader.Kind.FILE_FACADE -> fileClassNamesByPartName.put(partName, partName)
          else -> continue
        }
      }
      fileClassNamesByPartName
    }
  }
}
