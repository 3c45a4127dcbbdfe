/*
 * Turns each OrderCompletedPageState for the order-completed screen into view updates, analytics
 * calls and user attribute writes on the owning fragment. The ordinal of the state's pageState
 * picks one of four branches. Ordinal 0 logs a screen view and may start the order detail request
 * through the view model. Ordinal 1 renders the order detail result, and ordinals 2 and 3 react to
 * the get and post email verification results. Each result branch ignores its Initial state,
 * passes an Error to BaseFragment.showError, and throws NoWhenBranchMatchedException for any other
 * state type.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted;

import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderAddressUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.PersonalizationProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SubCategoryUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel;
import com.pelteno.insider.Insider;

import app.analytics.AnalyticsHelper;
import app.basket.adapters.GiftBasketAdapter;
import com.rennetor.pelroro.databinding.FragmentOrderCompletedBinding;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.jaldato.BasketAdapter;
import app.res.StringResources;
import app.res.StyleIds;
import app.ui.text.TextFormatKt;
import app.util2.PelroroTextUtils;

import analytics.AnalyticsTracker;
import analytics2.InsiderTracker;

import text.StringUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

/**
 * Keeps no state of its own apart from the fragment reference and works entirely through that
 * fragment's binding, preferences, tracker and view model. Branches 1 to 3 call getBinding() or
 * getViewLifecycleOwner(), and Android's getViewLifecycleOwner() throws when the fragment has no
 * view, so those branches depend on the fragment's view being alive.
 */
public final class OrderCompletedStateHandler implements UnaryFunction {
    /**
     * Set once in the constructor and never reassigned. Every branch of invoke reads and writes
     * through it.
     */
    public final OrderCompletedFragment fragment;

    /**
     * Takes the fragment whose screen this handler drives and stores it without checks.
     */
    public OrderCompletedStateHandler(OrderCompletedFragment orderCompletedFragment) {
        this.fragment = orderCompletedFragment;
    }

