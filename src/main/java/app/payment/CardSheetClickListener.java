package app.payment;

import android.view.View;

import cardtek.masterpass.data.MasterPassCard;

/**
 * Type 0 closes the sheet, type 1 continues with the selected card, and any other value asks for a
 * new card. Each then calls dismiss.
 */
public final class CardSheetClickListener implements View.OnClickListener {

    public final int type;

    public final MasterPassCardSheet sheet;

    public CardSheetClickListener(MasterPassCardSheet masterPassCardSheet, int type) {
        this.type = type;
        this.sheet = masterPassCardSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                {
                    MasterPassCardSheet masterPassCardSheet = this.sheet;
                    MasterPassCard masterPassCard = masterPassCardSheet.selectedCard;
                    // With no card selected, continue does nothing and the sheet stays open.
                    if (masterPassCard != null) {
                        // The callback receives the card, then its position, then the isHepsiPay
                        // flag, before dismiss runs.
                        masterPassCardSheet.onContinue.invoke(masterPassCard, Integer.valueOf(masterPassCardSheet.selectedPosition), Boolean.valueOf(masterPassCardSheet.isHepsiPay));
                        masterPassCardSheet.dismiss();
                    }
                    return;
                }
            default:
                {
                    MasterPassCardSheet masterPassCardSheet = this.sheet;
                    masterPassCardSheet.onAddNewCard.invoke();
                    masterPassCardSheet.dismiss();
                    return;
                }
        }
    }
}
