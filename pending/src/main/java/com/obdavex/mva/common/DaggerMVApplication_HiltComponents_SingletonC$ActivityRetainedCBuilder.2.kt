// Set aside from DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder.kt (lines kept): ReferralDIModule and
// StateFlowFactory exist in no built copy.
import unnamed.StateFlowFactory
import unnamed.ReferralDIModule

    // A holder must be set first or the !! below throws. ReferralDIModule is new for each
    // component.
    StateFlowFactory.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
    return `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl, ReferralDIModule(), savedStateHandleHolder!!)

