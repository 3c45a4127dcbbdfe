/*
 * Reacts to each card page state on behalf of the fragment. Event ordinal 0 records a screen view
 * and ordinal 2 does nothing. Ordinal 1 acts on the get-customer result. On success it stores the
 * customer in the fragment's preferences, sends Insider, Firebase and Adjust events, shows the
 * bottom sheet and starts the view model's navigation to the next screen. On error it shows the
 * error. Each tracking call has its own try block, so a failing tracker only logs a failure and
 * the rest of the flow continues.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.SpendablePointUiModel;
import com.pelteno.insider.Insider;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import dates.DateUtils;

import functions.UnaryFunction;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import logging.AnalyticsLogger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import analytics2.FirebaseAnalyticsTracker;
import analytics2.InsiderTracker;
import analytics2.LoggingAnalytics;

import app.util2.PelroroTextUtils;

/**
 * Handles each MyPelroroCardPageState by dispatching on the ordinal of its pageEvent.
 */
public final class MyPelroroCardStateCollector implements UnaryFunction {
   /**
    * Supplies the preferences, analytics helper, view model and child fragment manager used at
    * every step.
    */
   public final MyPelroroCardFragment fragment;

   public MyPelroroCardStateCollector(MyPelroroCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // The cast fails for any value that is not a MyPelroroCardPageState. The ordinal picks the
      // branch, and an ordinal above 2 throws NoWhenBranchMatchedException.
      MyPelroroCardPageState pageState = (MyPelroroCardPageState)value;
      Intrinsics.checkNotNullParameter(pageState, "pageState");
      int ordinal = pageState.pageEvent.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }
         } else {
            GetCustomerApiState customerApiState = pageState.customerApiState;
            // Initial means there is no result yet, so nothing is done.
            if (customerApiState instanceof GetCustomerApiState.Initial) {
               ;
            } else if (customerApiState instanceof GetCustomerApiState.Success) {
               // The customer is saved first because every later read in this branch goes through
               // getPreferences().getCustomer().
               this.fragment.getPreferences().saveCustomer(((GetCustomerApiState.Success)customerApiState).getUiModel());
               InsiderTracker insiderTracker = this.fragment.getAnalyticsHelper().insiderTracker;
               try {
                  Insider.Instance.tagEvent("pelroro_barkod_click").build();
                  insiderTracker.logSuccess("pelroroBarcodeClickEvent");
               } catch (Exception e) {
                  insiderTracker.logFailure("pelroroBarcodeClickEvent", e);
               }

               GetCustomerUiModel customerModel = this.fragment.getPreferences().getCustomer();
               // The tracking below runs only when the saved customer has a non-empty card number;
               // otherwise the flow goes straight to showing the bottom sheet.
               if (customerModel != null) {
                  CustomerUiModel customer = customerModel.getCustomer();
                  if (customer != null) {
                     String cardNumber = customer.getCardNumber();
                     if (cardNumber != null && cardNumber.length() > 0) {
                        this.fragment.getAnalyticsHelper().setLogoutDate(DateUtils.getTodayDate());
                        AnalyticsTracker analyticsHelper = this.fragment.getAnalyticsHelper();
                        GetCustomerUiModel pointModel = this.fragment.getPreferences().getCustomer();
                        CustomerUiModel pointCustomer;
                        SpendablePointUiModel spendablePoint;
                        Double pointAmount;
                        // If the model, the customer or the spendable point is missing,
                        // pointAmount stays null, and the point key is then left out of the
                        // bundle.
                        if (pointModel != null && (pointCustomer = pointModel.getCustomer()) != null && (spendablePoint = pointCustomer.getSpendablePoint()) != null) {
                           pointAmount = spendablePoint.getPointAmount();
                        } else {
                           pointAmount = null;
                        }

                        GetCustomerUiModel cardModel = this.fragment.getPreferences().getCustomer();
                        CustomerUiModel cardCustomer;
                        String savedCardNumber;
                        if (cardModel != null && (cardCustomer = cardModel.getCustomer()) != null) {
                           savedCardNumber = cardCustomer.getCardNumber();
                        } else {
                           savedCardNumber = null;
                        }

                        FirebaseAnalyticsTracker firebaseTracker = analyticsHelper.firebaseTracker;
                        ClientPreferences preferences = firebaseTracker.clientPreferences;
                        // An exception anywhere in this block stops the remaining Firebase steps
                        // and is logged as a failure; the Adjust event below still runs.
                        try {
                           preferences.sharedPreferences.edit().putBoolean("pelroroActivationPassive", true).apply();
                           firebaseTracker.logUserEvent("PELRORO KULLANMA", preferences.getUserId());
                           Bundle bundle = new Bundle();
                           // The point amount is added only when known, but the card number is put
                           // even when it is null.
                           if (pointAmount != null) {
                              Intrinsics.checkNotNull(pointAmount);
                              bundle.putDouble("pelroro_puan", pointAmount);
                           }
                           bundle.putString("pelroro_id", savedCardNumber);
                           bundle.putString("pelroro_landscape", "0");
                           bundle.putString("pelroro_button", "1");
                           AnalyticsLogger.getInstance().logEvent(bundle, "pelroro_kullan");
                           firebaseTracker.logSuccess("pelroroUsedForInbounds");
                        } catch (Exception e) {
                           firebaseTracker.logFailure("pelroroUsedForInbounds", e);
                        }

                        LoggingAnalytics adjustTracker = analyticsHelper.getAdjustAnalytics();
                        try {
                           Adjust.trackEvent(new AdjustEvent("p20k79"));
                           adjustTracker.logSuccess("pelroroUsedForInbounds");
                        } catch (Exception e) {
                           adjustTracker.logFailure("pelroroUsedForInbounds", e);
                        }
                     }
                  }
               }

               (new BrasaRexBottomSheetDialogFragment()).show(this.fragment.getChildFragmentManager(), "BrasaRexDialogFragment");
               // Runs after the bottom sheet is shown, for every success whether or not the
               // tracking ran; navigation starts in the view model's scope with the default start
               // mode.
               MyPelroroCardViewModel viewModel = this.fragment.getViewModel();
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyPelroroCardViewModel$setPageNavigateToNextScreen$1(viewModel, null));
            } else {
               // Error is the last expected subtype; any other GetCustomerApiState throws.
               if (!(customerApiState instanceof GetCustomerApiState.Error)) {
                  throw new NoWhenBranchMatchedException();
               }

               BaseFragment.showError(this.fragment, ((GetCustomerApiState.Error)customerApiState).getError(), null, 14);
            }
         }
      } else {
         // Ordinal 0 only records the screen view.
         this.fragment.getAnalyticsHelper().trackScreenView("Kartuş", PelroroTextUtils.toScreenClass("Kartuş"));
      }

      // Unit is returned for every event that does not throw.
      return Unit.INSTANCE;
   }
}