    /**
     * Each call handles one page state and returns Unit.INSTANCE when it does not throw. An
     * argument that is not an OrderCompletedPageState fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        OrderCompletedPageState orderCompletedPageState = (OrderCompletedPageState) obj;
        // Dispatch goes by enum ordinal, not by constant, so reordering the enum's constants
        // changes which branch runs. Ordinals 0 to 3 each have a branch, and any other ordinal
        // reaches the throw in the innermost else.
        int iOrdinal = orderCompletedPageState.pageState.ordinal();
        OrderCompletedFragment orderCompletedFragment = this.fragment;
        if (iOrdinal == 0) {
            // The tracker field is checked before use. A null value throws
            // UninitializedPropertyAccessException with the name analyticsHelper, so no screen
            // view is logged without a tracker.
            AnalyticsTracker tracker = orderCompletedFragment.analyticsTracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
            // The same literal serves as the screen name and, after
            // PelroroTextUtils.toScreenClassName, as the screen class name.
            tracker.logScreenView("Te\u015fekk\u00fcrler", PelroroTextUtils.toScreenClassName("Te\u015fekk\u00fcrler"));
            // The order detail request starts only when the fragment has a completed order code. A
            // null code leaves this branch after the screen view log.
            String str = orderCompletedFragment.getCompletedOrderCode();
            if (str != null) {
                OrderCompletedViewModel orderCompletedViewModel = orderCompletedFragment.getViewModel();
                // The request runs in the view model's scope with the default start and an empty
                // extra context, so it is tied to the view model's lifetime rather than the
                // fragment view's. The order code string is passed into the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(orderCompletedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderCompletedViewModel$getOrderDetail$1(orderCompletedViewModel, str, null));
            }
        } else if (iOrdinal != 1) {
            if (iOrdinal != 2) {
                if (iOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // Ordinal 3 handles the post email verification result. Comparing with the Initial
                // singleton through Intrinsics.areEqual skips the untouched state, so nothing
                // happens before a request has produced a result.
                EmailVerificationApiState emailVerificationApiState = orderCompletedPageState.postEmailVerificationApiState;
                if (!Intrinsics.areEqual(emailVerificationApiState, EmailVerificationApiState.Initial.INSTANCE)) {
                    if (emailVerificationApiState instanceof EmailVerificationApiState.Success) {
                        EmailVerificationUiModel uiModel = ((EmailVerificationApiState.Success) emailVerificationApiState).getUiModel();
                        // The success handling runs as a coroutine in the view lifecycle scope, so
                        // Android cancels it when the fragment's view is destroyed. It receives
                        // the UI model as returned, which may be null.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderCompletedFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderCompletedFragment$handlePostEmailVerificationApiState$1(uiModel, orderCompletedFragment, null));
                    } else {
                        if (!(emailVerificationApiState instanceof EmailVerificationApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The error object goes to the shared showError helper. The remaining
                        // arguments are the same in every error branch of this handler.
                        BaseFragment.showError(orderCompletedFragment, ((EmailVerificationApiState.Error) emailVerificationApiState).getError(), null, 14);
                    }
                }
            } else {
                // Ordinal 2 handles the get email verification result and only toggles the
                // verification section. Initial is again ignored.
                EmailVerificationApiState getEmailVerificationApiState = orderCompletedPageState.getEmailVerificationApiState;
                if (!Intrinsics.areEqual(getEmailVerificationApiState, EmailVerificationApiState.Initial.INSTANCE)) {
                    if (getEmailVerificationApiState instanceof EmailVerificationApiState.Success) {
                        EmailVerificationUiModel uiModel2 = ((EmailVerificationApiState.Success) getEmailVerificationApiState).getUiModel();
                        // The section is shown only when the UI model exists and its success flag
                        // equals Boolean.TRUE. A null model, a null flag or false all hide it.
                        if (uiModel2 != null ? Intrinsics.areEqual(uiModel2.getSuccess(), Boolean.TRUE) : false) {
                            ViewExtensionsKt.show(orderCompletedFragment.getBinding().clEmailVerification);
                        } else {
                            ViewExtensionsKt.hide(orderCompletedFragment.getBinding().clEmailVerification);
                        }
                    } else {
                        if (!(getEmailVerificationApiState instanceof EmailVerificationApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(orderCompletedFragment, ((EmailVerificationApiState.Error) getEmailVerificationApiState).getError(), null, 14);
                    }
                }
            }
        } else {
            // Ordinal 1 renders the fetched order. Success with a null UI model falls through
            // every check below and changes nothing: no views are updated, no purchase is logged
            // and no error is shown.
            OrderDetailApiState orderDetailApiState = orderCompletedPageState.orderDetailApiState;
            if (!Intrinsics.areEqual(orderDetailApiState, OrderDetailApiState.Initial.INSTANCE)) {
                if (orderDetailApiState instanceof OrderDetailApiState.Success) {
                    OrderDetailUiModel uiModel3 = ((OrderDetailApiState.Success) orderDetailApiState).getUiModel();
                    if (uiModel3 != null) {
                        // The product list depends on gift products. A non-empty gift product
                        // collection uses the gift adapter and the gift card status text.
                        // Otherwise the cart entries held in CheckoutDataHolder are shown through
                        // a BasketAdapter.
                        Collection giftProducts = uiModel3.getGiftProducts();
                        if (giftProducts != null && !giftProducts.isEmpty()) {
                            // The lazy is read twice on the next lines and returns the same
                            // instance both times. The adapter attached to the RecyclerView is
                            // therefore the one that receives the gift product list.
                            kotlin.Lazy giftAdapterLazy = kotlin.LazyKt.lazy(() -> new GiftBasketAdapter(false, () -> Unit.INSTANCE, null));
                            orderCompletedFragment.getBinding().productsRecyclerView.setAdapter((GiftBasketAdapter) giftAdapterLazy.getValue());
                            ((GiftBasketAdapter) giftAdapterLazy.getValue()).submitList(uiModel3.getGiftProducts());
                            orderCompletedFragment.getBinding().orderStatusTextView.setText(orderCompletedFragment.getString(StringResources.gift_card_order_status));
                        } else {
                            // These entries come from the CheckoutDataHolder singleton rather than
                            // from the order detail. When the holder has no list, the RecyclerView
                            // keeps whatever adapter it already had.
                            ArrayList<EntryUiModel> userCartUiModelForProduct = CheckoutDataHolder.INSTANCE.getUserCartUiModelForProduct();
                            if (userCartUiModelForProduct != null) {
                                // A new adapter is created and attached on every Success state, so
                                // repeated states replace the adapter rather than update the old
                                // one.
                                ListAdapter basketAdapter = new BasketAdapter();
                                orderCompletedFragment.getBinding().productsRecyclerView.setAdapter(basketAdapter);
                                basketAdapter.submitList(userCartUiModelForProduct);
                            }
                        }
                        PriceUiModel crmDiscountAmount = uiModel3.getCrmDiscountAmount();
                        Double price;
                        // A missing amount or a missing value counts as 0.0. For example, an
                        // amount of 15.0 gives 15.0, and a null amount gives 0.0, which hides the
                        // discount row below.
                        double dDoubleValue = (crmDiscountAmount == null || (price = crmDiscountAmount.getValue()) == null) ? 0.0d : price.doubleValue();
                        // The preferences field is checked even when the discount is zero. A null
                        // field throws here, before the delivery, address, total and analytics
                        // steps below run.
                        ClientPreferences clientPreferences = orderCompletedFragment.clientPreferences;
                        if (clientPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        boolean zIsEmployee = clientPreferences.isEmployee();
                        // Exact double comparison: only 0.0 hides the row, so any non-zero value,
                        // including 0.01 or a negative amount, shows it.
                        if (dDoubleValue == 0.0d) {
                            ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.crmDiscountLayout);
                        } else {
                            // Employees get the personal discount title and everyone else gets the
                            // special discount title. The flag is read from ClientPreferences.
                            orderCompletedFragment.getBinding().orderSummary.crmDiscountTitleTextView.setText(zIsEmployee ? orderCompletedFragment.getResources().getString(StringResources.personalDisconts) : orderCompletedFragment.getResources().getString(StringResources.special_discount_for_you));
                            ViewExtensionsKt.show(orderCompletedFragment.getBinding().orderSummary.crmDiscountLayout);
                            TextView textView = orderCompletedFragment.getBinding().orderSummary.crmDiscountTextView;
                            PriceUiModel crmDiscountAmount2 = uiModel3.getCrmDiscountAmount();
                            String crmDiscountText;
                            // The text comes from the amount's formatted value passed through
                            // formatPrice. A null formatted value sets null text while the row
                            // stays shown.
                            textView.setText((crmDiscountAmount2 == null || (crmDiscountText = crmDiscountAmount2.getFormattedValue()) == null) ? null : TextFormatKt.formatPrice(crmDiscountText));
                        }
                        // A null delivery mode leaves the delivery row untouched. Only a non-null
                        // mode with an empty or null name hides it.
                        DeliveryModesDetailUiModel deliveryMode = uiModel3.getDeliveryMode();
                        if (deliveryMode != null) {
                            String deliveryModeName = deliveryMode.getName();
                            if (deliveryModeName != null && deliveryModeName.length() != 0) {
                                ViewExtensionsKt.show(orderCompletedFragment.getBinding().orderSummary.deliveryModeLayout);
                                TextView textView2 = orderCompletedFragment.getBinding().orderSummary.deliveryModeTextView;
                                String deliveryModeName2 = deliveryMode.getName();
                                PriceUiModel deliveryCost = deliveryMode.getDeliveryCost();
                                // The row text is the name followed by the formatted cost in
                                // parentheses. Name Cargo with cost 10,00 gives "Cargo - (10,00)".
                                // A null cost is concatenated as the text null.
                                textView2.setText(deliveryModeName2 + " - (" + (deliveryCost != null ? deliveryCost.getFormattedValue() : null) + ')');
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.deliveryModeLayout);
                            }
                        }
                        // A null billing address leaves every billing view as it was. The name,
                        // line and region views are each set or hidden independently below.
                        OrderAddressUiModel billingAddress = uiModel3.getBillingAddress();
                        if (billingAddress != null) {
                            String billingFirstName = billingAddress.getFirstName();
                            String billingLastName;
                            // The name line appears only when both first and last names are
                            // non-empty, formatted with address_name. Either one missing hides the
                            // whole line.
                            if (billingFirstName != null && billingFirstName.length() != 0
                                    && (billingLastName = billingAddress.getLastName()) != null && billingLastName.length() != 0) {
                                orderCompletedFragment.getBinding().billingNameTextView.setText(orderCompletedFragment.getString(StringResources.address_name, new Object[]{billingAddress.getFirstName(), billingAddress.getLastName()}));
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().billingNameTextView);
                            }
                            String billingLine1 = billingAddress.getLine1();
                            if (billingLine1 != null && billingLine1.length() != 0) {
                                orderCompletedFragment.getBinding().billingAddressTextView.setText(billingAddress.getLine1());
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().billingAddressTextView);
                            }
                            // The region text depends on the postal code and on which of province
                            // and district exist and have names. These branches only set text and
                            // never call show, so the view's visibility comes from the layout or
                            // earlier calls.
                            String billingPostalCode = billingAddress.getPostalCode();
                            if (billingPostalCode != null && billingPostalCode.length() != 0) {
                                TextView textView3 = orderCompletedFragment.getBinding().billingRegionTextView;
                                String billingRegionText;
                                // When both province and district objects exist, the fullest
                                // format their names allow is used. Postal 34000 with province A
                                // and district B gives postal_province_district. Province A with
                                // an empty district name gives postal_province. Both names empty
                                // give the bare postal code.
                                if (billingAddress.getProvince() != null && billingAddress.getDistrict() != null) {
                                    String name = billingAddress.getProvince().getName();
                                    String name2;
                                    if (name != null && name.length() != 0
                                            && (name2 = billingAddress.getDistrict().getName()) != null && name2.length() != 0) {
                                        billingRegionText = orderCompletedFragment.getString(StringResources.postal_province_district, new Object[]{billingAddress.getPostalCode(), billingAddress.getProvince().getName(), billingAddress.getDistrict().getName()});
                                    } else {
                                        String name3 = billingAddress.getProvince().getName();
                                        if (name3 != null && name3.length() != 0) {
                                            billingRegionText = orderCompletedFragment.getString(StringResources.postal_province, new Object[]{billingAddress.getPostalCode(), billingAddress.getProvince().getName()});
                                        } else {
                                            String name4 = billingAddress.getDistrict().getName();
                                            if (name4 == null || name4.length() == 0) {
                                                billingRegionText = billingAddress.getPostalCode();
                                            } else {
                                                billingRegionText = orderCompletedFragment.getString(StringResources.postal_district, new Object[]{billingAddress.getPostalCode(), billingAddress.getDistrict().getName()});
                                            }
                                        }
                                    }
                                } else if (billingAddress.getProvince() == null && billingAddress.getDistrict() == null) {
                                    billingRegionText = billingAddress.getPostalCode();
                                } else if (billingAddress.getProvince() != null) {
                                    // Only one of the two objects is present here. Its name is
                                    // inserted without an emptiness check, so a null province name
                                    // still uses postal_province.
                                    billingRegionText = orderCompletedFragment.getString(StringResources.postal_province, new Object[]{billingAddress.getPostalCode(), billingAddress.getProvince().getName()});
                                } else if (billingAddress.getDistrict() != null) {
                                    billingRegionText = orderCompletedFragment.getString(StringResources.postal_district, new Object[]{billingAddress.getPostalCode(), billingAddress.getDistrict().getName()});
                                } else {
                                    billingRegionText = billingAddress.getPostalCode();
                                }
                                textView3.setText(billingRegionText);
                            } else if (billingAddress.getProvince() != null && billingAddress.getDistrict() != null) {
                                orderCompletedFragment.getBinding().billingRegionTextView.setText(orderCompletedFragment.getString(StringResources.province_district, new Object[]{billingAddress.getProvince().getName(), billingAddress.getDistrict().getName()}));
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().billingRegionTextView);
                            }
                        }
                        // Delivery address handling mirrors the billing rules, with two additions:
                        // a prefix-dependent name style and a phone line. A null delivery address
                        // leaves all of these views unchanged.
                        OrderAddressUiModel deliveryAddress = uiModel3.getDeliveryAddress();
                        if (deliveryAddress != null) {
                            String deliveryFirstName = deliveryAddress.getFirstName();
                            if (deliveryFirstName != null && deliveryFirstName.length() != 0) {
                                String deliveryLastName = deliveryAddress.getLastName();
                                if (deliveryLastName != null && deliveryLastName.length() != 0) {
                                    // A first name starting with PUDO-, as checked by
                                    // StringUtils.startsWith with its flag set, switches to the
                                    // semibold text appearance and the address_name_no_space
                                    // format. Other names use address_name with the default
                                    // appearance.
                                    if (StringUtils.startsWith(deliveryAddress.getFirstName(), "PUDO-", true)) {
                                        orderCompletedFragment.getBinding().deliveryNameTextView.setTextAppearance(StyleIds.Text_MaviSansSemiBold_OriginalBlack_14);
                                        orderCompletedFragment.getBinding().deliveryNameTextView.setText(orderCompletedFragment.getString(StringResources.address_name_no_space, new Object[]{deliveryAddress.getFirstName(), deliveryAddress.getLastName()}));
                                    } else {
                                        orderCompletedFragment.getBinding().deliveryNameTextView.setText(orderCompletedFragment.getString(StringResources.address_name, new Object[]{deliveryAddress.getFirstName(), deliveryAddress.getLastName()}));
                                    }
                                } else {
                                    // The name line needs both parts. An empty or null last name
                                    // hides it here, and an empty first name hides it in the outer
                                    // else.
                                    ViewExtensionsKt.hide(orderCompletedFragment.getBinding().deliveryNameTextView);
                                }
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().deliveryNameTextView);
                            }
                            String deliveryLine1 = deliveryAddress.getLine1();
                            if (deliveryLine1 != null && deliveryLine1.length() != 0) {
                                orderCompletedFragment.getBinding().deliveryAddressTextView.setText(deliveryAddress.getLine1());
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().deliveryAddressTextView);
                            }
                            String deliveryPostalCode = deliveryAddress.getPostalCode();
                            if (deliveryPostalCode != null && deliveryPostalCode.length() != 0) {
                                TextView textView4 = orderCompletedFragment.getBinding().deliveryRegionTextView;
                                String deliveryRegionText;
                                // The region formats follow the billing region rules case for
                                // case: the fullest format the names allow, a single unchecked
                                // name when only one object exists, and the bare postal code when
                                // neither exists.
                                if (deliveryAddress.getProvince() != null && deliveryAddress.getDistrict() != null) {
                                    String name5 = deliveryAddress.getProvince().getName();
                                    String name6;
                                    if (name5 != null && name5.length() != 0
                                            && (name6 = deliveryAddress.getDistrict().getName()) != null && name6.length() != 0) {
                                        deliveryRegionText = orderCompletedFragment.getString(StringResources.postal_province_district, new Object[]{deliveryAddress.getPostalCode(), deliveryAddress.getProvince().getName(), deliveryAddress.getDistrict().getName()});
                                    } else {
                                        String name7 = deliveryAddress.getProvince().getName();
                                        if (name7 != null && name7.length() != 0) {
                                            deliveryRegionText = orderCompletedFragment.getString(StringResources.postal_province, new Object[]{deliveryAddress.getPostalCode(), deliveryAddress.getProvince().getName()});
                                        } else {
                                            String name8 = deliveryAddress.getDistrict().getName();
                                            if (name8 == null || name8.length() == 0) {
                                                deliveryRegionText = deliveryAddress.getPostalCode();
                                            } else {
                                                deliveryRegionText = orderCompletedFragment.getString(StringResources.postal_district, new Object[]{deliveryAddress.getPostalCode(), deliveryAddress.getDistrict().getName()});
                                            }
                                        }
                                    }
                                } else if (deliveryAddress.getProvince() == null && deliveryAddress.getDistrict() == null) {
                                    deliveryRegionText = deliveryAddress.getPostalCode();
                                } else if (deliveryAddress.getProvince() != null) {
                                    deliveryRegionText = orderCompletedFragment.getString(StringResources.postal_province, new Object[]{deliveryAddress.getPostalCode(), deliveryAddress.getProvince().getName()});
                                } else if (deliveryAddress.getDistrict() != null) {
                                    deliveryRegionText = orderCompletedFragment.getString(StringResources.postal_district, new Object[]{deliveryAddress.getPostalCode(), deliveryAddress.getDistrict().getName()});
                                } else {
                                    deliveryRegionText = deliveryAddress.getPostalCode();
                                }
                                textView4.setText(deliveryRegionText);
                            } else if (deliveryAddress.getProvince() != null && deliveryAddress.getDistrict() != null) {
                                orderCompletedFragment.getBinding().deliveryRegionTextView.setText(orderCompletedFragment.getString(StringResources.province_district, new Object[]{deliveryAddress.getProvince().getName(), deliveryAddress.getDistrict().getName()}));
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().deliveryRegionTextView);
                            }
                            String phone = deliveryAddress.getPhone();
                            // The phone is shown as is when non-empty and hidden otherwise.
                            if (phone != null && phone.length() != 0) {
                                orderCompletedFragment.getBinding().deliveryPhoneTextView.setText(deliveryAddress.getPhone());
                            } else {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().deliveryPhoneTextView);
                            }
                        }
                        PriceUiModel chargeAmount = uiModel3.getChargeAmount();
                        String string;
                        // The charge amount's formatted value wins. Only when the charge amount or
                        // its text is null does the total price's formatted value take over. With
                        // a null charge and a total of 120,00, the total shown is 120,00.
                        if (chargeAmount == null || (string = chargeAmount.getFormattedValue()) == null) {
                            PriceUiModel totalPrice = uiModel3.getTotalPrice();
                            string = totalPrice != null ? totalPrice.getFormattedValue() : null;
                        }
                        // When neither price has text, setTotalAmount is not called and the
                        // fragment keeps its previous total.
                        if (string != null) {
                            orderCompletedFragment.setTotalAmount(string);
                        }
                        ArrayList<com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel> entries = uiModel3.getEntries();
                        // Builds one PersonalizationProductUiModel per order entry into a list
                        // local to this block.
                        if (entries != null && !entries.isEmpty()) {
                            orderCompletedFragment.getViewModel();
                            ArrayList arrayList = new ArrayList();
                            for (com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel entryUiModel : entries) {
                                PersonalizationProductUiModel personalizationProductUiModel = new PersonalizationProductUiModel();
                                OrderProductUiModel product = entryUiModel.getProduct();
                                String code = product != null ? product.getCode() : null;
                                // The id is the product's base product, set only when the product
                                // code is non-empty. A blank code leaves the id unset even if a
                                // base product exists.
                                if (code != null && code.length() != 0) {
                                    OrderProductUiModel product2 = entryUiModel.getProduct();
                                    personalizationProductUiModel.setId(product2 != null ? product2.getBaseProduct() : null);
                                }
                                PriceUiModel basePrice = entryUiModel.getBasePrice();
                                if (basePrice != null) {
                                    String formattedValue = basePrice.getFormattedValue();
                                    // The check is on the base price's text, but the value stored
                                    // is the entry's total price text. It is null when the entry
                                    // has no total price.
                                    if (formattedValue != null && formattedValue.length() > 0) {
                                        PriceUiModel totalPrice2 = entryUiModel.getTotalPrice();
                                        personalizationProductUiModel.setPrice(totalPrice2 != null ? totalPrice2.getFormattedValue() : null);
                                    }
                                }
                                // Quantity is stored as text. String.valueOf renders the getter's
                                // result, so a null boxed quantity would become the text null.
                                personalizationProductUiModel.setQuantity(String.valueOf(entryUiModel.getQuantity()));
                                arrayList.add(personalizationProductUiModel);
                            }
                        }
                        // The pelroro row is hidden when the price is null, its formatted text is
                        // empty, or its value truncates to 0. 0.75 becomes 0 and hides the row. A
                        // null value with non-empty text still shows it.
                        PriceUiModel amountPaidByPelroro = uiModel3.getAmountPaidByPelroro();
                        if (amountPaidByPelroro != null) {
                            String formattedValue2 = amountPaidByPelroro.getFormattedValue();
                            if (formattedValue2 == null || formattedValue2.length() == 0) {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.pelroroPointLayout);
                            } else {
                                Double d = amountPaidByPelroro.getValue();
                                // The int cast truncates toward zero, so -0.5 also hides the row,
                                // while 1.2 shows it.
                                if (d != null && ((int) d.doubleValue()) == 0) {
                                    ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.pelroroPointLayout);
                                } else {
                                    TextView textView5 = orderCompletedFragment.getBinding().orderSummary.pelroroPointTextView;
                                    Object[] objArr = new Object[1];
                                    String formattedValue3 = amountPaidByPelroro.getFormattedValue();
                                    // The formatted value is run through formatPrice before it
                                    // fills used_pelroro_point_format.
                                    objArr[0] = formattedValue3 != null ? TextFormatKt.formatPrice(formattedValue3) : null;
                                    textView5.setText(orderCompletedFragment.getString(StringResources.used_pelroro_point_format, objArr));
                                    ViewExtensionsKt.show(orderCompletedFragment.getBinding().orderSummary.pelroroPointLayout);
                                }
                            }
                        } else {
                            ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.pelroroPointLayout);
                        }
                        // Same visibility rule as the pelroro row: null price, empty text, or a
                        // value that truncates to 0 hides the voucher row.
                        PriceUiModel orderVoucherValue = uiModel3.getOrderVoucherValue();
                        if (orderVoucherValue != null) {
                            String formattedValue4 = orderVoucherValue.getFormattedValue();
                            if (formattedValue4 == null || formattedValue4.length() == 0) {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.voucherLayout);
                            } else {
                                Double d2 = orderVoucherValue.getValue();
                                // Same truncation test as above: a voucher value of 0.4 hides the
                                // row, and 5.0 shows it.
                                if (d2 != null && ((int) d2.doubleValue()) == 0) {
                                    ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.voucherLayout);
                                } else {
                                    TextView textView6 = orderCompletedFragment.getBinding().orderSummary.voucherTextView;
                                    Object[] objArr2 = new Object[1];
                                    String formattedValue5 = orderVoucherValue.getFormattedValue();
                                    objArr2[0] = formattedValue5 != null ? TextFormatKt.formatPrice(formattedValue5) : null;
                                    // The voucher text is built with the same format resource as
                                    // the pelroro row.
                                    textView6.setText(orderCompletedFragment.getString(StringResources.used_pelroro_point_format, objArr2));
                                    ViewExtensionsKt.show(orderCompletedFragment.getBinding().orderSummary.voucherLayout);
                                }
                            }
                        } else {
                            ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.voucherLayout);
                        }
                        // The gift message shows the gift layout and fills giftTextView. The gift
                        // card block below runs next on the same layout and text view, so a
                        // missing, empty or zero gift card value hides the layout again, and a
                        // shown gift card value replaces the message text.
                        String giftMessage = uiModel3.getGiftMessage();
                        if (giftMessage != null && giftMessage.length() != 0) {
                            ViewExtensionsKt.show(orderCompletedFragment.getBinding().orderSummary.giftLayout);
                            orderCompletedFragment.getBinding().orderSummary.giftTextView.setText(uiModel3.getGiftMessage());
                        }
                        PriceUiModel orderGiftCardValue = uiModel3.getOrderGiftCardValue();
                        if (orderGiftCardValue != null) {
                            String formattedValue6 = orderGiftCardValue.getFormattedValue();
                            if (formattedValue6 == null || formattedValue6.length() == 0) {
                                ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.giftLayout);
                            } else {
                                Double d3 = orderGiftCardValue.getValue();
                                // A gift card value below 1, such as 0.9, truncates to 0 and hides
                                // the gift layout, including any message set just above.
                                if (d3 != null && ((int) d3.doubleValue()) == 0) {
                                    ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.giftLayout);
                                } else {
                                    TextView textView7 = orderCompletedFragment.getBinding().orderSummary.giftTextView;
                                    Object[] objArr3 = new Object[1];
                                    String formattedValue7 = orderGiftCardValue.getFormattedValue();
                                    objArr3[0] = formattedValue7 != null ? TextFormatKt.formatPrice(formattedValue7) : null;
                                    textView7.setText(orderCompletedFragment.getString(StringResources.used_pelroro_point_format, objArr3));
                                    ViewExtensionsKt.show(orderCompletedFragment.getBinding().orderSummary.giftLayout);
                                }
                            }
                        } else {
                            ViewExtensionsKt.hide(orderCompletedFragment.getBinding().orderSummary.giftLayout);
                        }
                        // The tracker is checked again. A null tracker throws after all the views
                        // above are updated but before any purchase analytics are sent.
                        AnalyticsTracker tracker2 = orderCompletedFragment.analyticsTracker;
                        if (tracker2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                            throw null;
                        }
                        // The whole order UI model is logged as a purchase once per Success state,
                        // before the per-entry user attributes are written.
                        tracker2.logPurchase(uiModel3);
                        // The used-date is today's date only when the pelroro amount has formatted
                        // text, and "" otherwise. The amount is the raw value, or 0.0 when
                        // missing. Either empty value stops the matching attribute from being
                        // sent.
                        PriceUiModel amountPaidByPelroro2 = uiModel3.getAmountPaidByPelroro();
                        String pelroroUsedDate;
                        double pelroroAmount;
                        if (amountPaidByPelroro2 != null) {
                            if (TextFormatKt.isNotNullOrEmpty(amountPaidByPelroro2.getFormattedValue())) {
                                pelroroUsedDate = AnalyticsHelper.getTodayDate();
                                if (pelroroUsedDate == null) {
                                    pelroroUsedDate = "";
                                }
                            } else {
                                pelroroUsedDate = "";
                            }
                            Double d4 = amountPaidByPelroro2.getValue();
                            // The boxed value is unboxed as is. For example, 12.5 stays 12.5 here
                            // and becomes 12 when it is written as an int attribute below.
                            pelroroAmount = d4 != null ? d4 : 0.0d;
                        } else {
                            pelroroUsedDate = "";
                            pelroroAmount = 0.0d;
                        }
                        // Attribute writes repeat per entry. With several entries, the same
                        // attribute keys are written once for each entry that has a non-empty
                        // value, in entry order. A null entry list writes no attributes.
                        ArrayList<com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel> entries2 = uiModel3.getEntries();
                        if (entries2 != null) {
                            for (com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel entryUiModel2 : entries2) {
                                OrderProductUiModel product3 = entryUiModel2.getProduct();
                                ArrayList<SubCategoryUiModel> subCategories;
                                SubCategoryUiModel subCategoryUiModel;
                                String name9;
                                // The sub-category is the first element of the product's
                                // sub-category list. A null product, a null or empty list, or a
                                // null name all end as "", which skips that attribute.
                                if (product3 != null && (subCategories = product3.getSubCategories()) != null
                                        && (subCategoryUiModel = CollectionsKt.firstOrNull(subCategories)) != null) {
                                    name9 = subCategoryUiModel.getName();
                                } else {
                                    name9 = null;
                                }
                                if (name9 == null) {
                                    name9 = "";
                                }
                                AnalyticsUiModel analyticsUiModel;
                                ArrayList<MainCategoriesItemUiModel> mainCategories;
                                MainCategoriesItemUiModel mainCategoriesItemUiModel;
                                String name10;
                                // The main category is the first element of the analytics model's
                                // main category list, with the same fallback to "".
                                if (product3 != null && (analyticsUiModel = product3.getAnalyticsUiModel()) != null
                                        && (mainCategories = analyticsUiModel.getMainCategories()) != null
                                        && (mainCategoriesItemUiModel = CollectionsKt.firstOrNull(mainCategories)) != null) {
                                    name10 = mainCategoriesItemUiModel.getName();
                                } else {
                                    name10 = null;
                                }
                                if (name10 == null) {
                                    name10 = "";
                                }
                                AnalyticsUiModel analyticsUiModel2;
                                String fitName;
                                // The fit name comes from the product's analytics model and is ""
                                // when the product or the model is missing.
                                if (product3 != null && (analyticsUiModel2 = product3.getAnalyticsUiModel()) != null) {
                                    fitName = analyticsUiModel2.getFitName();
                                } else {
                                    fitName = null;
                                }
                                if (fitName == null) {
                                    fitName = "";
                                }
                                ArrayList<BaseOptionUiModel> baseOptions;
                                BaseOptionUiModel baseOptionUiModel;
                                SelectedUiModel selected;
                                ArrayList<VariantOptionQualifierUiModel> variantOptionQualifiers;
                                // Qualifiers come only from the selected option of the first base
                                // option. Other base options are not examined.
                                if (product3 != null && (baseOptions = product3.getBaseOptions()) != null
                                        && (baseOptionUiModel = CollectionsKt.firstOrNull(baseOptions)) != null
                                        && (selected = baseOptionUiModel.getSelected()) != null) {
                                    variantOptionQualifiers = selected.getVariantOptionQualifiers();
                                } else {
                                    variantOptionQualifiers = null;
                                }
                                // Positions of the "length" and "size" qualifiers; both null if the lookup fails.
                                Pair pair;
                                // Walks the qualifiers with a running index. A later match
                                // overwrites an earlier one, so two size qualifiers leave the last
                                // position. For qualifiers [color, size, length], size gets 1 and
                                // length gets 2. Null elements are skipped by the null-safe read.
                                try {
                                    Integer lengthPosition = null;
                                    Integer sizePosition = null;
                                    if (variantOptionQualifiers != null) {
                                        int index = 0;
                                        for (VariantOptionQualifierUiModel qualifierUiModel : variantOptionQualifiers) {
                                            int nextIndex = index + 1;
                                            // Guards the running index against int overflow. A
                                            // negative index throws through throwIndexOverflow,
                                            // and that exception is caught below.
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            String qualifier = qualifierUiModel != null ? qualifierUiModel.getQualifier() : null;
                                            if (Intrinsics.areEqual(qualifier, "length")) {
                                                lengthPosition = index;
                                            } else if (Intrinsics.areEqual(qualifier, "size")) {
                                                sizePosition = index;
                                            }
                                            index = nextIndex;
                                        }
                                    }
                                    pair = new Pair<>(lengthPosition, sizePosition);
                                } catch (Exception e) {
                                    pair = new Pair<>(null, null);
                                }
                                Integer lengthIndex = (Integer) pair.getFirst();
                                Integer sizeIndex = (Integer) pair.getSecond();
                                String sizeValue;
                                // A missing size position gives null. A found position whose
                                // qualifier or value is null gives "". getOrNull returns null for
                                // an out-of-range index instead of throwing. Both null and "" skip
                                // the size attributes later.
                                if (sizeIndex != null) {
                                    VariantOptionQualifierUiModel sizeQualifier;
                                    if (variantOptionQualifiers != null
                                            && (sizeQualifier = CollectionsKt.getOrNull(variantOptionQualifiers, sizeIndex.intValue())) != null) {
                                        sizeValue = sizeQualifier.getValue();
                                    } else {
                                        sizeValue = null;
                                    }
                                    if (sizeValue == null) {
                                        sizeValue = "";
                                    }
                                } else {
                                    sizeValue = null;
                                }
                                String lengthValue;
                                // Length follows the same rules as size: null without a position,
                                // and "" when the value at that position is missing.
                                if (lengthIndex != null) {
                                    VariantOptionQualifierUiModel lengthQualifier;
                                    if (variantOptionQualifiers != null
                                            && (lengthQualifier = CollectionsKt.getOrNull(variantOptionQualifiers, lengthIndex.intValue())) != null) {
                                        lengthValue = lengthQualifier.getValue();
                                    } else {
                                        lengthValue = null;
                                    }
                                    if (lengthValue == null) {
                                        lengthValue = "";
                                    }
                                } else {
                                    lengthValue = null;
                                }
                                // The tracker is checked once per entry. A null tracker throws
                                // before any attribute of that entry is written.
                                AnalyticsTracker tracker3 = orderCompletedFragment.analyticsTracker;
                                if (tracker3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                    throw null;
                                }
                                String name11 = product3 != null ? product3.getName() : null;
                                if (name11 == null) {
                                    name11 = "";
                                }
                                // The coupon attribute uses the order voucher's formatted value,
                                // or "" when there is none.
                                PriceUiModel orderVoucherValue2 = uiModel3.getOrderVoucherValue();
                                String formattedValue8 = orderVoucherValue2 != null ? orderVoucherValue2.getFormattedValue() : null;
                                if (formattedValue8 == null) {
                                    formattedValue8 = "";
                                }
                                PriceUiModel totalPriceWithTax = uiModel3.getTotalPriceWithTax();
                                Double totalPriceWithTaxValue;
                                double purchaseAmount;
                                // The purchase amount is the total price with tax, or 0.0 when the
                                // price or its value is missing. It is the same for every entry.
                                if (totalPriceWithTax != null && (totalPriceWithTaxValue = totalPriceWithTax.getValue()) != null) {
                                    purchaseAmount = totalPriceWithTaxValue;
                                } else {
                                    purchaseAmount = 0.0d;
                                }
                                // The tracker's insiderTracker is used only to report the outcome
                                // of the attribute writes below.
                                InsiderTracker insiderTracker = tracker3.insiderTracker;
                                // The writes run in order inside one try. The first exception
                                // skips the remaining writes for this entry, is reported through
                                // logError, and the loop moves on to the next entry. logSuccess
                                // runs only after every write has passed.
                                try {
                                    if (name11.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_product", name11);
                                    }
                                    if (name9.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_sub_category", name9);
                                    }
                                    if (name10.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_category", name10);
                                    }
                                    if (fitName.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_fit", fitName);
                                    }
                                    if (pelroroUsedDate.length() != 0) {
                                        // The date text is parsed with the pattern dd-MMM-yyyy in
                                        // the default locale. With a ParsePosition,
                                        // SimpleDateFormat returns null instead of throwing when
                                        // the text does not match, so the attribute would then
                                        // receive a null date.
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithDate("last_pelroro_used", new SimpleDateFormat("dd-MMM-yyyy").parse(pelroroUsedDate, new ParsePosition(0)));
                                    }
                                    // The jean size attribute and the top size attribute on the
                                    // next check both receive the same size value.
                                    if (sizeValue != null && sizeValue.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_jean_size", sizeValue);
                                    }
                                    if (sizeValue != null && sizeValue.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_top_size", sizeValue);
                                    }
                                    if (lengthValue != null && lengthValue.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_jean_length", lengthValue);
                                    }
                                    if (formattedValue8.length() != 0) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("cupon_code_used", formattedValue8);
                                    }
                                    // The amount is truncated to int. 12.9 is written as 12, and a
                                    // non-zero value below 1, such as 0.4, passes the check and is
                                    // written as 0.
                                    if (pelroroAmount != 0.0d) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithInt("last_pelroro_score_used", (int) pelroroAmount);
                                    }
                                    // The purchase amount is truncated the same way. 199.99 is
                                    // written as 199, and 0.0 skips the attribute.
                                    if (purchaseAmount != 0.0d) {
                                        Insider.Instance.getCurrentUser().setCustomAttributeWithInt("last_purchase_amount", (int) purchaseAmount);
                                    }
                                    insiderTracker.logSuccess("setUserAttributesForPurchase");
                                } catch (Exception e) {
                                    insiderTracker.logError("setUserAttributesForPurchase", e);
                                }
                            }
                        }
                    }
                } else {
                    // After Initial and Success, only Error is expected. Any other order detail
                    // state type throws.
                    if (!(orderDetailApiState instanceof OrderDetailApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(orderCompletedFragment, ((OrderDetailApiState.Error) orderDetailApiState).getError(), null, 14);
                }
            }
        }
        // Every branch that does not throw ends here with Unit.INSTANCE as the function result.
        return Unit.INSTANCE;
    }
}
