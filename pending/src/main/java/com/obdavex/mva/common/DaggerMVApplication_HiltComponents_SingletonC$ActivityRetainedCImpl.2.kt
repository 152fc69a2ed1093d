// Set aside from DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl.kt (lines kept): ReferralDIModule
// and the helpers (StateFlowFactory, CoreServices, MemoizedProvider, ActivityRetainedLifecycleFactory) exist in no built copy.
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import unnamed.StateFlowFactory
import unnamed.ReferralAndBillingApi
import unnamed.CoreServices
import unnamed.MemoizedProvider
import unnamed.DependencyProvider
import unnamed.ReferralDIModule
import unnamed.UserAuthenticator
import unnamed.ActivityRetainedLifecycleFactory

  private val referralDIModule: ReferralDIModule,

  internal lateinit var provideActivityRetainedLifecycleProvider: DependencyProvider<*>

    initialize(referralDIModule,holder)

  private fun initialize(referralDIModule: ReferralDIModule, holder: SavedStateHandleHolder) {
    this.provideActivityRetainedLifecycleProvider = 
        MemoizedProvider.provider(ActivityRetainedLifecycleFactory())

  /**
   * The authenticator is read from the singleton component on every call.
   */
  fun osirisService(): ReferralAndBillingApi {
    val param = singletonCImpl.provideAuthenticationClientProvider.get() as UserAuthenticator
    val service = CoreServices.createOsirisClient(param).b(ReferralAndBillingApi::class.java) as ReferralAndBillingApi
    StateFlowFactory.checkNotNull(service)
    return service
  }

