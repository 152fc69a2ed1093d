/*
 * Forwards an androidx context-available callback to the inject method of one of two activity
 * bases, chosen by the integer type given at construction.
 */
package com.obdavex.mva.meditation.quest.presentation.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

public final class ContextAvailableDispatcher implements OnContextAvailableListener {
   // 0 injects a Hilt_QuestMeditationsActivity, anything else a Hilt_QuestsMeditationsActivity
   public final int type;
   public final MVBaseActivityWithNetworkStatus activity;

   public ContextAvailableDispatcher(MVBaseActivityWithNetworkStatus activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The Context argument is ignored. Any type other than 0 takes the default branch, so an
      // activity that is not of the matching class throws ClassCastException at the cast.
      switch(this.type) {
      case 0:
         ((Hilt_QuestMeditationsActivity)this.activity).inject();
         return;
      default:
         ((Hilt_QuestsMeditationsActivity)this.activity).inject();
         return;
      }
   }
}
