/*
 * Runs one Page insert on a given SQLiteConnection, using the captured dao and page. Variant 0
 * calls insertPage, and any other variant calls insertOrReplacePage.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.page.Page_IDao_Impl;

import kotlin.jvm.functions.Function1;

public final class PageDaoAction implements Function1 {
    public final int variant;
    public final Page_IDao_Impl dao;
    public final Page page;

    public PageDaoAction(Page_IDao_Impl dao, Page page, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        long rowId;
        int i = this.variant;
        Page page = this.page;
        // The connection arrives as the invoke argument, so the caller chooses which connection
        // the insert runs on.
        switch (i) {
            case 0:
                rowId = Page_IDao_Impl.insertPage(this.dao, page, (SQLiteConnection) obj);
                break;
            default:
                rowId = Page_IDao_Impl.insertOrReplacePage(this.dao, page, (SQLiteConnection) obj);
                break;
        }
        // The row id is returned boxed as a Long.
        return rowId;
    }
}
