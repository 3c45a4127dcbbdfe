/*
 * Activity-level Hilt component that supplies the view-model factory, the set of view-model class
 * names, and builders for view-model, fragment and view components. It keeps the app component and
 * the session component it was given, plus a reference to itself. getHiltInternalFactoryFactory
 * combines the application from the app component's context, a fresh key set and a fresh
 * view-model builder. Each builder ignores its input and returns itself, so what it builds depends
 * only on the components captured here.
 */
package app.di;

import android.app.Application;
import android.view.View;

import app.deeplink.DeeplinkTypeMatcher;
import app.platform.PlatformFlags;

import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;
import com.google.common.collect.ImmutableMap;

public final class ViewModelModule implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * The app component is read by every builder; its context, network component, storage and
     * config feed the view models' FeatureModule.
     */
    public final AppComponent component;
    /**
     * The session component reaches only the fragment path; neither the view-model path nor the
     * view path receives it.
     */
    public final SessionComponent module;
    public final ViewModelModule self;

    /**
     * Neither argument is checked for null, so a null app component only fails later, when a
     * factory or builder first reads from it.
     */
    public ViewModelModule(AppComponent appComponent, SessionComponent appModule) {
        this.component = appComponent;
        this.module = appModule;
        // This field is set last and always refers to this same instance.
        this.self = this;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view-model component builder gets the same component this instance was constructed
        // with.
        Application application = Contexts.getApplication(this.component.contextProvider.context);
        // Each call rebuilds the key set and makes a new view-model builder; nothing is cached
        // between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Class names of the view models known to this component.
     */
    @Override
    public final Set<String> getViewModelKeys() {
        // The expected size 68 matches the number of put calls below, so the builder does not
        // grow. Guava's build rejects duplicate keys, so a class name entered twice makes this
        // method throw instead of silently merging.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(68);
        // One shared TRUE value is reused for all 68 entries; only the keys are returned, so the
        // value carries no meaning.
        Boolean enabled = Boolean.TRUE;
        builder.put("com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.register.presentation.agreement.AgreementViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.cart.presentation.CartViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.categories.presentation.categories.CategoriesViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.DeliveryStoresListViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.explore.presentation.ExploreViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.forgotpassword.presentation.ForgotPasswordViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.home.presentation.HomePageViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.explore.presentation.ilovemavi.ILoveMaviViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.explore.presentation.instagramcollections.InstagramCollectionsViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.login.presentation.LoginViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.profile.presentation.address.MyAddressesViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.zalleza.presentation.ZalleZaViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.ordercompleted.OrderCompletedViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.otherproducts.presentation.OtherProductViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.productlist.presentation.ProductListViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.productdetail.presentation.ProductSharedViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.profile.presentation.ProfileViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.reviews.presentation.ReviewsViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.categories.presentation.search.SearchViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.splash.presentation.SplashViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.masterpass.presentation.TestViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.register.presentation.validateotp.ValidateOtpViewModel", enabled);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpViewModel", enabled);
        // A new view model needs its own put line and a larger expected size; the size is only a
        // hint, so a wrong number costs memory rather than correctness. The returned key set
        // follows insertion order.
        builder.put("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentViewModel", enabled);
        // The map is built only after all 68 entries are in.
        return builder.build().keySet();
    }

    /**
     * Each view model gets a new FeatureModule built on the same app component.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new anonymous builder is made on each call. It reaches the app component through the
        // enclosing instance rather than copying it.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle is dropped, so the built FeatureModule never receives the saved
                // state. The builder returns itself so calls can be chained.
                return this;
            }

            @Override
            public FeatureModule build() {
                // The module instances: the app component's own where it keeps one of the type, the
                // deeplink matcher where a DeeplinkTypeMatcher goes (the auth API path checks it), a
                // PlatformFlags where one goes (the MasterPass API path checks it), and none for the
                // others, which the component does not keep.
                DeeplinkTypeMatcher matcher = DeeplinkType.MATCHER;
                // Each build creates one PlatformFlags with 0 and shares it across all three flag
                // slots of that module. The matcher is a single static value shared by every
                // build.
                PlatformFlags platformFlags = new PlatformFlags(0);
                // The 24 arguments are positional. The network component fills positions 5, 14 and
                // 16, storage fills 8 and 18, the flags fill 15, 17 and 21, and the matcher fills
                // 9 and 23. The remaining 12 are null. Reordering the arguments can move a value
                // of a matching type into the wrong slot without any error.
                return new FeatureModule(component, null, null, null, component.networkComponent, null, null,
                        component.storage, matcher, null, null, component.config, null, component.networkComponent,
                        platformFlags, component.networkComponent, platformFlags, component.storage, null, null,
                        platformFlags, null, matcher, null);
            }
        };
    }

    /**
     * Each fragment gets its own AppBindings on top of this component.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A fresh fragment builder is made per call, holding no fragment-specific state.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is discarded, so every AppBindings built here is the same
                // regardless of which fragment asked.
                return this;
            }

            @Override
            public AppBindings build() {
                // ViewModelModule.this names the enclosing component; a plain this here would be
                // the anonymous builder, which is not the activity component AppBindings expects.
                return new AppBindings(component, module, ViewModelModule.this);
            }
        };
    }

    /**
     * Hilt views of this activity get the component kind that keeps only the app component.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // As with the other builders, a new instance is made per call and carries no per-view
        // state.
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                // The view is ignored and the builder returns itself.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Unlike the fragment path, neither the session component nor this activity
                // component is passed, so anything built from ServiceComponent can reach only
                // app-level objects.
                return new ServiceComponent(component);
            }
        };
    }
}
