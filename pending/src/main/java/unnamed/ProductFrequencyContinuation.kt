/*
 * Resumes PathwaysViewModel.loadCheckoutPlans. Each resume stores the incoming result, sets the
 * sign bit of labelState, and calls loadCheckoutPlans again with this same object. direction holds
 * a SalesProduct.Frequency and starts as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.sales.domain.model.SalesProduct

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PathwaysViewModel.loadCheckoutPlans.
class ProductFrequencyContinuation(val direction1: PathwaysViewModel, continuation: ContinuationImpl) : ContinuationImpl(continuation) {

	var direction: SalesProduct.Frequency? = null

	var result: Result<Any?> = Result.success(null)

	var labelState: Int = 0

	public override fun invokeSuspend(genericEntityWrapper: Result<Any?>): Any? {
		this.result = genericEntityWrapper
		this.labelState = this.labelState or Int.MIN_VALUE
		return direction1.loadCheckoutPlans(this)
	}
}
