package analytics.tag;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel;

/** Told the bank picked in the EFT payment mode's list; null and -1 when none is picked. */
public interface BankSelectListener {
    void onBankSelected(GetBanksItemUiModel bank, int position);
}
