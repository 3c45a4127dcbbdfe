/*
 * Drives a checkout payment-mode list. getItemViewType sorts each model by its code into a
 * Metropol, EFT or fallback type. onCreateViewHolder inflates the matching layout and checks that
 * every required child view exists. onBindViewHolder fills the row and then applies list-wide
 * rules. With exactly one mode, the header is hidden, the row is not clickable, the large logo
 * shows, and the mode is expanded and reported as selected; with several modes, the header shows
 * and rows are clickable.
 */
package payment.methods.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;

import app.binding.OrderItemBinding;
import app.binding.StoriesItemBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import app.core.MapManager;

import app.util2.ViewFinder;

import adapters.CashTransferAdapter;

import analytics.tag.BankSelectListener;

import callbacks.CodeChangeListener;

import handlers.TextChangeCallback;

import listeners.PaymentModeUpdateListener;

import watchers.EditTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PaymentModeAdapter extends RecyclerView.Adapter {
    /**
     * View-type keys that getItemViewType, onCreateViewHolder and onBindViewHolder must agree on.
     * Any value other than TYPE_METROPOL or TYPE_EFT creates a simple row.
     */
    private static final int TYPE_SIMPLE = 1;
    private static final int TYPE_METROPOL = 2;
    private static final int TYPE_EFT = 3;
    /**
     * The caller's list itself, not a copy. Entries may be null; such rows get no content binding,
     * only the list-wide rules.
     */
    public final List<PaymentModeUiModel> items;
    /**
     * Told about the mode the adapter expands on its own when it is the only entry. Read at bind
     * time, so it can be set after construction.
     */
    public PaymentModeUpdateListener selectionListener;
    /**
     * Receives the Metropol code text from the watcher added in onCreateViewHolder. It is read
     * each time the text changes.
     */
    public CodeChangeListener codeListener;
    /**
     * Copied onto each EFT holder on bind and reached from there through the bank list's callback.
     */
    public BankSelectListener bankListener;
    public boolean canCollapse;

    public PaymentModeAdapter(ArrayList<PaymentModeUiModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.items = arrayList;
        this.canCollapse = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The type picked here must match the layout inflated in onCreateViewHolder and the holder class checks in onBindViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        PaymentModeUiModel paymentModeUiModel = this.items.get(position);
        // A null entry has no code and falls back to TYPE_SIMPLE. For example, codes "EFT", "Card"
        // and a null entry give types 3, 1 and 1.
        String code = paymentModeUiModel != null ? paymentModeUiModel.getCode() : null;
        return Intrinsics.areEqual(code, "Metropol") ? TYPE_METROPOL : Intrinsics.areEqual(code, "EFT") ? TYPE_EFT : TYPE_SIMPLE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a PaymentModeViewHolder, so this cast holds.
        PaymentModeViewHolder viewHolder = (PaymentModeViewHolder) holder;
        View view = viewHolder.itemView;
        List<PaymentModeUiModel> list = this.items;
        PaymentModeUiModel itemModel = list.get(position);

        if (itemModel != null) {
            // Both checks must pass: a special branch runs only when the holder class and the
            // model code agree. Otherwise the row gets the generic bindItem.
            if ((viewHolder instanceof EftPaymentViewHolder) && Intrinsics.areEqual(itemModel.getCode(), "EFT")) {
                ArrayList<GetBanksItemUiModel> banksList = itemModel.getBanksList();
                EftPaymentViewHolder eftViewHolder = (EftPaymentViewHolder) viewHolder;
                BankSelectListener listener = this.bankListener;
                StoriesItemBinding binding = eftViewHolder.binding;

                // bindItem runs bind and the expand animation first. The bank list setup below
                // runs afterwards, so it overrides bind's hiding of the expanded layout.
                eftViewHolder.bindItem(itemModel);
                eftViewHolder.bankListener = listener;
                // Without a banks list, the expanded layout keeps whatever state bind and the
                // animation left it in.
                if (banksList != null) {
                    ConstraintLayout expandedLayout = (ConstraintLayout) binding.primaryLayout;
                    RecyclerView rvEftBanks = (RecyclerView) binding.extraView;
                    ViewExtensionsKt.show(expandedLayout);
                    BankSelectListener l2 = eftViewHolder.bankListener;
                    if (l2 != null) {
                        // Before the new bank list is attached, the listener is sent a null bank
                        // at index -1. This happens on every bind of an EFT row that has banks.
                        l2.onBankSelected(null, -1);
                    }
                    // Reads eftViewHolder.bankListener when a bank is tapped, not now. The
                    // reassignment at the end of this method, and any later one, therefore take
                    // effect.
                    BankSelectListener listener2 = (bank, index) -> { if (eftViewHolder.bankListener != null) eftViewHolder.bankListener.onBankSelected(bank, index); };
                    // A new bank adapter and layout manager are built from the current banks list
                    // on every bind.
                    CashTransferAdapter adapter = new CashTransferAdapter(banksList, listener2);
                    rvEftBanks.setLayoutManager(new LinearLayoutManager(eftViewHolder.itemView.getContext()));
                    rvEftBanks.setAdapter(adapter);
                }
            } else if ((viewHolder instanceof MetropolPaymentViewHolder) && Intrinsics.areEqual(itemModel.getCode(), "Metropol")) {
                MetropolPaymentViewHolder metropolPaymentViewHolder = (MetropolPaymentViewHolder) viewHolder;

                metropolPaymentViewHolder.bindItem(itemModel);

                EditText etCode = (EditText) metropolPaymentViewHolder.binding.groupView;

                // Numeric input only, capped at 19 characters. Its text watcher is added once, in onCreateViewHolder.
                etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                etCode.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(19)});
            } else {
                viewHolder.bindItem(itemModel);
            }
        }

        // An empty list binds no rows, so only sizes of one and above reach this code.
        if (list.size() == 1) {
            ViewGroup headerLayout = viewHolder.getHeaderLayout();
            ViewExtensionsKt.hide(headerLayout);
            view.setClickable(false);
            ImageView logoLarge = viewHolder.getLogoLarge();
            if (logoLarge != null) {
                ViewExtensionsKt.show(logoLarge);
            }
            // The isExpanded check stops a loop. The posted rebind sees the flag already set and
            // skips this block, so the listener hears about the automatic selection once.
            if (itemModel != null && !itemModel.isExpanded()) {
                itemModel.setExpanded(true);
                // Posted rather than called directly because RecyclerView rejects change
                // notifications while it is binding. Here position is 0, since the list has a
                // single entry.
                view.post(() -> notifyItemChanged(position));
                PaymentModeUpdateListener paymentModeUpdateListener = this.selectionListener;
                if (paymentModeUpdateListener != null) {
                    paymentModeUpdateListener.onPaymentModeSelected(itemModel);
                }
            }
        } else if (list.size() > 1) {
            ImageView logoLarge2 = viewHolder.getLogoLarge();
            if (logoLarge2 != null) {
                ViewExtensionsKt.hide(logoLarge2);
            }
            ViewGroup headerLayout2 = viewHolder.getHeaderLayout();
            ViewExtensionsKt.show(headerLayout2);
            view.setClickable(true);
        }

        // A fresh toggle listener tied to this holder and this adapter replaces any listener left
        // from an earlier binding of a recycled holder.
        viewHolder.toggleListener = new MapManager(12, viewHolder, this);

        // Only the last row hides its separator. With 3 items, positions 0 and 1 show it and
        // position 2 hides it. This is set only on bind, so rows must be rebound for it to change.
        if (position == list.size() - 1) {
            View view2 = viewHolder.getSeparatorView();
            ViewExtensionsKt.hide(view2);
        } else {
            View view3 = viewHolder.getSeparatorView();
            ViewExtensionsKt.show(view3);
        }
        // Also covers EFT holders bound through the generic branch, so every EFT holder points at
        // the adapter's current bankListener.
        if (viewHolder instanceof EftPaymentViewHolder) {
            ((EftPaymentViewHolder) viewHolder).bankListener = this.bankListener;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_METROPOL) {
            // attachToRoot is false so that RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_payment_method_metropol, parent, false);
            // viewId is updated before each lookup, so when one returns null the exception below
            // names that view. For example, a layout without ivLogo fails with ivLogo's resource
            // name.
            int viewId = ResourceIds.cbSelectStatus;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
            if (imageView != null) {
                viewId = ResourceIds.etCode;
                EditText editText = (EditText) ViewFinder.findChildViewById(viewId, inflate);
                if (editText != null) {
                    // One watcher per field, handing the text to the code listener set at the time.
                    editText.addTextChangedListener(new EditTextWatcher(editText, new TextChangeCallback(10, code -> { if (codeListener != null) codeListener.onCodeChanged(code); })));
                    viewId = ResourceIds.expandedLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate);
                    if (constraintLayout != null) {
                        viewId = ResourceIds.headerLayout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate);
                        if (constraintLayout2 != null) {
                            viewId = ResourceIds.ivLogo;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                            if (imageView2 != null) {
                                viewId = ResourceIds.ivLogoLarge;
                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                if (imageView3 != null) {
                                    // llInvoiceNumber and tvInvoiceNumber must exist in the layout
                                    // even though neither is passed to the binding.
                                    viewId = ResourceIds.llInvoiceNumber;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewId, inflate);
                                    if (linearLayout != null) {
                                        viewId = ResourceIds.tvDesc;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                        if (textView != null) {
                                            viewId = ResourceIds.tvInvoiceNumber;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                            if (textView2 != null) {
                                                viewId = ResourceIds.tvTitle;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                                if (textView3 != null) {
                                                    viewId = ResourceIds.viewSeperator;
                                                    View viewFind = ViewFinder.findChildViewById(viewId, inflate);
                                                    if (viewFind != null) {
                                                        return new MetropolPaymentViewHolder(new OrderItemBinding((LinearLayout) inflate, imageView, editText, constraintLayout, constraintLayout2, imageView2, imageView3, textView, textView3, viewFind));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a lookup failed. getResourceName turns the ID into its full
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        } else if (TYPE_EFT == viewType) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_payment_method_eft, parent, false);
            // aptEftInformationTitle must exist in the layout but is not passed to the binding.
            int viewId = ResourceIds.aptEftInformationTitle;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(viewId, inflate2);
            if (textView4 != null) {
                viewId = ResourceIds.cbSelectStatus;
                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewId, inflate2);
                if (imageView4 != null) {
                    viewId = ResourceIds.expandedLayout;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate2);
                    if (constraintLayout3 != null) {
                        viewId = ResourceIds.headerLayout;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate2);
                        if (constraintLayout4 != null) {
                            viewId = ResourceIds.ivLogo;
                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewId, inflate2);
                            if (imageView5 != null) {
                                viewId = ResourceIds.rvEftBanks;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, inflate2);
                                if (recyclerView != null) {
                                    viewId = ResourceIds.tvDesc;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(viewId, inflate2);
                                    if (textView5 != null) {
                                        viewId = ResourceIds.tvTitle;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(viewId, inflate2);
                                        if (textView6 != null) {
                                            viewId = ResourceIds.viewSeperator;
                                            View viewFind2 = ViewFinder.findChildViewById(viewId, inflate2);
                                            if (viewFind2 != null) {
                                                // Same binding class as the simple row, but the bank
                                                // RecyclerView goes where the simple row passes its
                                                // large logo. EftPaymentViewHolder reads that field
                                                // as a RecyclerView.
                                                return new EftPaymentViewHolder(new StoriesItemBinding((LinearLayout) inflate2, imageView4, constraintLayout3, constraintLayout4, imageView5, recyclerView, textView5, textView6, viewFind2, 3));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
        } else {
            // Any other view type, TYPE_SIMPLE included, gets the simple layout.
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_payment_method_simple, parent, false);
            int viewId = ResourceIds.cbSelectStatus;
            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(viewId, inflate3);
            if (imageView6 != null) {
                viewId = ResourceIds.expandedLayout;
                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate3);
                if (constraintLayout5 != null) {
                    viewId = ResourceIds.headerLayout;
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(viewId, inflate3);
                    if (constraintLayout6 != null) {
                        viewId = ResourceIds.ivLogo;
                        ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(viewId, inflate3);
                        if (imageView7 != null) {
                            viewId = ResourceIds.ivLogoLarge;
                            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(viewId, inflate3);
                            if (imageView8 != null) {
                                viewId = ResourceIds.tvDesc;
                                TextView textView7 = (TextView) ViewFinder.findChildViewById(viewId, inflate3);
                                if (textView7 != null) {
                                    viewId = ResourceIds.tvTitle;
                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(viewId, inflate3);
                                    if (textView8 != null) {
                                        viewId = ResourceIds.viewSeperator;
                                        View viewFind3 = ViewFinder.findChildViewById(viewId, inflate3);
                                        if (viewFind3 != null) {
                                            // ivLogoLarge goes in the slot that
                                            // SimplePaymentViewHolder reads back as its large
                                            // logo.
                                            return new SimplePaymentViewHolder(new StoriesItemBinding((LinearLayout) inflate3, imageView6, constraintLayout5, constraintLayout6, imageView7, imageView8, textView7, textView8, viewFind3, 4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(viewId)));
        }
    }
}
