/*
 * A Function0 that supplies either the activity's ViewModelStore or its default creation extras,
 * chosen by id.
 */
package unnamed;

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {

	public final int id;
	public final QuestConsumptionActivity activity;

	public ActivityViewModelSupplier(final QuestConsumptionActivity activity, final int id) {
		this.id = id;
		this.activity = activity;
	}

	public final Object invoke() {
		// Even ids 0, 2, 4, 6 and 8 give the ViewModelStore. Odd ids and any other value, such as
		// 9, 12 or -1, give the default creation extras.
		switch (this.id) {
			case 0:
				return this.activity.getViewModelStore();
			case 1:
				return this.activity.getDefaultViewModelCreationExtras();
			case 2:
				return this.activity.getViewModelStore();
			case 3:
				return this.activity.getDefaultViewModelCreationExtras();
			case 4:
				return this.activity.getViewModelStore();
			case 5:
				return this.activity.getDefaultViewModelCreationExtras();
			case 6:
				return this.activity.getViewModelStore();
			case 7:
				return this.activity.getDefaultViewModelCreationExtras();
			case 8:
				return this.activity.getViewModelStore();
			default:
				return this.activity.getDefaultViewModelCreationExtras();
		}
	}
}
