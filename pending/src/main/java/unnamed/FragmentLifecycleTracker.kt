/*
 * Mirrors fragment lifecycle events into FragmentChildNode objects under an ActivityScreen and
 * reports each one through ReportUtils with a distinct code. Attach creates and registers the node
 * and hooks its tracker onto the fragment's child manager. Every other callback finds the node by
 * the fragment's hashCode, so events for an unregistered fragment report nothing. Detach tears the
 * node down and removes the fragment's clock-provider entry, which view creation may have filled.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

class FragmentLifecycleTracker(private val parent: ActivityScreen) :
  FragmentManager.FragmentLifecycleCallbacks() {

  /**
   * Returns null when no node has this hash or the node is not a FragmentChildNode.
   */
  private fun findHostByFragmentHash(fragmentHash: Int): FragmentChildNode? =
    parent.findNode(fragmentHash) as? FragmentChildNode

  override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
    super.onFragmentAttached(fm, f, context)

    val child = FragmentChildNode(
      ActivityInfo2(
        f.hashCode(),
        f.javaClass.simpleName,
        f.javaClass.name
      ),
      f is DialogFragment,
      parent,
      WeakReference(f),
      f.childFragmentManager
    )
    parent.registerChild(child)
    // Passing false limits these callbacks to fragments held directly by the child manager.
    child.manager?.let { fragmentManager ->
      child.lifecycleTracker?.let { fragmentManager.registerFragmentLifecycleCallbacks(it, false) }
    }
    ReportUtils.onFragmentStateChanged(
      1,
      child,
      parent
    )
  }

  override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
    findHostByFragmentHash(f.hashCode())?.apply {
      // Child nodes that are NodeParent have their fragment callbacks unregistered first.
      children.nodes().forEach { node ->
        (node as? NodeParent)?.let { NodeCallbacks.unregisterFragmentCallbacks(it) }
      }
      manager?.let { fragmentManager ->
        lifecycleTracker?.let { fragmentManager.unregisterFragmentLifecycleCallbacks(it) }
      }
      ReportUtils.onFragmentStateChanged(
        64,
        this,
        this@FragmentLifecycleTracker.parent
      )
      // After reporting, the node is unregistered by its key and loses its fragment reference and
      // its parent link.
      this@FragmentLifecycleTracker.parent.unregisterChild(this.delegate.key)
      fragmentRef.clear()
      this.parent = null
    }
    (ConfigManager.clockProvider.value as ClockProvider).remove(f.javaClass.name)
  }

  override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
    findHostByFragmentHash(f.hashCode())?.apply {
      deactivate()
      ReportUtils.onFragmentStateChanged(
        16,
        this,
        this@FragmentLifecycleTracker.parent
      )
    }
  }

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
    // An inactive node is activated first. The resume report is sent only if the node is visible,
    // because the let yields null otherwise.
    findHostByFragmentHash(f.hashCode())?.let {
      if (!it.delegate.isActive) it.activate()
      if (!it.isVisible()) null else it
    }?.also {
      ReportUtils.onFragmentStateChanged(
        8,
        it,
        parent
      )
    }
  }

  override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
    super.onFragmentStarted(fm, f)
    findHostByFragmentHash(f.hashCode())?.apply {
      ReportUtils.onFragmentStateChanged(
        4,
        this,
        this@FragmentLifecycleTracker.parent
      )
    }
  }

  override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
    super.onFragmentStopped(fm, f)
    findHostByFragmentHash(f.hashCode())?.apply {
      ReportUtils.onFragmentStateChanged(
        32,
        this,
        this@FragmentLifecycleTracker.parent
      )
    }
  }

  override fun onFragmentViewCreated(
    fm: FragmentManager,
    f: Fragment,
    v: View,
    savedInstanceState: Bundle?,
  ) {
    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
    findHostByFragmentHash(f.hashCode())?.let {
      ReportUtils.onFragmentStateChanged(
        2,
        it,
        parent
      )

      // Tags are collected only when the validator state is ENABLED, and an empty or null result
      // stores nothing. Entries are keyed by full class name, the same key that detach removes.
      it.takeIf {
        (NativeScreenLoadingStagesValidator.getInstance().state as FeatureState) == FeatureState.ENABLED
      }?.also {
        val clockProvider = ConfigManager.clockProvider.value as ClockProvider
        f.view?.let { view ->
          val tags = ClockProvider.collectTags(view)
          if (tags != null && tags.size > 0) {
            clockProvider.put(f.javaClass.name, tags)
          }
        }
      }
    }
  }
}
