/*
 * Room data access for the product table covers reading all rows or one row, inserting with
 * replace-on-conflict, marking a row purchased and deleting one or all rows.
 */
package com.obdavex.mva.database.entities.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class ProductsDao {

  @Query("SELECT * FROM product")
  abstract fun getProducts(): List<ProductEntity.Product>

  @Query("select * from product where id=:id")
  abstract fun getProductById(id: Int): ProductEntity.Product

  /**
   * REPLACE means an incoming product whose primary key already exists overwrites the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun addProducts(products: List<ProductEntity.Product>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun addProduct(product: ProductEntity.Product): Long

  /**
   * Returns the number of rows changed, which is 0 when no row has that id.
   */
  @Query("update product SET purchased=1 where id=:id")
  abstract fun updateProductPurchased(id: Int): Int

  @Query("delete from product")
  abstract fun clearProductEntity()

  @Query("delete from product where id = :id")
  abstract fun deleteSingleProduct(id: Int)
}
