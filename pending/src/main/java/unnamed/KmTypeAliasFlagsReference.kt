/*
 * Property reference for the flags property of KmTypeAlias: get returns the receiver's field a,
 * and set stores any Number converted with toInt.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmTypeAlias

object KmTypeAliasFlagsReference : MutablePropertyReference1Impl(KmTypeAlias::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as KmTypeAlias).a
    override fun set(`receiver`: Any?, value: Any?) { (`receiver` as KmTypeAlias).a = (value as Number).toInt() }
}
