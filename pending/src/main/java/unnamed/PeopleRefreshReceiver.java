/*
 * Broadcast receiver that makes its fragment fetch its data again when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment;

public final class PeopleRefreshReceiver extends BroadcastReceiver {
   public final PeopleFragment fragment;

   public PeopleRefreshReceiver(PeopleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // A null intent is ignored; otherwise the intent's action and extras are not read, so any
      // broadcast triggers the fetch.
      if(intent != null) {
         this.fragment.fetchData();
      }

   }
}
