package com.obdavex.mva.common

import android.app.Activity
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

/**
 * Builds one activity component. It keeps the singleton and activity-retained parents so bindings
 * from all three scopes can be resolved.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : MVApplication_HiltComponents.ActivityC.Builder {
  /**
   * Stays null until activity() is called, and a second call replaces the earlier value.
   */
  private var activity: Activity? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl)

  override fun activity(activity: Activity): `DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder` {
    this.activity = activity
    return this
  }

  override fun build(): MVApplication_HiltComponents.ActivityC {
    // The activity is required. Calling build() without a prior activity() call ends, at the
    // latest, in the !! below throwing.
    StateFlowFactory.checkBuilderRequirement(activity, Activity::class.java)
    // Every module is created fresh on each build, so two activity components never share module
    // instances.
    return `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl, ActivityModule(), FragmentModule(), MVPListModule(), MVPCollectionModule(), ResumeTabListModule(), TopicTabsModule(), FactSheetModule(), TopicSwimLaneModule(), TopicContentModule(), SearchPageModule(), ExercisePlanModule(), ChallengeJourneysModule(), FreeContentModule(), MVPChallengeModule(), AudioEpisodeModule(), AudioPlayerModule(), ShowDetailModule(), ActivityScopeModule(), activity!!)
  }
}
