// Set aside from DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder.kt (lines kept): these modules and
// StateFlowFactory exist in no built copy; ActivityCImpl takes the modules its kept provider methods read.
import unnamed.StateFlowFactory
import unnamed.MVPListModule
import unnamed.FactSheetModule
import unnamed.ShowDetailModule
import unnamed.SearchPageModule
import unnamed.ActivityScopeModule
import unnamed.AudioEpisodeModule
import unnamed.MVPChallengeModule
import unnamed.FreeContentModule
import unnamed.ActivityModule
import unnamed.ChallengeJourneysModule
import unnamed.ResumeTabListModule
import unnamed.TopicContentModule
import unnamed.ExercisePlanModule
import unnamed.TopicTabsModule
import unnamed.TopicSwimLaneModule
import unnamed.AudioPlayerModule
import unnamed.FragmentModule
import unnamed.MVPCollectionModule


    StateFlowFactory.checkBuilderRequirement(activity, Activity::class.java)

    return `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl, ActivityModule(), FragmentModule(), MVPListModule(), MVPCollectionModule(), ResumeTabListModule(), TopicTabsModule(), FactSheetModule(), TopicSwimLaneModule(), TopicContentModule(), SearchPageModule(), ExercisePlanModule(), ChallengeJourneysModule(), FreeContentModule(), MVPChallengeModule(), AudioEpisodeModule(), AudioPlayerModule(), ShowDetailModule(), ActivityScopeModule(), activity!!)

