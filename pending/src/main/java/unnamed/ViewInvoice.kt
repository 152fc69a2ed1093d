/*
 * Holds an invoice file and its transaction id; the public constructor takes the file first.
 */
package unnamed

import java.io.File

data class ViewInvoice private constructor(val transactionId: String, val invoice: File) : InvoiceBase() {
    constructor(invoice: File, transactionId: String) : this(transactionId, invoice)
}
