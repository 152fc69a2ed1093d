/*
 * Unpacks three Ref holders and forwards their values, with the other arguments, to owner.load,
 * returning its result.
 */
package unnamed

import kotlin.jvm.internal.Ref

public suspend fun ResumeLoadLambda(
  owner: DataFetcher2,
  requestRef: Ref.ObjectRef<*>,
  settingsRef: Ref.ObjectRef<*>,
  params: ImageRequest2,
  extra: Any?,
  resultRef: Ref.ObjectRef<*>,
  callback: LoadCallback,
): Any? {
  // A wrong element type throws ClassCastException.
  val request2 = requestRef.element as Request
  val settings2 = settingsRef.element as v93
  val interceptor = resultRef.element as ResultHolder
  return owner.load(request2, settings2, params, extra, interceptor, callback)
}
