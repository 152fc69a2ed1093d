package subscriptionviewmodel

import java.util.concurrent.Callable

/** Looks up, off the calling thread, the store the member's subscription was bought in. */
class StoreLookupTask(private val viewModel: ManageSubscriptionViewModel, private val kind: Int) : Callable<Any> {
  override fun call(): Any = viewModel.subscriptionStoreName()
}
