/*
 * Function1 that runs one NetworksFeedDao_Impl operation for a fixed DAO and entity on the
 * SQLiteConnection given to invoke. Selector 0 inserts, 1 deletes, and any other value calls
 * queryNetworksFeed. It returns the result of the chosen static call.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao_Impl;
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity;

import kotlin.jvm.functions.Function1;

public final class NetworksFeedQuery2 implements Function1 {

    /**
     * Fixed at construction; every value other than 0 and 1 reaches the default branch.
     */
    public final int                       selectorName;    
    public final NetworksFeedDao_Impl              dao;
    public final NetworksFeedEntity            entity;
    


    public   NetworksFeedQuery2(
    NetworksFeedDao_Impl              dao2,
                  NetworksFeedEntity      networksFeedEntity2,
    int                  i) {
    
    
        this.selectorName = i;
        this.dao = dao2;
        this.entity = networksFeedEntity2; }


 

    @Override
    public                                      Object

    


    invoke(Object _connection)
        {   
   
   switch (this.selectorName) {
    case 0:
    NetworksFeedEntity n = 
    this.entity;
    // Every branch casts its argument to SQLiteConnection, so any other argument throws
    // ClassCastException.
    SQLiteConnection connection = (SQLiteConnection) _connection;
     return NetworksFeedDao_Impl.insertNetworksFeed(
    this.dao,    n, connection);
       case 1:
        NetworksFeedEntity entity = this.entity;
  SQLiteConnection connection2 = (SQLiteConnection) _connection;
   return NetworksFeedDao_Impl.deleteNetworksFeed(
    this.dao,
    entity, connection2);
            default:
   NetworksFeedEntity networksFeedEntity = this.entity;
            SQLiteConnection sqLiteConnection = (SQLiteConnection) _connection;
      // The query also receives the captured entity as its only input besides the DAO and the
      // connection.
      return NetworksFeedDao_Impl.queryNetworksFeed(
    this.dao,
    networksFeedEntity, sqLiteConnection); } } }
