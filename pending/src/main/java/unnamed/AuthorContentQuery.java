/*
 * Packs an author id, a DAO, a content tab and a sort order into one Function1. Its invoke runs
 * one of four static AuthorsDao_Impl operations, chosen by the selector fixed at construction.
 * Each operation receives the same four captured values plus the invoke argument. Selector 2
 * expects an SQLiteStatement; every other selector expects an SQLiteConnection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.obdavex.mva.database.entities.author.AuthorContentEntityTab;
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity;
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class AuthorContentQuery implements Function1 {
    /**
     * Chooses the branch in invoke: 0 calls deleteMeditations, 1 calls queryMeditations, 2 calls
     * bindMeditationsPaginated, and any other value calls queryLastMeditationIndex.
     */
    public final int selector;
    public final String authorId;
    public final AuthorsDao_Impl dao;
    public final AuthorContentEntityTab tab;
    public final AuthorMeditationEntity.Sort sort;
    
    public AuthorContentQuery(  String authorId2,   AuthorsDao_Impl dao2,
    AuthorContentEntityTab tab2,             AuthorMeditationEntity.Sort ascendingOrDescending,
    int i){
        this.selector = i;
        this.authorId  = authorId2;
        this.dao = dao2;
        this.tab = tab2;
       this.sort = ascendingOrDescending; }

   @Override
   public     Object invoke(
   Object connectionOrStatement) {
       switch (this.selector) {
          case 0: { 
          SQLiteConnection s = (SQLiteConnection) connectionOrStatement;
         return AuthorsDao_Impl.deleteMeditations(this.authorId, this.dao,         tab, sort, s); }
          case 1: {
       SQLiteConnection c = (SQLiteConnection) connectionOrStatement;
     return AuthorsDao_Impl.queryMeditations(this.authorId, this.dao, this.tab, sort, c); }
     case 2: { 
    // This is the only branch that casts to SQLiteStatement, so passing a connection with selector
    // 2 throws ClassCastException.
    SQLiteStatement st = (SQLiteStatement) connectionOrStatement;
  return AuthorsDao_Impl.bindMeditationsPaginated(this.authorId, this.dao,
            tab,        
          sort,
          st); } 
     // Every selector other than 0, 1 or 2, including negative values, lands here.
     default: { 
    SQLiteConnection h = (SQLiteConnection) connectionOrStatement;
   return AuthorsDao_Impl.queryLastMeditationIndex(this.authorId, this.dao, tab, sort, h); } } } }
