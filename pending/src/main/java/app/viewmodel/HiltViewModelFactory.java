/*
 * Implements ViewModelProvider.Factory through one creation method, c, whose branch is fixed by
 * the kind field set at construction, while the payload field carries that branch's input. Kind 0
 * scans an initializer array for the requested class and applies the matching factory to the
 * creation extras. Kind 1 builds a fresh view model component over the app and retained components
 * of a component pair. It then looks the class name up in a provider map and ties a
 * cleared-callbacks dispatch to the new view model's closeables. Any other kind reads the app
 * component through the activity's application context and wraps a new retained component in a
 * RetainedComponentViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.t_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import assembly.AssemblyModule;

import bindings.BindingsModule;
import bindings.CallbackKey;
import bindings.ExtraBindingsModule;

import checks.Checks;

import closeables.ViewModelCloseables;

import com.google.common.collect.ImmutableMap;
import com.rennetor.pelroro.core.Hilt_MainActivity;

import components.AppComponentImpl;
import components.RetainedComponentImpl;
import components.ViewModelComponentImpl;

import config.ConfigModule;

import factories.FactoryModule;

import functions.UnaryFunction;

import hiltviewmodel.ClearedCallbacks;
import hiltviewmodel.CreationExtrasKeys;
import hiltviewmodel.FactoryEntryPoint;

import holders.ComponentPair;

import javax.inject.Provider;

import java.io.Closeable;
import java.util.Arrays;

import provision.ProvisionModule;
import provision.SupplyModule;

import reflection.ClassReference;

import registry.RegistryModule;

import retained.AppComponentEntryPoint;
import retained.RetainedComponentViewModel;

import runtime.ClassReferences;
import runtime.ContextLookup;
import runtime.EntryPointLookup;

import setup.SetupModule;

import sources.SourceModule;

import state.StateHolder;

import util.ArgumentChecks;

import wiring.WiringModule;

/**
 * Creates view models in one of three ways chosen by kind: from a list of initializers, from the
 * Hilt view model bindings of a component pair, or as the view model that holds a retained
 * component for an activity.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Picks the branch in c: 0 for an initializer array, 1 for a component pair, and any other
     * value for an activity. It is final, so a factory keeps its branch for its whole life.
     */
    public final int kind;
    /**
     * Holds the input for the branch named by kind. Its runtime type is checked only by the casts
     * inside c, never when it is stored.
     */
    public final Object payload;

    /**
     * The payload type must match kind: ViewModelInitializer[] for 0, ComponentPair for 1, and
     * Hilt_MainActivity for any other value. A mismatch shows up as a ClassCastException only when
     * c is called.
     */
    public HiltViewModelFactory(int kind, Object payload) {
        // Neither argument is checked here, unlike the array constructor, so a null or mistyped
        // payload is accepted and fails only when c casts or dereferences it.
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a view model for cls on every call and caches nothing between calls. Each branch uses
     * the extras in its own way: initializer factories receive them, the component branch reads a
     * creation callback from their map, and the default branch stores them on a state holder.
     * Failures surface as IllegalArgumentException, IllegalStateException or ClassCastException,
     * depending on the branch.
     */
    @Override
    public final ViewModel c(Class cls, MutableCreationExtras extras) {
        // Any kind other than 0 or 1 goes to the default branch.
        switch (this.kind) {
            // Payload is an array of initializers, matched by model class
            case 0: {
                // Wraps the requested class so it can be compared with each initializer's clazz
                // field through Checks.areEqual, and so its name can be read for the error
                // message.
                ClassReference modelClassRef = ClassReferences.of(cls);
                ViewModelInitializer[] payloadInitializers = (ViewModelInitializer[]) this.payload;
                // The lookup runs on a fresh copy of the array on every call. The first
                // initializer whose class equals the requested one is used, and later entries for
                // the same class are never reached.
                ViewModelInitializer[] initializers = Arrays.copyOf(payloadInitializers, payloadInitializers.length);
                Checks.notNull(initializers, "initializers");
                int length = initializers.length;
                // Index and result start at zero and null, so an empty array exits the loop at
                // once and leaves the result null. That leads straight to the
                // IllegalArgumentException below.
                int index = 0;
                ViewModelInitializer viewModelInitializer = null;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    ViewModelInitializer candidate = initializers[index];
                    // Every slot is assumed to hold an initializer, since a null element would
                    // throw a NullPointerException when its clazz field is read. For example, with
                    // entries for B then A and a request for A, index 0 fails, index 1 matches,
                    // and the loop breaks.
                    if (Checks.areEqual(candidate.clazz, modelClassRef)) {
                        viewModelInitializer = candidate;
                        break;
                    }
                    index++;
                }
                // A matching initializer whose factory returns null gets the same exception as
                // having no match at all.
                ViewModel viewModel = viewModelInitializer != null ? (ViewModel) viewModelInitializer.factory.apply(extras) : null;
                // A non-null result is returned only when a matching initializer's factory
                // produced it. Every other outcome falls through to the exception.
                if (viewModel != null) {
                    return viewModel;
                }
                // The message takes the class name from the wrapped reference rather than from
                // cls, so a failure names the class that had no usable initializer.
                StringBuilder sb = new StringBuilder("No initializer set for given class ");
                sb.append(modelClassRef.name());
                throw new IllegalArgumentException(sb.toString());
            }
            // Payload holds the components; view models come from the Hilt view model map
            case 1: {
                // A new instance is made for each call, so each view model gets its own callbacks.
                // Its dispatchCleared is bound below as a Closeable and runs when that view
                // model's closeables are closed.
                ClearedCallbacks clearedCallbacks = new ClearedCallbacks();
                // The pair's two components are cast below to AppComponentImpl and
                // RetainedComponentImpl. A pair holding other implementations fails with a
                // ClassCastException before any view model is made.
                ComponentPair componentPair = (ComponentPair) this.payload;
                t_2.b(extras);
                // A new view model component is built on every call, so each view model gets its
                // own bindings on top of the shared app and retained components.
                ViewModelComponentImpl newComponent = new ViewModelComponentImpl(
                        (AppComponentImpl) componentPair.appComponent,
                        (RetainedComponentImpl) componentPair.retainedComponent, new WiringModule(27),
                        new BindingsModule(), new ProvisionModule(), new ExtraBindingsModule(), new RegistryModule(24),
                        new AssemblyModule(27), new FactoryModule(), new BindingsModule(), new SupplyModule(),
                        new SourceModule(2), new SetupModule(24), new ProvisionModule(), new ConfigModule(3),
                        new ProvisionModule(), new ConfigModule(1), new AssemblyModule(25), new BindingsModule(),
                        new BindingsModule(), new ConfigModule(26), new SupplyModule(), new FactoryModule(),
                        new SetupModule(23));
                // The cast requires the entry point returned for the new component to be a
                // ViewModelComponentImpl. Its provider fields supply every value put into the map
                // below.
                ViewModelComponentImpl component = (ViewModelComponentImpl) EntryPointLookup.get(
                        FactoryEntryPoint.class, newComponent);
                // 68 equals the number of entries added below. Keep both in step when a view model
                // is added or removed.
                ArgumentChecks.checkNonNegative(68, "expectedSize");
                // The expected size only presizes the builder. A different number of puts still
                // builds, but a repeated key makes build() throw, so each class name may appear
                // once.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(68);
                // Keys are fully qualified class names compared against Class.getName(), so each
                // key must match that name exactly.
                builder.put("com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel",
                        component.accountInfoViewModelProvider);
                builder.put("com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel",
                        component.addAddressViewModelProvider);
                builder.put("com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentViewModel",
                        component.addCommentViewModelProvider);
                builder.put("com.rennetor.pelroro.features.register.presentation.agreement.AgreementViewModel",
                        component.agreementViewModelProvider);
                builder.put("com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerViewModel",
                        component.barcodeScannerViewModelProvider);
                builder.put("com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardViewModel",
                        component.buyGiftCardViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsViewModel",
                        component.campaignsViewModelProvider);
                builder.put("com.rennetor.pelroro.features.cart.presentation.CartViewModel",
                        component.cartViewModelProvider);
                builder.put("com.rennetor.pelroro.features.categories.presentation.categories.CategoriesViewModel",
                        component.categoriesViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel",
                        component.checkoutAddressViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel",
                        component.checkoutAgreementViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryViewModel",
                        component.checkoutDeliveryViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel",
                        component.checkoutPaymentViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel",
                        component.checkoutViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.DeliveryStoresListViewModel",
                        component.deliveryStoresListViewModelProvider);
                builder.put("com.rennetor.pelroro.features.explore.presentation.ExploreViewModel",
                        component.exploreViewModelProvider);
                builder.put("com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryViewModel",
                        component.fastDeliveryViewModelProvider);
                builder.put("com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel",
                        component.favoriteProductsInExploreViewModelProvider);
                builder.put("com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsViewModel",
                        component.favoriteProductsViewModelProvider);
                builder.put("com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaViewModel",
                        component.alriNiaViewModelProvider);
                builder.put("com.rennetor.pelroro.features.forgotpassword.presentation.ForgotPasswordViewModel",
                        component.forgotPasswordViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel",
                        component.haveMembershipViewModelProvider);
                builder.put("com.rennetor.pelroro.features.home.presentation.HomePageViewModel",
                        component.homePageViewModelProvider);
                builder.put("com.rennetor.pelroro.features.explore.presentation.ilovemavi.ILoveMaviViewModel",
                        component.iLoveViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationViewModel",
                        component.ibanInformationViewModelProvider);
                builder.put("com.rennetor.pelroro.features.explore.presentation.instagramcollections.InstagramCollectionsViewModel",
                        component.instagramCollectionsViewModelProvider);
                builder.put("com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoViewModel",
                        component.melsaZoViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationViewModel",
                        component.invoiceInformationViewModelProvider);
                // The provider field names in this group do not mirror their keys. The map
                // resolves whatever provider sits in the same put call, so moving or renaming one
                // side without the other routes a class to the wrong view model.
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraViewModel",
                        component.loyaltyCardCameraViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardViewModel",
                        component.loyaltyCardViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel",
                        component.loyaltyCardYouthVerifyViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel",
                        component.loyaltyCardQrViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel",
                        component.loyaltyCardRegistrationUserInformationViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel",
                        component.loyaltyCardRegistrationViewModelProvider);
                builder.put("com.rennetor.pelroro.features.login.presentation.LoginViewModel",
                        component.loginViewModelProvider);
                builder.put("com.rennetor.pelroro.features.profile.presentation.address.MyAddressesViewModel",
                        component.myAddressesViewModelProvider);
                builder.put("com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsViewModel",
                        component.myGiftCardsViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardViewModel",
                        component.myLoyaltyCardViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel",
                        component.myOrdersViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel",
                        component.myReturnOrdersViewModelProvider);
                builder.put("com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListViewModel",
                        component.jaldaToListViewModelProvider);
                builder.put("com.rennetor.pelroro.features.zalleza.presentation.ZalleZaViewModel",
                        component.nearestStoreViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.ordercompleted.OrderCompletedViewModel",
                        component.orderCompletedViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel",
                        component.orderDetailViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryViewModel",
                        component.orderReturnFormSummaryViewModelProvider);
                builder.put("com.rennetor.pelroro.features.otherproducts.presentation.OtherProductViewModel",
                        component.otherProductViewModelProvider);
                builder.put("com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel",
                        component.passwordAndSecurityViewModelProvider);
                builder.put("com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryViewModel",
                        component.pointHistoryViewModelProvider);
                builder.put("com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel",
                        component.productDetailBarcodeViewModelProvider);
                builder.put("com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel",
                        component.productDetailViewModelProvider);
                builder.put("com.rennetor.pelroro.features.productlist.presentation.ProductListViewModel",
                        component.productListViewModelProvider);
                builder.put("com.rennetor.pelroro.features.productdetail.presentation.ProductSharedViewModel",
                        component.productSharedViewModelProvider);
                builder.put("com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel",
                        component.profileSettingsViewModelProvider);
                builder.put("com.rennetor.pelroro.features.profile.presentation.ProfileViewModel",
                        component.profileViewModelProvider);
                builder.put("com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel",
                        component.registerMailViewModelProvider);
                builder.put("com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel",
                        component.returnExchangeViewModelProvider);
                builder.put("com.rennetor.pelroro.features.reviews.presentation.ReviewsViewModel",
                        component.reviewsViewModelProvider);
                builder.put("com.rennetor.pelroro.features.categories.presentation.search.SearchViewModel",
                        component.searchViewModelProvider);
                builder.put("com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkViewModel",
                        component.sendResetEmailLinkViewModelProvider);
                builder.put("com.rennetor.pelroro.features.splash.presentation.SplashViewModel",
                        component.splashViewModelProvider);
                builder.put("com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinViewModel",
                        component.telveLinViewModelProvider);
                builder.put("com.rennetor.pelroro.features.masterpass.presentation.TestViewModel",
                        component.testViewModelProvider);
                builder.put("com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModel",
                        component.updateAccountVerificationViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpViewModel",
                        component.validateGiftCardOtpViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointViewModel",
                        component.validateLoyaltyPointViewModelProvider);
                builder.put("com.rennetor.pelroro.features.register.presentation.validateotp.ValidateOtpViewModel",
                        component.validateOtpViewModelProvider);
                builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpViewModel",
                        component.validatePaymentOnDeliveryOtpViewModelProvider);
                // This is the last entry. Counting from the AccountInfoViewModel entry, there are
                // 68 puts, which matches the expected size passed to the builder.
                builder.put("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentViewModel",
                        component.webServiceComponentViewModelProvider);
                // The map is rebuilt on every call. A requested class with no entry yields a null
                // provider and ends in the exception below.
                Provider provider = (Provider) builder.build().get(cls.getName());
                // This key is shared with callers, who place a creation callback in the extras map
                // under it before asking for a view model.
                CallbackKey callbackKey = CreationExtrasKeys.CREATION_CALLBACK;
                // This is null when the caller put no callback in the extras.
                UnaryFunction creationCallback = (UnaryFunction) extras.map.get(callbackKey);
                EntryPointLookup.get(FactoryEntryPoint.class, newComponent);
                Object assistedFactory = ImmutableMap.of().get(cls);
                ViewModel viewModel;
                // Each class must come from exactly one source, either the provider map or an
                // assisted factory. A creation callback is accepted only together with an assisted
                // factory, and an assisted factory requires one.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException(("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel."));
                    }
                    // A class whose name is missing from the 68 keys ends here, provided no
                    // creation callback was passed. A callback with such a class is rejected one
                    // step earlier.
                    if (provider == null) {
                        throw new IllegalStateException(("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found."));
                    }
                    // The provider builds the instance from the new component's bindings. The cast
                    // throws if it yields something other than a ViewModel.
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError(("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."));
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException(("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras."));
                    }
                    viewModel = (ViewModel) creationCallback.apply(assistedFactory);
                }
                // Notify the cleared callbacks when the view model is cleared
                Closeable closeable = clearedCallbacks::dispatchCleared;
                // Read from the freshly built view model. The container's cleared flag and lock
                // decide below whether the callback closeable runs now or is queued for the view
                // model's clear.
                ViewModelCloseables closeables = viewModel.a;
                // If there is no closeables container, the callbacks are never registered.
                if (closeables != null) {
                    // If the view model is already cleared, the closeable is closed at once so the
                    // callbacks still run.
                    if (closeables.cleared) {
                        ViewModelCloseables.closeImmediately(closeable);
                    } else {
                        // The lock keeps the add from racing with a concurrent clear that is
                        // closing the list.
                        synchronized (closeables.lock) {
                            closeables.closeables.add(closeable);
                        }
                    }
                }
                // The same instance is returned whether its cleared callbacks were queued, run at
                // once, or not attached because the container was null.
                return viewModel;
            }
            // Payload is the activity; creates the view model holding the retained component
            default: {
                // The payload must be the activity. Its application context supplies the app
                // component, and a new retained component built from that component goes into the
                // view model returned here.
                StateHolder holder = new StateHolder(13, false);
                // The extras are kept on the holder, which is passed with the retained component
                // into the returned view model. They are the only part of the request this branch
                // keeps.
                holder.extras = extras;
                // The payload is cast to the activity, and its application context is resolved
                // through ContextLookup before the entry point lookup. The result is cast to
                // AppComponentImpl and its appComponent field is read, so the application must
                // expose that implementation or the call throws.
                AppComponentImpl appComponent = ((AppComponentImpl) EntryPointLookup.get(AppComponentEntryPoint.class,
                        ContextLookup.application(((Hilt_MainActivity) this.payload).getApplicationContext()))).appComponent;
                // Each call creates a new retained component on top of the app component just
                // read. Two requests therefore never share one retained component through this
                // factory.
                RetainedComponentImpl retainedComponent = new RetainedComponentImpl(appComponent);
                // Both the retained component and the holder carrying the extras go to the
                // returned view model, which is the only object that keeps them after c returns.
                return new RetainedComponentViewModel(retainedComponent, holder);
            }
        }
    }

    /**
     * Always selects the initializer branch. Null is rejected, and the array is stored as passed,
     * without a copy.
     */
    public HiltViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 0;
        Checks.notNull(initializers, "initializers");
        // The array is stored as passed, and c copies it only at call time. A caller's later
        // change to an element therefore shows in the next lookup, but not in one already running.
        this.payload = initializers;
    }
}
