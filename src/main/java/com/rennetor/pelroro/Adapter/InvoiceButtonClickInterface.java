/*
 * Callback that passes an invoice button's PDF link to a listener.
 */
package com.rennetor.pelroro.Adapter;

public interface InvoiceButtonClickInterface {
    void onInvoiceButtonClicked(String pdfLink);
}
