/*
 * Sales list entry for one product with its active SKU.
 */
package unnamed

import com.obdavex.mva.sales.domain.model.SalesProduct

/**
 * The main offer's id is passed to SalesItem, and activeSkuId may be null.
 */
data class AndroidSalesItem(val sales: SalesProduct, val activeSkuId: String?) : SalesItem(sales.mainOffer.id) {
    override fun toString(): String = "Android(sales=$sales, activeSkuId=$activeSkuId)"
}
