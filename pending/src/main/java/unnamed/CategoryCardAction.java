/*
 * Click action for a meditation category card. When the category is non-null, it starts
 * CategoryResourcesLauncher with the bound context, tab, category, flag and route. It then reports
 * the click to onCardClick with the label "card" and the category's title. Both kind branches run
 * the same steps, so the value of kind does not change what happens.
 */
package unnamed;

import android.content.Context;

import com.obdavex.mva.core.common.home.MVTopLevelRoute;
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryCardAction implements Function0 {
    public final int kind;
    public final MeditationCategory category;
    public final Context context;
    public final MeditationTab tab;
    public final Boolean flag;
    public final MVTopLevelRoute route;
    public final Function2 onCardClick;

    public CategoryCardAction(MeditationCategory category, Context context, MeditationTab tab, Boolean flag, MVTopLevelRoute route, Function2 onCardClick, int kind) {
        this.kind = kind;
        this.category = category;
        this.context = context;
        this.tab = tab;
        this.flag = flag;
        this.route = route;
        this.onCardClick = onCardClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MeditationCategory meditationCategory = this.category;
                // A null category makes the action do nothing: no launch and no callback.
                if (meditationCategory != null) {
                    CategoryResourcesLauncher.start(this.context, this.tab, meditationCategory, this.flag, this.route);
                    String title = meditationCategory.getTitle();
                    // The callback runs only after the launch call has returned, so an exception
                    // in start skips the click report.
                    this.onCardClick.invoke("card", title);
                }
                break;
            default:
                MeditationCategory meditationCategory2 = this.category;
                if (meditationCategory2 != null) {
                    CategoryResourcesLauncher.start(this.context, this.tab, meditationCategory2, this.flag, this.route);
                    String title2 = meditationCategory2.getTitle();
                    this.onCardClick.invoke("card", title2);
                }
                break;
        }
        // Always returns Unit, as the Kotlin Function0 contract requires.
        return Unit.INSTANCE;
    }
}
