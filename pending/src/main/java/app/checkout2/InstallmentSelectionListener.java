/*
 * Keeps the selected flags of an installment list in step with a spinner, and stores the chosen
 * installment count on the fragment as a string. Variant 0 writes selectedInstallment and any
 * other variant writes installmentCount. Both clear every item's selected flag before they mark
 * the chosen one, so at most one item ends up selected. When nothing is selected, the matching
 * field goes back to "1".
 */
package app.checkout2;

import android.view.View;
import android.widget.AdapterView;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsItemUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import java.util.ArrayList;

public final class InstallmentSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int variant;
    /**
     * The same list the spinner shows; a spinner position is used directly as an index into it.
     */
    public final ArrayList<GetInstallmentsItemUiModel> installments;
    public final CheckoutPaymentFragment fragment;

    public InstallmentSelectionListener(ArrayList arrayList, CheckoutPaymentFragment checkoutPaymentFragment, int i) {
        this.variant = i;
        this.installments = arrayList;
        this.fragment = checkoutPaymentFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        switch (this.variant) {
            case 0:
                ArrayList arrayList = this.installments;
                // An empty list ignores the selection and leaves selectedInstallment unchanged.
                if (!arrayList.isEmpty()) {
                    int i2 = eo.n_2.e(arrayList).getLast();
                    if (i2 >= 0) {
                        int i4 = 0;
                        while (true) {
                            ((GetInstallmentsItemUiModel) arrayList.get(i4)).setSelected(Boolean.FALSE);
                            if (i4 == i2) {
                                break;
                            } else {
                                i4++;
                            }
                        }
                    }
                    ((GetInstallmentsItemUiModel) arrayList.get(i)).setSelected(Boolean.TRUE);
                    // The count is stored as text, for example a count of 3 becomes "3".
                    this.fragment.selectedInstallment = String.valueOf(((GetInstallmentsItemUiModel) arrayList.get(i)).getCount());
                    return;
                }
                return;
            // This branch does not check for an empty list, so the position must be a valid index
            // or get(i) throws.
            default:
                ro.f_2.g(adapterView, "parent");
                ArrayList arrayList2 = this.installments;
                int size = arrayList2.size();
                for (int i5 = 0; i5 < size; i5++) {
                    ((GetInstallmentsItemUiModel) arrayList2.get(i5)).setSelected(Boolean.FALSE);
                }
                ((GetInstallmentsItemUiModel) arrayList2.get(i)).setSelected(Boolean.TRUE);
                // Only installmentCount is written here; selectedInstallment is left to variant 0.
                this.fragment.installmentCount = String.valueOf(((GetInstallmentsItemUiModel) arrayList2.get(i)).getCount());
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.variant) {
            case 0:
                ro.f_2.g(adapterView, "parent");
                // When nothing is selected, the field falls back to "1" without touching the
                // items' selected flags.
                this.fragment.selectedInstallment = "1";
                return;
            default:
                ro.f_2.g(adapterView, "parent");
                this.fragment.installmentCount = "1";
                return;
        }
    }
}
