/*
 * Packs one author program query into a single-argument function. The constructor captures the
 * author id, the DAO, the content tab, the program type and the sort order. invoke then passes all
 * of them, together with the argument it receives, to one of four static AuthorsDao_Impl methods.
 * The value of kind decides which method is called, and that method's result is returned as is.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.obdavex.mva.database.entities.author.AuthorContentEntityTab;
import com.obdavex.mva.database.entities.author.AuthorProgramEntity;
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType;
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class AuthorsDaoQuery implements Function1 {

    /**
     * Values 0, 1 and 2 each pick their own method in invoke, and any other value falls through to
     * fetchAuthorPrograms.
     */
    public final int kind;

    public final String authorId;

    public final AuthorsDao_Impl dao;

    public final AuthorContentEntityTab contentTab;

    public final AuthorProgramEntityType programType;

    public final AuthorProgramEntity.Sort sort;

    public AuthorsDaoQuery(String str, AuthorsDao_Impl authorsDao_Impl, AuthorContentEntityTab authorContentEntityTab, AuthorProgramEntityType authorProgramEntityType, AuthorProgramEntity.Sort sort, int i) {
        this.kind = i;
        this.authorId = str;
        this.dao = authorsDao_Impl;
        this.contentTab = authorContentEntityTab;
        this.programType = authorProgramEntityType;
        this.sort = sort;
    }

    /**
     * The cast of obj has to match kind, a SQLiteStatement for 0 and a SQLiteConnection for every
     * other value, or a ClassCastException is thrown before any query code runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // kind 0 binds a statement, the other kinds run against a connection
        switch (this.kind) {
            case 0:
                return AuthorsDao_Impl.bindProgramQueryArgs(this.authorId, this.dao, this.contentTab, this.programType, this.sort, (SQLiteStatement) obj);
            case 1:
                return AuthorsDao_Impl.readAuthorPrograms(this.authorId, this.dao, this.contentTab, this.programType, this.sort, (SQLiteConnection) obj);
            case 2:
                return AuthorsDao_Impl.loadAuthorPrograms(this.authorId, this.dao, this.contentTab, this.programType, this.sort, (SQLiteConnection) obj);
            default:
                return AuthorsDao_Impl.fetchAuthorPrograms(this.authorId, this.dao, this.contentTab, this.programType, this.sort, (SQLiteConnection) obj);
        }
    }
}
