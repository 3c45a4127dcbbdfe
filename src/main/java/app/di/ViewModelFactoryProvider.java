/*
 * Supplies view models on demand: each provider holds a fixed caseIndex, and every get() call
 * switches on it, builds the use cases that screen needs and passes them to a new view model. Use
 * cases come either from static FeatureModule factory methods that take the module, or are
 * constructed here over a module data source, usually together with preferences read through
 * module.appComponent. The view model's own preferences argument is read through
 * component.clientPreferences. A few screens also take an analytics tracker or a device id
 * provider from the component. Apart from the three final fields, no state is kept between calls.
 */
package app.di;

import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.CreateCardUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.DeleteProductFromBasketUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.RemoveGiftCardFromCartUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.UpdateCartUseCase;
import com.rennetor.pelroro.features.cart.presentation.CartViewModel;
import com.rennetor.pelroro.features.categories.domain.usecase.GetCategoriesUseCase;
import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerViewModel;
import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesViewModel;
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel;
import com.rennetor.pelroro.features.categories.presentation.search.SearchViewModel;
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinViewModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithDistrictCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithLocationUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoActiveUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDeliveryPointsUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDistrictUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoInfoUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoProvincesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutBillingAddressUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutDeliveryAddressUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.DeliveryStoresListViewModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.CompleteApmPaymentUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.GetCheckoutAgreementUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostCreateNewPlaceOrderUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostMasterPass3dsLinkUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostMasterPassInformationUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostMasterPassTokenUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostSecurePaymentUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.GetDeliveryModesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.UpdateDeliveryModesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryViewModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ApplyVoucherUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.DeleteVoucherUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetBanksUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetCalculatedCartUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetCardBonusPointUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetInstallmentsUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetPaymentModesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetPointsForCartUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetUserCartWithCartPoint;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayAccountAvailabilityCheckUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayAccountLinkOtpValidateUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayAccountLinkStartUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayStoredCardListUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.PrioritySavedCardPaymentModeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SendPaymentOnDeliveryVerificationCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SendUsePelroroCardPointVerificationCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SetPaymentModeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SpendPelroroCartPointUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ValidatePaymentOnDeliveryVerificationCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ValidateUsePelroroCardPointVerificationCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointViewModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpViewModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpViewModel;
import com.rennetor.pelroro.features.checkout.ordercompleted.OrderCompletedViewModel;
import com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel;
import com.rennetor.pelroro.features.deeplink.domain.usecase.GetDeeplinkUseCase;
import com.rennetor.pelroro.features.explore.domain.usecase.GetAllMelsaZoUseCase;
import com.rennetor.pelroro.features.explore.domain.usecase.GetExploreStoriesUseCase;
import com.rennetor.pelroro.features.explore.domain.usecase.GetTaggedMelsaZoUseCase;
import com.rennetor.pelroro.features.explore.presentation.ExploreViewModel;
import com.rennetor.pelroro.features.explore.presentation.instagramcollections.InstagramCollectionsViewModel;
import com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoViewModel;
import com.rennetor.pelroro.features.explore.presentation.ilovemavi.ILoveMaviViewModel;
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.ExpressCheckoutUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryDistrictsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryNeighborhoodsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryProvincesUseCase;
import com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryViewModel;
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.GetAllFavoritesUseCase;
import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsViewModel;
import com.rennetor.pelroro.features.forgotpassword.presentation.ForgotPasswordViewModel;
import com.rennetor.pelroro.features.giftcard.domain.usecase.AddGiftCardToCartUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.DeleteGiftCardUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetGiftCardUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetMyGiftCardsUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.RemoveGiftCardUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.UseGiftCardUseCase;
import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardViewModel;
import com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsViewModel;
import com.rennetor.pelroro.features.home.domain.usecase.GetHomeBannersUseCase;
import com.rennetor.pelroro.features.home.domain.usecase.GetLandingPageCategoryUseCase;
import com.rennetor.pelroro.features.home.presentation.HomePageViewModel;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetCampaignsUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetCustomerLoyaltyDetailsUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPointHistoryUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase;
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryViewModel;
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase;
import com.rennetor.pelroro.features.login.domain.usecase.IsUserExistsUseCase;
import com.rennetor.pelroro.features.login.presentation.LoginViewModel;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.GetMasterPassAccountStatusUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.LinkMasterPassAccountUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassDeleteCardUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassGetUserCardsUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassPurchaseWithRegisteredCardUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassRegisterCardUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassResendOtpUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassValidateTransaction3dUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassVerifyPinUseCase;
import com.rennetor.pelroro.features.masterpass.domain.usecase.mavi.GetMasterPassInformationUseCase;
import com.rennetor.pelroro.features.masterpass.presentation.TestViewModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListWithLocationUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListViewModel;
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaViewModel;
import com.rennetor.pelroro.features.order.domain.usecase.CancelOrderUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.CancelReturnOrderAndExchangeUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetAllOrdersUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetBankInformationUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetCheckInvoiceNumberUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetInvoiceUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetOrderDetailUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetReplacementReturnOrdersUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetReturnAtDoorAddressesUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetReturnOrdersUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.SetReplacementReturnFormUseCase;
import com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationViewModel;
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationViewModel;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel;
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel;
import com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryViewModel;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel;
import com.rennetor.pelroro.features.otherproducts.presentation.OtherProductViewModel;
import com.rennetor.pelroro.features.productdetail.domain.GetDistrictsUseCase;
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase;
import com.rennetor.pelroro.features.productdetail.domain.GetProvincesUseCase;
import com.rennetor.pelroro.features.productdetail.domain.PostComingSoonUseCase;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductSharedViewModel;
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaViewModel;
import com.rennetor.pelroro.features.productlist.domain.GetBarcodeProductUseCase;
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase;
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUseCase;
import com.rennetor.pelroro.features.productlist.presentation.ProductListViewModel;
import com.rennetor.pelroro.features.profile.domain.usecase.CreateUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteAccountUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeletePelroroAccountUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressDistrictsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressNeighborhoodsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetEmailVerificationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetEntityNameByTaxNumberUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetProfileSettingsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserAddressesUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserInformationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.LogoutUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.PostEmailVerificationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateQrUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.ValidateOtpUseCase;
import com.rennetor.pelroro.features.profile.presentation.ProfileViewModel;
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel;
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesViewModel;
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel;
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel;
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModel;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.RegisterUserUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.UpdateCustomerUseCase;
import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel;
import com.rennetor.pelroro.features.register.presentation.agreement.AgreementViewModel;
import com.rennetor.pelroro.features.register.presentation.validateotp.ValidateOtpViewModel;
import com.rennetor.pelroro.features.reviews.domain.usecase.GetCustomerReviewUseCase;
import com.rennetor.pelroro.features.reviews.domain.usecase.GetReviewsUseCase;
import com.rennetor.pelroro.features.reviews.domain.usecase.SendReviewUseCase;
import com.rennetor.pelroro.features.reviews.presentation.ReviewsViewModel;
import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentViewModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase;
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetSearchAutoCompleteUseCase;
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetWidgetsUseCase;
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.PostEurekaSearchUseCase;
import com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkViewModel;
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase;
import com.rennetor.pelroro.features.splash.presentation.SplashViewModel;
import com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentViewModel;
import analytics.AnalyticsTracker;
import device.id.DeviceIdProvider;
import dagger.internal.Provider;

/**
 * Builds the view model selected by caseIndex, wiring its use cases.
 */
public final class ViewModelFactoryProvider implements Provider {
  /**
   * Source of the component-level dependencies. Its clientPreferences provider feeds the view
   * models, its analyticsTrackerProvider feeds the cart, product list and search screens, and
   * provideSessionStore() feeds the registration OTP screen.
   */
  public final AppComponent component;

  /**
   * Supplies the data sources through its provide methods. Its appComponent field supplies the
   * preferences handed to directly constructed use cases, and the module itself is passed to the
   * static FeatureModule factories.
   */
  public final FeatureModule module;

  /**
   * Selects which view model get() builds; valid values are 0 to 67, one per case. The value is
   * fixed at construction, so a given provider always yields the same view model type; for
   * example, index 7 always yields CartViewModel.
   */
  public final int caseIndex;

  /**
   * Stores the three values without validation, and nothing is built until get() runs. An
   * out-of-range index such as 68 is accepted here and fails only later, when get() reaches the
   * default branch.
   */
  public ViewModelFactoryProvider(final AppComponent component, final FeatureModule module,
      final int caseIndex) {
    this.component = component;
    this.module = module;
    this.caseIndex = caseIndex;
  }

  /**
   * Builds and returns a new view model on every call, and no instance is cached. Two calls with
   * index 22 therefore yield two distinct HomePageViewModel objects, each with its own directly
   * constructed use cases. The return type is Object, so callers must cast the result to the type
   * their index selects.
   */
  @Override
  public final Object get() {
    // These locals shadow the fields, so every case below reads component and module through them;
    // they hold the same references as the fields.
    final AppComponent component = this.component;
    final FeatureModule module = this.module;
    final int caseIndex = this.caseIndex;
    // Each case builds its dependencies in the order written and then passes them positionally to
    // the view model constructor. Nothing built in one case is reused by another, because a use
    // case is created only within the branch that needs it.
    switch (caseIndex) {
      // Account info takes its agreements, customer and email verification use cases from
      // FeatureModule factories. Preferences sit third in the constructor, between the customer
      // use case and the verification pair.
      case 0:
        final GetRegisterAgreementsUseCase grauc = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final GetCustomerUseCase gcuc = FeatureModule.provideGetCustomerUseCase(module);
        // The view model's preferences come through component.clientPreferences. Use cases
        // constructed directly in later cases instead read module.appComponent.clientPreferences,
        // and the file keeps the two paths separate throughout.
        final ClientPreferences clientPreferences = component.clientPreferences.get();
        final GetEmailVerificationUseCase gevuc = FeatureModule.provideGetEmailVerificationUseCase(module);
        final PostEmailVerificationUseCase pevuc = FeatureModule.providePostEmailVerificationUseCase(module);
        return new AccountInfoViewModel(grauc, gcuc, clientPreferences, gevuc, pevuc);

      // The district, neighborhood, address create and update, and tax-number lookup use cases are
      // each built here over their own provideProfileDataSource() call. Provinces come from the
      // FeatureModule factory, and preferences are passed last of seven.
      case 1:
        final GetAddressDistrictsUseCase gaduc = new GetAddressDistrictsUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetAddressNeighborhoodsUseCase ganuc = new GetAddressNeighborhoodsUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetAddressProvincesUseCase gapuc = FeatureModule.provideGetAddressProvincesUseCase(module);
        final CreateUserAddressUseCase cuauc = new CreateUserAddressUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final UpdateUserAddressUseCase uuauc = new UpdateUserAddressUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetEntityNameByTaxNumberUseCase genbtnuc = new GetEntityNameByTaxNumberUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences2 = component.clientPreferences.get();
        return new AddAddressViewModel(gaduc, ganuc, gapuc, cuauc, uuauc, genbtnuc, clientPreferences2);

      // Both review use cases read the product list data source rather than a reviews-specific
      // one.
      case 2:
        final GetCustomerReviewUseCase gcruc = new GetCustomerReviewUseCase(module.provideProductListDataSource(), module.appComponent.clientPreferences.get());
        final SendReviewUseCase sruc = new SendReviewUseCase(module.provideProductListDataSource(), module.appComponent.clientPreferences.get());
        return new AddCommentViewModel(gcruc, sruc);

      // On the registration agreement screen, agreements, saving, Pelroro card creation and
      // request building all come from FeatureModule factories, so none of them is tied to a data
      // source here.
      case 3:
        final GetRegisterAgreementsUseCase grauc2 = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final SaveCustomerUseCase scuc = FeatureModule.provideSaveCustomerUseCase(module);
        final CreatePelroroCardUseCase ckcuc = FeatureModule.provideCreatePelroroCardUseCase(module);
        final ClientPreferences clientPreferences3 = component.clientPreferences.get();
        final BuildSaveCustomerRequestUseCase bscruc = FeatureModule.provideBuildSaveCustomerRequestUseCase(module);
        // The argument order here matches declaration order. Later Pelroro registration cases do
        // not keep that match (see case 30).
        return new AgreementViewModel(scuc, grauc2, ckcuc, clientPreferences3, bscruc);

      // The barcode scanner needs only product lookup, taken from the same factory that the cart,
      // product detail and product list cases use.
      case 4:
        final GetProductUseCase gpuc = FeatureModule.provideGetProductUseCase(module);
        return new BarcodeScannerViewModel(gpuc);

      // The gift card lookup and add-to-cart use cases are built over the gift card data source,
      // while cart status comes from the shared factory. Preferences are passed last.
      case 5:
        final GetGiftCardUseCase ggcuc = new GetGiftCardUseCase(module.provideGiftCardDataSource(), module.appComponent.clientPreferences.get());
        final CheckCartStatusUseCase ccsuc = FeatureModule.provideCheckCartStatusUseCase(module);
        final AddGiftCardToCartUseCase agctcuc = new AddGiftCardToCartUseCase(module.provideGiftCardDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences4 = component.clientPreferences.get();
        return new BuyGiftCardViewModel(ggcuc, ccsuc, agctcuc, clientPreferences4);

      // Campaigns are read from the Pelroro card data source, and the view model takes preferences
      // second.
      case 6:
        final GetCampaignsUseCase gcpuc = new GetCampaignsUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences5 = component.clientPreferences.get();
        return new CampaignsViewModel(gcpuc, clientPreferences5);

      // The cart screen has the widest mix of sources. Cart status, favorites, last viewed,
      // variants, cart read and entry posting come from factories, and the view model takes
      // fifteen arguments, with preferences ninth.
      case 7:
        final CheckCartStatusUseCase ccsuc2 = FeatureModule.provideCheckCartStatusUseCase(module);
        final AddToFavoriteUseCase atfuc = FeatureModule.provideAddToFavoriteUseCase(module);
        final DeleteFromFavoriteUseCase dffuc = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        final GetAllFavoritesUseCase gafuc = FeatureModule.provideGetAllFavoritesUseCase(module);
        final GetLastViewedProductsUseCase glvpuc = FeatureModule.provideGetLastViewedProductsUseCase(module);
        final GetVariantOptionsUseCase gvouc = FeatureModule.provideGetVariantOptionsUseCase(module);
        final GetCartUseCase gcuc2 = FeatureModule.provideGetCartUseCase(module);
        final PostEntriesUseCase peuc = FeatureModule.providePostEntriesUseCase(module);
        final ClientPreferences clientPreferences6 = component.clientPreferences.get();
        // The four cart mutations (delete product, create, update and remove gift card) are each
        // constructed over a provideCartDataSource() call. They are passed tenth to thirteenth,
        // between preferences and the product use case.
        final DeleteProductFromBasketUseCase dpfbuc = new DeleteProductFromBasketUseCase(module.provideCartDataSource(), module.appComponent.clientPreferences.get());
        final CreateCardUseCase ccuc = new CreateCardUseCase(module.provideCartDataSource(), module.appComponent.clientPreferences.get());
        final UpdateCartUseCase ucuc = new UpdateCartUseCase(module.provideCartDataSource(), module.appComponent.clientPreferences.get());
        final RemoveGiftCardFromCartUseCase rgcfcuc = new RemoveGiftCardFromCartUseCase(module.provideCartDataSource(), module.appComponent.clientPreferences.get());
        final GetProductUseCase gpuc2 = FeatureModule.provideGetProductUseCase(module);
        // The tracker comes from the component's analyticsTrackerProvider, not the module, and is
        // passed last. Cases 50 and 57 read it the same way.
        final AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        return new CartViewModel(ccsuc2, atfuc, dffuc, gafuc, glvpuc, gvouc, gcuc2, peuc, clientPreferences6, dpfbuc, ccuc, ucuc, rgcfcuc, gpuc2, analyticsTracker);

      // This case builds the category tree only; the same factory also feeds TelveLinViewModel in
      // case 60.
      case 8:
        final GetCategoriesUseCase gcuc3 = FeatureModule.provideGetCategoriesUseCase(module);
        return new CategoriesViewModel(gcuc3);

      // Checkout address gathers eighteen use cases from three data sources. From profile:
      // districts, neighborhoods, create, list, delete and tax-number lookup. From checkout
      // address: click-and-collect stores by district or by location, billing and delivery
      // address, and the five Pudo lookups. From checkout delivery: the delivery mode update.
      // Provinces and cart come from factories.
      case 9:
        final GetAddressDistrictsUseCase gaduc2 = new GetAddressDistrictsUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetAddressNeighborhoodsUseCase ganuc2 = new GetAddressNeighborhoodsUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetAddressProvincesUseCase gapuc2 = FeatureModule.provideGetAddressProvincesUseCase(module);
        final CreateUserAddressUseCase cuauc2 = new CreateUserAddressUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetUserAddressesUseCase guauc = new GetUserAddressesUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final DeleteUserAddressUseCase duauc2 = new DeleteUserAddressUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetClickAndCollectStoresWithDistrictCodeUseCase gcacswdcuc = new GetClickAndCollectStoresWithDistrictCodeUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final PutBillingAddressUseCase pbauc = new PutBillingAddressUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final PutDeliveryAddressUseCase pdauc = new PutDeliveryAddressUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        // The delivery mode update is the only dependency in this case that reads the checkout
        // delivery data source.
        final UpdateDeliveryModesUseCase udmuc2 = new UpdateDeliveryModesUseCase(module.provideCheckoutDeliveryDataSource(), module.appComponent.clientPreferences.get());
        final GetCartUseCase gcuc4 = FeatureModule.provideGetCartUseCase(module);
        final GetClickAndCollectStoresWithLocationUseCase gcacswluc = new GetClickAndCollectStoresWithLocationUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final GetPudoInfoUseCase gpiuc = new GetPudoInfoUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final GetPudoActiveUseCase gpauc = new GetPudoActiveUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final GetPudoDeliveryPointsUseCase gpdpuc = new GetPudoDeliveryPointsUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final GetPudoProvincesUseCase gppuc = new GetPudoProvincesUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final GetPudoDistrictUseCase gpduc = new GetPudoDistrictUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        final GetEntityNameByTaxNumberUseCase genbtnuc2 = new GetEntityNameByTaxNumberUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        // Unlike the other cases that pass preferences, this constructor receives none.
        final CheckoutAddressViewModel checkoutAddressViewModel = new CheckoutAddressViewModel(gaduc2, ganuc2, gapuc2, cuauc2, guauc, duauc2, gcacswdcuc, pbauc, pdauc, udmuc2, gcuc4, gcacswluc, gpiuc, gpauc, gpdpuc, gppuc, gpduc, genbtnuc2);
        // Preferences are assigned to the field after construction and before return, so code run
        // from the constructor cannot see this value. The value here is read through
        // module.appComponent, whereas the other view models read their preferences through
        // component.
        checkoutAddressViewModel.clientPreferences = module.appComponent.clientPreferences.get();
        return checkoutAddressViewModel;

      // Checkout agreement draws on three kinds of source. The checkout agreement data source
      // serves the agreement and APM completion. A MasterPassRepositoryImpl over
      // provideMasterpassApi() serves the 3ds link, information, token, secure payment and place
      // order. provideMasterpassDataSource() serves registered-card purchase, PIN verification,
      // OTP resend and 3D validation.
      case 10:
        final GetCheckoutAgreementUseCase gcauc2 = new GetCheckoutAgreementUseCase(module.provideCheckoutAgreementDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences7 = component.clientPreferences.get();
        // Each of the five repository-backed use cases wraps its own new MasterPassRepositoryImpl.
        // One get() call therefore creates five repository objects, each over a separate
        // provideMasterpassApi() call.
        final PostMasterPass3dsLinkUseCase pmpluc = new PostMasterPass3dsLinkUseCase(new MasterPassRepositoryImpl(module.provideMasterpassApi()), module.appComponent.clientPreferences.get());
        final PostMasterPassInformationUseCase pmpiuc = new PostMasterPassInformationUseCase(new MasterPassRepositoryImpl(module.provideMasterpassApi()), module.appComponent.clientPreferences.get());
        final PostMasterPassTokenUseCase pmptuc = new PostMasterPassTokenUseCase(new MasterPassRepositoryImpl(module.provideMasterpassApi()), module.appComponent.clientPreferences.get());
        final PostSecurePaymentUseCase pspuc = new PostSecurePaymentUseCase(new MasterPassRepositoryImpl(module.provideMasterpassApi()), module.appComponent.clientPreferences.get());
        final PostCreateNewPlaceOrderUseCase pcnpouc = new PostCreateNewPlaceOrderUseCase(new MasterPassRepositoryImpl(module.provideMasterpassApi()), module.appComponent.clientPreferences.get());
        final GetOrderDetailUseCase goduc = FeatureModule.provideGetOrderDetailUseCase(module);
        // The data-source-backed MasterPass use cases take no preferences argument, unlike the
        // repository-backed ones above.
        final MasterPassPurchaseWithRegisteredCardUseCase mppwrcuc = new MasterPassPurchaseWithRegisteredCardUseCase(module.provideMasterpassDataSource());
        final MasterPassVerifyPinUseCase mpvpuc = new MasterPassVerifyPinUseCase(module.provideMasterpassDataSource());
        final MasterPassResendOtpUseCase mprouc = new MasterPassResendOtpUseCase(module.provideMasterpassDataSource());
        final MasterPassValidateTransaction3dUseCase mpvtuc = new MasterPassValidateTransaction3dUseCase(module.provideMasterpassDataSource());
        // The cart read and APM completion close the argument list, and APM completion reads the
        // checkout agreement data source again. In all, fourteen arguments are passed, with
        // preferences second.
        final GetCartUseCase gcuc5 = FeatureModule.provideGetCartUseCase(module);
        final CompleteApmPaymentUseCase capuc = new CompleteApmPaymentUseCase(module.provideCheckoutAgreementDataSource(), module.appComponent.clientPreferences.get());
        return new CheckoutAgreementViewModel(gcauc2, clientPreferences7, pmpluc, pmpiuc, pmptuc, pspuc, pcnpouc, goduc, mppwrcuc, mpvpuc, mprouc, mpvtuc, gcuc5, capuc);

      // Preferences lead this constructor, ahead of the get and update delivery mode use cases,
      // which both read the checkout delivery data source.
      case 11:
        final ClientPreferences clientPreferences8 = component.clientPreferences.get();
        final GetDeliveryModesUseCase gdmuc = new GetDeliveryModesUseCase(module.provideCheckoutDeliveryDataSource(), module.appComponent.clientPreferences.get());
        final UpdateDeliveryModesUseCase udmuc3 = new UpdateDeliveryModesUseCase(module.provideCheckoutDeliveryDataSource(), module.appComponent.clientPreferences.get());
        return new CheckoutDeliveryViewModel(clientPreferences8, gdmuc, udmuc3);

      // Checkout payment takes thirty-one positional arguments, created in the same order they are
      // passed, with preferences nineteenth. Most read the checkout payment data source. The
      // MasterPass ones use provideMasterpassDataSource(), the gift card ones
      // provideGiftCardDataSource(), and the agreement provideCheckoutAgreementDataSource().
      case 12:
        final ApplyVoucherUseCase avuc = new ApplyVoucherUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final DeleteVoucherUseCase dvuc = new DeleteVoucherUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final GetBanksUseCase gbuc = new GetBanksUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final GetCardBonusPointUseCase gcbpuc = new GetCardBonusPointUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final GetInstallmentsUseCase giuc = new GetInstallmentsUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        // GetUserCartWithCartPoint is built like the use cases around it, with a data source and
        // preferences, and is passed sixth.
        final GetUserCartWithCartPoint point = new GetUserCartWithCartPoint(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final SetPaymentModeUseCase spmuc = new SetPaymentModeUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final SpendPelroroCartPointUseCase skcpuc = new SpendPelroroCartPointUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        // GetMasterPassInformationUseCase takes preferences as well as the MasterPass data source,
        // whereas the MasterPass use cases that follow take the data source alone.
        final GetMasterPassInformationUseCase gmpiuc = new GetMasterPassInformationUseCase(module.provideMasterpassDataSource(), module.appComponent.clientPreferences.get());
        final GetMasterPassAccountStatusUseCase gmpasuc = new GetMasterPassAccountStatusUseCase(module.provideMasterpassDataSource());
        final MasterPassGetUserCardsUseCase mpgucuc = new MasterPassGetUserCardsUseCase(module.provideMasterpassDataSource());
        final MasterPassRegisterCardUseCase mprcuc = new MasterPassRegisterCardUseCase(module.provideMasterpassDataSource());
        final MasterPassResendOtpUseCase mprouc2 = new MasterPassResendOtpUseCase(module.provideMasterpassDataSource());
        // The delete, remove and use gift card use cases read the gift card data source, while the
        // gift card list built next comes from the factory.
        final DeleteGiftCardUseCase dgcuc = new DeleteGiftCardUseCase(module.provideGiftCardDataSource(), module.appComponent.clientPreferences.get());
        final RemoveGiftCardUseCase rgcuc = new RemoveGiftCardUseCase(module.provideGiftCardDataSource(), module.appComponent.clientPreferences.get());
        final UseGiftCardUseCase ugcuc2 = new UseGiftCardUseCase(module.provideGiftCardDataSource(), module.appComponent.clientPreferences.get());
        final GetMyGiftCardsUseCase gmgcuc = FeatureModule.provideGetMyGiftCardsUseCase(module);
        final GetCartUseCase gcuc6 = FeatureModule.provideGetCartUseCase(module);
        final ClientPreferences clientPreferences9 = component.clientPreferences.get();
        final GetPointsForCartUseCase gpfcuc = new GetPointsForCartUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final LinkMasterPassAccountUseCase lmpauc = new LinkMasterPassAccountUseCase(module.provideMasterpassDataSource());
        final MasterPassDeleteCardUseCase mpdcuc = new MasterPassDeleteCardUseCase(module.provideMasterpassDataSource());
        final MasterPassVerifyPinUseCase mpvpuc2 = new MasterPassVerifyPinUseCase(module.provideMasterpassDataSource());
        // The checkout agreement is also fetched here, over the checkout agreement data source. It
        // is a separate instance from the one created in case 10.
        final GetCheckoutAgreementUseCase gcauc3 = new GetCheckoutAgreementUseCase(module.provideCheckoutAgreementDataSource(), module.appComponent.clientPreferences.get());
        final GetPaymentModesUseCase gpmuc = new GetPaymentModesUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        // The four HepsiPay use cases, the priority saved card mode and the calculated cart all
        // read the checkout payment data source. They fill the last six argument positions.
        final HepsiPayAccountLinkStartUseCase hpalsuc = new HepsiPayAccountLinkStartUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final HepsiPayStoredCardListUseCase hpscluc = new HepsiPayStoredCardListUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final HepsiPayAccountLinkOtpValidateUseCase hpalovuc = new HepsiPayAccountLinkOtpValidateUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final HepsiPayAccountAvailabilityCheckUseCase hpaacuc = new HepsiPayAccountAvailabilityCheckUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final PrioritySavedCardPaymentModeUseCase pscpmuc = new PrioritySavedCardPaymentModeUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final GetCalculatedCartUseCase gccuc = new GetCalculatedCartUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        return new CheckoutPaymentViewModel(avuc, dvuc, gbuc, gcbpuc, giuc, point, spmuc, skcpuc, gmpiuc, gmpasuc, mpgucuc, mprcuc, mprouc2, dgcuc, rgcuc, ugcuc2, gmgcuc, gcuc6, clientPreferences9, gpfcuc, lmpauc, mpdcuc, mpvpuc2, gcauc3, gpmuc, hpalsuc, hpscluc, hpalovuc, hpaacuc, pscpmuc, gccuc);

      // Preferences come first, followed by the point-spending use case over the checkout payment
      // data source.
      case 13:
        final ClientPreferences clientPreferences10 = component.clientPreferences.get();
        // This SpendPelroroCartPointUseCase is a separate instance from the one built for the
        // payment view model in case 12.
        final SpendPelroroCartPointUseCase skcpuc2 = new SpendPelroroCartPointUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        return new CheckoutViewModel(clientPreferences10, skcpuc2);

      // The store list dialog needs only click-and-collect stores by location. The same use case
      // type also feeds CheckoutAddressViewModel in case 9, as a separate instance.
      case 14:
        final GetClickAndCollectStoresWithLocationUseCase gcacswluc2 = new GetClickAndCollectStoresWithLocationUseCase(module.provideCheckoutAddressDataSource(), module.appComponent.clientPreferences.get());
        return new DeliveryStoresListViewModel(gcacswluc2);

      // Explore uses the stories factory, which the home page (case 22) and the web service
      // component (case 67) also use.
      case 15:
        final GetExploreStoriesUseCase gesuc = FeatureModule.provideGetExploreStoriesUseCase(module);
        return new ExploreViewModel(gesuc);

      // Express checkout and the province, district and neighborhood lookups all read the fast
      // delivery data source, and preferences are passed last.
      case 16:
        final ExpressCheckoutUseCase ecuc = new ExpressCheckoutUseCase(module.provideFastDeliveryDataSource(), module.appComponent.clientPreferences.get());
        final GetFastDeliveryDistrictsUseCase gfdduc = new GetFastDeliveryDistrictsUseCase(module.provideFastDeliveryDataSource(), module.appComponent.clientPreferences.get());
        final GetFastDeliveryNeighborhoodsUseCase gfdnuc = new GetFastDeliveryNeighborhoodsUseCase(module.provideFastDeliveryDataSource(), module.appComponent.clientPreferences.get());
        final GetFastDeliveryProvincesUseCase gfdpuc = new GetFastDeliveryProvincesUseCase(module.provideFastDeliveryDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences11 = component.clientPreferences.get();
        return new FastDeliveryViewModel(ecuc, gfdduc, gfdnuc, gfdpuc, clientPreferences11);

      // Cases 17 and 18 call the same factories in the same order and pass the same eight-argument
      // layout, with preferences last. They differ only in the view model class they construct.
      case 17:
        final GetAllFavoritesUseCase gafuc2 = FeatureModule.provideGetAllFavoritesUseCase(module);
        final DeleteFromFavoriteUseCase dffuc2 = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        final GetProductUseCase gpuc8 = FeatureModule.provideGetProductUseCase(module);
        final GetCartUseCase gcuc7 = FeatureModule.provideGetCartUseCase(module);
        final CheckCartStatusUseCase ccsuc3 = FeatureModule.provideCheckCartStatusUseCase(module);
        final GetVariantOptionsUseCase gvouc2 = FeatureModule.provideGetVariantOptionsUseCase(module);
        final PostEntriesUseCase peuc2 = FeatureModule.providePostEntriesUseCase(module);
        final ClientPreferences clientPreferences12 = component.clientPreferences.get();
        return new FavoriteProductsInExploreViewModel(gafuc2, dffuc2, gpuc8, gcuc7, ccsuc3, gvouc2, peuc2, clientPreferences12);

      // This builds the same eight dependencies as case 17, for the favorites screen outside
      // explore.
      case 18:
        final GetAllFavoritesUseCase gafuc3 = FeatureModule.provideGetAllFavoritesUseCase(module);
        final DeleteFromFavoriteUseCase dffuc3 = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        final GetProductUseCase gpuc3 = FeatureModule.provideGetProductUseCase(module);
        final GetCartUseCase gcuc8 = FeatureModule.provideGetCartUseCase(module);
        final CheckCartStatusUseCase ccsuc4 = FeatureModule.provideCheckCartStatusUseCase(module);
        final GetVariantOptionsUseCase gvouc3 = FeatureModule.provideGetVariantOptionsUseCase(module);
        final PostEntriesUseCase peuc3 = FeatureModule.providePostEntriesUseCase(module);
        final ClientPreferences clientPreferences13 = component.clientPreferences.get();
        return new FavoriteProductsViewModel(gafuc3, dffuc3, gpuc3, gcuc8, ccsuc4, gvouc3, peuc3, clientPreferences13);

      // Variant options come from the factory. Provinces and districts read the product detail
      // data source rather than the profile source that the address screens use.
      case 19:
        final GetVariantOptionsUseCase gvouc4 = FeatureModule.provideGetVariantOptionsUseCase(module);
        final GetProvincesUseCase gpuc4 = new GetProvincesUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        final GetDistrictsUseCase gduc = new GetDistrictsUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences14 = component.clientPreferences.get();
        return new AlriNiaViewModel(gvouc4, gpuc4, gduc, clientPreferences14);

      // Forgot password needs only the factory use case; cases 21 and 58 use the same factory.
      case 20:
        final ForgotPasswordUseCase fpuc = FeatureModule.provideForgotPasswordUseCase(module);
        return new ForgotPasswordViewModel(fpuc);

      case 21:
        // This view model mixes login, register and Pelroro use cases. Preferences sit fifth,
        // between the agreements and Pelroro card use cases.
        final GenerateAccessTokenUseCase gatuc = FeatureModule.provideGenerateAccessTokenUseCase(module);
        final ForgotPasswordUseCase fpuc2 = FeatureModule.provideForgotPasswordUseCase(module);
        final SaveCustomerUseCase scuc2 = FeatureModule.provideSaveCustomerUseCase(module);
        final GetRegisterAgreementsUseCase grauc3 = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final ClientPreferences clientPreferences15 = component.clientPreferences.get();
        final CreatePelroroCardUseCase ckcuc2 = FeatureModule.provideCreatePelroroCardUseCase(module);
        final BuildSaveCustomerRequestUseCase bscruc2 = FeatureModule.provideBuildSaveCustomerRequestUseCase(module);
        // ResendTwoFactorOTPUseCase takes preferences first and the login data source second, the
        // reverse of the other directly built use cases. It is passed last.
        final ResendTwoFactorOTPUseCase rtfotpuc = new ResendTwoFactorOTPUseCase(module.appComponent.clientPreferences.get(), module.provideLoginDataSource());
        return new HaveMembershipMaviViewModel(gatuc, fpuc2, scuc2, grauc3, clientPreferences15, ckcuc2, bscruc2, rtfotpuc);

      // The home page combines banners from the home data source, explore stories, MelsaZo items,
      // orders from the order data source, the cart, and loyalty details from the Pelroro card
      // data source. Preferences are sixth of seven.
      case 22:
        final GetHomeBannersUseCase ghbuc = new GetHomeBannersUseCase(module.provideHomeDataSource(), module.appComponent.clientPreferences.get());
        final GetExploreStoriesUseCase gesuc2 = FeatureModule.provideGetExploreStoriesUseCase(module);
        // GetAllMelsaZoUseCase takes only the explore data source, with no preferences.
        final GetAllMelsaZoUseCase gaipuc = new GetAllMelsaZoUseCase(module.provideExploreDataSource());
        final GetAllOrdersUseCase gaouc = new GetAllOrdersUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final GetCartUseCase gcuc9 = FeatureModule.provideGetCartUseCase(module);
        final ClientPreferences clientPreferences16 = component.clientPreferences.get();
        final GetCustomerLoyaltyDetailsUseCase gclduc = new GetCustomerLoyaltyDetailsUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        return new HomePageViewModel(ghbuc, gesuc2, gaipuc, gaouc, gcuc9, clientPreferences16, gclduc);

      // GetTaggedMelsaZoUseCase, like GetAllMelsaZoUseCase, is built over the explore data source
      // alone.
      case 23:
        final GetTaggedMelsaZoUseCase gtipuc = new GetTaggedMelsaZoUseCase(module.provideExploreDataSource());
        return new ILoveMaviViewModel(gtipuc);

      // Bank information reads the order data source, and preferences follow it in the
      // constructor.
      case 24:
        final GetBankInformationUseCase gbiuc = new GetBankInformationUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences17 = component.clientPreferences.get();
        return new IbanInformationViewModel(gbiuc, clientPreferences17);

      // The landing page category use case reads the home data source; case 67 builds the same
      // type for the web service component.
      case 25:
        final GetLandingPageCategoryUseCase glpcuc = new GetLandingPageCategoryUseCase(module.provideHomeDataSource(), module.appComponent.clientPreferences.get());
        return new InstagramCollectionsViewModel(glpcuc);

      // This is its own GetAllMelsaZoUseCase instance, distinct from those built in cases 22, 48
      // and 49.
      case 26:
        final GetAllMelsaZoUseCase gaipuc2 = new GetAllMelsaZoUseCase(module.provideExploreDataSource());
        return new MelsaZoViewModel(gaipuc2);

      // Invoice number checking reads the order data source and is the only dependency here.
      case 27:
        final GetCheckInvoiceNumberUseCase gcinuc = new GetCheckInvoiceNumberUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        return new InvoiceInformationViewModel(gcinuc);

      // Preferences lead this constructor, followed by the customer and card verification use
      // cases.
      case 28:
        final ClientPreferences clientPreferences18 = component.clientPreferences.get();
        final GetCustomerUseCase gcuc10 = FeatureModule.provideGetCustomerUseCase(module);
        // Card verification reads the Pelroro card data source. GetCustomerUseCase comes from the
        // shared factory.
        final VerifyCardInfoUseCase vciuc = new VerifyCardInfoUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        return new PelroroCameraViewModel(clientPreferences18, gcuc10, vciuc);

      // The customer use case is followed by preferences; case 37 wires MyPelroroCardViewModel
      // with the same two arguments in the same order.
      case 29:
        final GetCustomerUseCase gcuc11 = FeatureModule.provideGetCustomerUseCase(module);
        final ClientPreferences clientPreferences19 = component.clientPreferences.get();
        return new PelroroCardViewModel(gcuc11, clientPreferences19);

      case 30:
        // Use cases are created in declaration order, but the arguments follow
        // PelroroGencVerifyViewModel's own order: customer, agreements, request builder, save,
        // preferences.
        final SaveCustomerUseCase scuc3 = FeatureModule.provideSaveCustomerUseCase(module);
        final GetCustomerUseCase gcuc12 = FeatureModule.provideGetCustomerUseCase(module);
        final ClientPreferences clientPreferences20 = component.clientPreferences.get();
        final GetRegisterAgreementsUseCase grauc4 = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final BuildSaveCustomerRequestUseCase bscruc3 = FeatureModule.provideBuildSaveCustomerRequestUseCase(module);
        return new PelroroGencVerifyViewModel(gcuc12, grauc4, bscruc3, scuc3, clientPreferences20);

      case 31:
        final ClientPreferences clientPreferences21 = component.clientPreferences.get();
        // The QR update reads the profile data source even though it serves a Pelroro screen.
        final UpdateQrUseCase uquc = new UpdateQrUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        return new BrasaRexViewModel(clientPreferences21, uquc);

      // The argument order matches case 30: customer, agreements, request builder, save,
      // preferences. The factories are called in a different order here, but only the argument
      // positions decide which constructor parameter each use case fills.
      case 32:
        final GetRegisterAgreementsUseCase grauc5 = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final SaveCustomerUseCase scuc4 = FeatureModule.provideSaveCustomerUseCase(module);
        final GetCustomerUseCase gcuc13 = FeatureModule.provideGetCustomerUseCase(module);
        final ClientPreferences clientPreferences22 = component.clientPreferences.get();
        final BuildSaveCustomerRequestUseCase bscruc4 = FeatureModule.provideBuildSaveCustomerRequestUseCase(module);
        return new SolraTroUserInformationViewModel(gcuc13, grauc5, bscruc4, scuc4, clientPreferences22);

      case 33:
        // The login container comes from the Pelroro card data source. OTP sending and token
        // generation come from shared factories.
        final GetPelroroLoginContainerUseCase gklcuc = new GetPelroroLoginContainerUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        final SendOtpUseCase souc = FeatureModule.provideSendOtpUseCase(module);
        final GenerateAccessTokenUseCase gatuc2 = FeatureModule.provideGenerateAccessTokenUseCase(module);
        return new SolraTroViewModel(gklcuc, souc, gatuc2);

      // Login checks whether the user exists over the login data source and reads user information
      // over the profile data source. Token, customer and cart come from factories, and
      // preferences are passed last of seven.
      case 34:
        final IsUserExistsUseCase iueuc = new IsUserExistsUseCase(module.provideLoginDataSource(), module.appComponent.clientPreferences.get());
        final GenerateAccessTokenUseCase gatuc3 = FeatureModule.provideGenerateAccessTokenUseCase(module);
        // User information is read from the profile data source, as in case 46.
        final GetUserInformationUseCase guiuc = new GetUserInformationUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        // This uses the same reversed argument order as case 21: preferences first, then the login
        // data source.
        final ResendTwoFactorOTPUseCase rtfotpuc2 = new ResendTwoFactorOTPUseCase(module.appComponent.clientPreferences.get(), module.provideLoginDataSource());
        final GetCustomerUseCase gcuc14 = FeatureModule.provideGetCustomerUseCase(module);
        final GetCartUseCase gcuc15 = FeatureModule.provideGetCartUseCase(module);
        final ClientPreferences clientPreferences23 = component.clientPreferences.get();
        return new LoginViewModel(iueuc, gatuc3, guiuc, rtfotpuc2, gcuc14, gcuc15, clientPreferences23);

      // Listing and deleting addresses both read the profile data source, and the view model takes
      // preferences last.
      case 35:
        final GetUserAddressesUseCase guauc2 = new GetUserAddressesUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final DeleteUserAddressUseCase duauc3 = new DeleteUserAddressUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences24 = component.clientPreferences.get();
        return new MyAddressesViewModel(guauc2, duauc3, clientPreferences24);

      // The gift card list comes from the factory and is followed by preferences.
      case 36:
        final GetMyGiftCardsUseCase gmgcuc2 = FeatureModule.provideGetMyGiftCardsUseCase(module);
        final ClientPreferences clientPreferences25 = component.clientPreferences.get();
        return new MyGiftCardsViewModel(gmgcuc2, clientPreferences25);

      case 37:
        final GetCustomerUseCase gcuc16 = FeatureModule.provideGetCustomerUseCase(module);
        final ClientPreferences clientPreferences26 = component.clientPreferences.get();
        return new MyPelroroCardViewModel(gcuc16, clientPreferences26);

      // Order listing and order cancelling both read the order data source.
      case 38:
        final GetAllOrdersUseCase gaouc2 = new GetAllOrdersUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final CancelOrderUseCase couc = new CancelOrderUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences27 = component.clientPreferences.get();
        return new MyOrdersViewModel(gaouc2, couc, clientPreferences27);

      // Return orders and their cancellation read the order data source, with the same layout as
      // case 38.
      case 39:
        final GetReturnOrdersUseCase grouc = new GetReturnOrdersUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final CancelReturnOrderAndExchangeUseCase croaeuc = new CancelReturnOrderAndExchangeUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences28 = component.clientPreferences.get();
        return new MyReturnOrdersViewModel(grouc, croaeuc, clientPreferences28);

      // The store lists, with and without location, read the product detail data source, and this
      // view model takes no preferences.
      case 40:
        final GetStoreListUseCase gsluc = new GetStoreListUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        final GetStoreListWithLocationUseCase gslwluc = new GetStoreListWithLocationUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        return new NearMaviListViewModel(gsluc, gslwluc);

      // Provinces come from the address factory, while districts and the store lists read the
      // product detail data source. No preferences are passed, and the store list use cases go in
      // location-first, the reverse of case 40.
      case 41:
        final GetAddressProvincesUseCase gapuc3 = FeatureModule.provideGetAddressProvincesUseCase(module);
        final GetDistrictsUseCase gduc2 = new GetDistrictsUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        final GetStoreListWithLocationUseCase gslwluc2 = new GetStoreListWithLocationUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        final GetStoreListUseCase gsluc2 = new GetStoreListUseCase(module.provideProductDetailDataSource(), module.appComponent.clientPreferences.get());
        return new ZalleZaViewModel(gapuc3, gduc2, gslwluc2, gsluc2);

      // Order completion reuses order detail plus the email verification pair also used in cases 0
      // and 53. Preferences are second.
      case 42:
        final GetOrderDetailUseCase goduc2 = FeatureModule.provideGetOrderDetailUseCase(module);
        final ClientPreferences clientPreferences29 = component.clientPreferences.get();
        final GetEmailVerificationUseCase gevuc2 = FeatureModule.provideGetEmailVerificationUseCase(module);
        final PostEmailVerificationUseCase pevuc2 = FeatureModule.providePostEmailVerificationUseCase(module);
        return new OrderCompletedViewModel(goduc2, clientPreferences29, gevuc2, pevuc2);

      // Order detail comes from the factory and the invoice from the order data source, with
      // preferences last.
      case 43:
        final GetOrderDetailUseCase goduc3 = FeatureModule.provideGetOrderDetailUseCase(module);
        final GetInvoiceUseCase giuc2 = new GetInvoiceUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences30 = component.clientPreferences.get();
        return new OrderDetailViewModel(goduc3, giuc2, clientPreferences30);

      // The replacement return form is submitted through the order data source, and preferences
      // are passed second.
      case 44:
        final SetReplacementReturnFormUseCase srrfuc = new SetReplacementReturnFormUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences31 = component.clientPreferences.get();
        return new OrderReturnFormSummaryViewModel(srrfuc, clientPreferences31);

      // Preferences lead, followed by the add and delete favorite factories.
      case 45:
        final ClientPreferences clientPreferences32 = component.clientPreferences.get();
        final AddToFavoriteUseCase atfuc2 = FeatureModule.provideAddToFavoriteUseCase(module);
        final DeleteFromFavoriteUseCase dffuc4 = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        return new OtherProductViewModel(clientPreferences32, atfuc2, dffuc4);

      // The password update, user information and two-factor setting use cases all read the
      // profile data source, and preferences come first.
      case 46:
        final ClientPreferences clientPreferences33 = component.clientPreferences.get();
        final UpdatePasswordUseCase upuc = new UpdatePasswordUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final GetUserInformationUseCase guiuc2 = new GetUserInformationUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final UpdateTwoFactorVerificationUseCase utfvuc = new UpdateTwoFactorVerificationUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        return new PasswordAndSecurityViewModel(clientPreferences33, upuc, guiuc2, utfvuc);

      case 47:
        // Point and employee limit histories both read the Pelroro card data source.
        final GetPointHistoryUseCase gphuc = new GetPointHistoryUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        final GetEmployeeLimitHistoryUseCase gelhuc = new GetEmployeeLimitHistoryUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences34 = component.clientPreferences.get();
        return new PointHistoryViewModel(gphuc, gelhuc, clientPreferences34);

      // Barcode product detail takes ten arguments: variants, the barcode product lookup over the
      // product list data source, cart read, cart status, entry posting, last viewed, both
      // favorite operations, MelsaZo items and, last, preferences.
      case 48:
        final GetVariantOptionsUseCase gvouc5 = FeatureModule.provideGetVariantOptionsUseCase(module);
        final GetBarcodeProductUseCase gbpuc = new GetBarcodeProductUseCase(module.provideProductListDataSource(), module.appComponent.clientPreferences.get());
        final GetCartUseCase gcuc17 = FeatureModule.provideGetCartUseCase(module);
        final CheckCartStatusUseCase ccsuc5 = FeatureModule.provideCheckCartStatusUseCase(module);
        final PostEntriesUseCase peuc4 = FeatureModule.providePostEntriesUseCase(module);
        final GetLastViewedProductsUseCase glvpuc2 = FeatureModule.provideGetLastViewedProductsUseCase(module);
        final AddToFavoriteUseCase atfuc3 = FeatureModule.provideAddToFavoriteUseCase(module);
        final DeleteFromFavoriteUseCase dffuc5 = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        final GetAllMelsaZoUseCase gaipuc3 = new GetAllMelsaZoUseCase(module.provideExploreDataSource());
        final ClientPreferences clientPreferences35 = component.clientPreferences.get();
        return new ProductDetailBarcodeViewModel(gvouc5, gbpuc, gcuc17, ccsuc5, peuc4, glvpuc2, atfuc3, dffuc5, gaipuc3, clientPreferences35);

      // Product detail takes eleven arguments. Preferences are tenth, and PostComingSoonUseCase,
      // built over the product list data source, comes last.
      case 49:
        final GetProductUseCase gpuc5 = FeatureModule.provideGetProductUseCase(module);
        final AddToFavoriteUseCase atfuc4 = FeatureModule.provideAddToFavoriteUseCase(module);
        final DeleteFromFavoriteUseCase dffuc6 = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        final GetVariantOptionsUseCase gvouc6 = FeatureModule.provideGetVariantOptionsUseCase(module);
        final GetCartUseCase gcuc18 = FeatureModule.provideGetCartUseCase(module);
        final CheckCartStatusUseCase ccsuc6 = FeatureModule.provideCheckCartStatusUseCase(module);
        final PostEntriesUseCase peuc5 = FeatureModule.providePostEntriesUseCase(module);
        final GetAllMelsaZoUseCase gaipuc4 = new GetAllMelsaZoUseCase(module.provideExploreDataSource());
        final GetLastViewedProductsUseCase glvpuc3 = FeatureModule.provideGetLastViewedProductsUseCase(module);
        final ClientPreferences clientPreferences36 = component.clientPreferences.get();
        final PostComingSoonUseCase pcsuc = new PostComingSoonUseCase(module.provideProductListDataSource(), module.appComponent.clientPreferences.get());
        return new ProductDetailViewModel(gpuc5, atfuc4, dffuc6, gvouc6, gcuc18, ccsuc6, peuc5, gaipuc4, glvpuc3, clientPreferences36, pcsuc);

      // Product search reads the product list data source, and the rest come from factories.
      // Preferences are ninth and the analytics tracker is last of eleven.
      case 50:
        final SearchProductsUseCase spuc = new SearchProductsUseCase(module.provideProductListDataSource(), module.appComponent.clientPreferences.get());
        final GetProductUseCase gpuc6 = FeatureModule.provideGetProductUseCase(module);
        final GetCartUseCase gcuc19 = FeatureModule.provideGetCartUseCase(module);
        final CheckCartStatusUseCase ccsuc7 = FeatureModule.provideCheckCartStatusUseCase(module);
        final PostEntriesUseCase peuc6 = FeatureModule.providePostEntriesUseCase(module);
        final GetVariantOptionsUseCase gvouc7 = FeatureModule.provideGetVariantOptionsUseCase(module);
        final AddToFavoriteUseCase atfuc5 = FeatureModule.provideAddToFavoriteUseCase(module);
        final DeleteFromFavoriteUseCase dffuc7 = FeatureModule.provideDeleteFromFavoriteUseCase(module);
        final ClientPreferences clientPreferences37 = component.clientPreferences.get();
        final GetLastViewedProductsUseCase glvpuc4 = FeatureModule.provideGetLastViewedProductsUseCase(module);
        // The tracker is read from the component, as in case 7.
        final AnalyticsTracker analyticsTracker2 = component.analyticsTrackerProvider.get();
        return new ProductListViewModel(spuc, gpuc6, gcuc19, ccsuc7, peuc6, gvouc7, atfuc5, dffuc7, clientPreferences37, glvpuc4, analyticsTracker2);

      // This is the only case with no dependencies; neither component nor module is read here.
      case 51:
        return new ProductSharedViewModel();

      // Profile settings and both account deletions read the profile data source, and OTP sending
      // comes from the factory. Preferences are third of five.
      case 52:
        final GetProfileSettingsUseCase gpsuc = new GetProfileSettingsUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final DeleteAccountUseCase dauc = new DeleteAccountUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences38 = component.clientPreferences.get();
        final SendOtpUseCase souc2 = FeatureModule.provideSendOtpUseCase(module);
        final DeletePelroroAccountUseCase dpauc = new DeletePelroroAccountUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        return new ProfileSettingsViewModel(gpsuc, dauc, clientPreferences38, souc2, dpauc);

      // The profile screen combines gift cards, loyalty details from the Pelroro card data source,
      // the email verification pair, and logout over the profile data source. Preferences are
      // second.
      case 53:
        final GetMyGiftCardsUseCase gmgcuc3 = FeatureModule.provideGetMyGiftCardsUseCase(module);
        final ClientPreferences clientPreferences39 = component.clientPreferences.get();
        final GetCustomerLoyaltyDetailsUseCase gclduc2 = new GetCustomerLoyaltyDetailsUseCase(module.providePelroroCardDataSource(), module.appComponent.clientPreferences.get());
        final GetEmailVerificationUseCase gevuc3 = FeatureModule.provideGetEmailVerificationUseCase(module);
        final PostEmailVerificationUseCase pevuc3 = FeatureModule.providePostEmailVerificationUseCase(module);
        final LogoutUseCase luc = new LogoutUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        return new ProfileViewModel(gmgcuc3, clientPreferences39, gclduc2, gevuc3, pevuc3, luc);

      // Registration by mail takes no preferences. It checks whether the user exists over the
      // login data source and takes agreements, OTP sending and token generation from factories.
      case 54:
        final IsUserExistsUseCase iueuc2 = new IsUserExistsUseCase(module.provideLoginDataSource(), module.appComponent.clientPreferences.get());
        final GetRegisterAgreementsUseCase grauc6 = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final SendOtpUseCase souc3 = FeatureModule.provideSendOtpUseCase(module);
        final GenerateAccessTokenUseCase gatuc4 = FeatureModule.provideGenerateAccessTokenUseCase(module);
        return new RegisterMailViewModel(iueuc2, grauc6, souc3, gatuc4);

      // Return and exchange uses the product factory plus two order data source use cases, for
      // at-door return addresses and replacement return orders.
      case 55:
        final GetProductUseCase gpuc7 = FeatureModule.provideGetProductUseCase(module);
        final GetReturnAtDoorAddressesUseCase gradauc = new GetReturnAtDoorAddressesUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final GetReplacementReturnOrdersUseCase grrouc = new GetReplacementReturnOrdersUseCase(module.provideOrderDataSource(), module.appComponent.clientPreferences.get());
        final ClientPreferences clientPreferences40 = component.clientPreferences.get();
        return new ReturnExchangeViewModel(gpuc7, gradauc, grrouc, clientPreferences40);

      // Reviews read the product list data source, like the add-comment case 2.
      case 56:
        final GetReviewsUseCase gruc = new GetReviewsUseCase(module.provideProductListDataSource(), module.appComponent.clientPreferences.get());
        return new ReviewsViewModel(gruc);

      // The widgets and autocomplete use cases take only the search autocomplete data source,
      // while PostEurekaSearchUseCase also takes preferences. The deeplink use case comes from the
      // factory that the splash case 59 also uses.
      case 57:
        final GetWidgetsUseCase gwuc = new GetWidgetsUseCase(module.provideSearchAutoCompleteDataSource());
        final GetSearchAutoCompleteUseCase gsacuc = new GetSearchAutoCompleteUseCase(module.provideSearchAutoCompleteDataSource());
        final ClientPreferences clientPreferences41 = component.clientPreferences.get();
        final GetDeeplinkUseCase gduc3 = FeatureModule.provideGetDeeplinkUseCase(module);
        final PostEurekaSearchUseCase pesuc = new PostEurekaSearchUseCase(module.provideSearchAutoCompleteDataSource(), module.appComponent.clientPreferences.get());
        final AnalyticsTracker analyticsTracker3 = component.analyticsTrackerProvider.get();
        return new SearchViewModel(gwuc, gsacuc, clientPreferences41, gduc3, pesuc, analyticsTracker3);

      // This uses the same single factory use case as ForgotPasswordViewModel in case 20.
      case 58:
        final ForgotPasswordUseCase fpuc3 = FeatureModule.provideForgotPasswordUseCase(module);
        return new SendResetEmailLinkViewModel(fpuc3);

      // Splash wires deeplink handling and a PostSecurePaymentUseCase over its own new
      // MasterPassRepositoryImpl, built the same way as in case 10.
      case 59:
        final GetDeeplinkUseCase gduc4 = FeatureModule.provideGetDeeplinkUseCase(module);
        final PostSecurePaymentUseCase pspuc2 = new PostSecurePaymentUseCase(new MasterPassRepositoryImpl(module.provideMasterpassApi()), module.appComponent.clientPreferences.get());
        return new SplashViewModel(gduc4, pspuc2);

      case 60:
        final GetCategoriesUseCase gcuc20 = FeatureModule.provideGetCategoriesUseCase(module);
        return new TelveLinViewModel(gcuc20);

      // This is the same MasterPass information and account status pair as in case 12. Information
      // takes preferences, while account status takes the MasterPass data source only.
      case 61:
        final GetMasterPassInformationUseCase gmpiuc2 = new GetMasterPassInformationUseCase(module.provideMasterpassDataSource(), module.appComponent.clientPreferences.get());
        final GetMasterPassAccountStatusUseCase gmpasuc2 = new GetMasterPassAccountStatusUseCase(module.provideMasterpassDataSource());
        return new TestViewModel(gmpiuc2, gmpasuc2);

      // Account verification takes nine arguments: agreements, OTP send, OTP validation over the
      // profile data source, save customer, preferences fifth, customer, token, the customer
      // update over the register data source, and request building last.
      case 62:
        final GetRegisterAgreementsUseCase grauc7 = FeatureModule.provideGetRegisterAgreementsUseCase(module);
        final SendOtpUseCase souc4 = FeatureModule.provideSendOtpUseCase(module);
        final ValidateOtpUseCase vouc = new ValidateOtpUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final SaveCustomerUseCase scuc5 = FeatureModule.provideSaveCustomerUseCase(module);
        final ClientPreferences clientPreferences42 = component.clientPreferences.get();
        final GetCustomerUseCase gcuc21 = FeatureModule.provideGetCustomerUseCase(module);
        final GenerateAccessTokenUseCase gatuc5 = FeatureModule.provideGenerateAccessTokenUseCase(module);
        // UpdateCustomerUseCase here and RegisterUserUseCase in case 65 are the only use cases
        // built over provideRegisterDataSource().
        final UpdateCustomerUseCase ucuc2 = new UpdateCustomerUseCase(module.provideRegisterDataSource(), module.appComponent.clientPreferences.get());
        final BuildSaveCustomerRequestUseCase bscruc5 = FeatureModule.provideBuildSaveCustomerRequestUseCase(module);
        return new UpdateAccountVerificationViewModel(grauc7, souc4, vouc, scuc5, clientPreferences42, gcuc21, gatuc5, ucuc2, bscruc5);

      // Gift card OTP validation needs only UseGiftCardUseCase over the gift card data source.
      case 63:
        final UseGiftCardUseCase ugcuc3 = new UseGiftCardUseCase(module.provideGiftCardDataSource(), module.appComponent.clientPreferences.get());
        return new ValidateGiftCardOtpViewModel(ugcuc3);

      // Sending and validating the Pelroro card point code both read the checkout payment data
      // source.
      case 64:
        final SendUsePelroroCardPointVerificationCodeUseCase sukcpvcuc = new SendUsePelroroCardPointVerificationCodeUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final ValidateUsePelroroCardPointVerificationCodeUseCase vukcpvcuc = new ValidateUsePelroroCardPointVerificationCodeUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        return new ValidatePelroroPointViewModel(sukcpvcuc, vukcpvcuc);

      // For registration OTP, validation reads the profile data source and user registration reads
      // the register data source, while the rest come from factories. Preferences are seventh of
      // eight.
      case 65:
        final SendOtpUseCase souc5 = FeatureModule.provideSendOtpUseCase(module);
        final ValidateOtpUseCase vouc2 = new ValidateOtpUseCase(module.provideProfileDataSource(), module.appComponent.clientPreferences.get());
        final RegisterUserUseCase ruuc = new RegisterUserUseCase(module.provideRegisterDataSource(), module.appComponent.clientPreferences.get());
        final GenerateAccessTokenUseCase gatuc6 = FeatureModule.provideGenerateAccessTokenUseCase(module);
        final GetCustomerUseCase gcuc22 = FeatureModule.provideGetCustomerUseCase(module);
        final CreatePelroroCardUseCase ckcuc3 = FeatureModule.provideCreatePelroroCardUseCase(module);
        final ClientPreferences clientPreferences43 = component.clientPreferences.get();
        // The DeviceIdProvider comes from the component's provideSessionStore() and is passed
        // last; this is the only case that reads it.
        final DeviceIdProvider sessionStore = component.provideSessionStore();
        return new ValidateOtpViewModel(souc5, vouc2, ruuc, gatuc6, gcuc22, ckcuc3, clientPreferences43, sessionStore);

      // This follows the same send-and-validate pattern as case 64, for payment-on-delivery codes
      // over the checkout payment data source.
      case 66:
        final SendPaymentOnDeliveryVerificationCodeUseCase spodvcuc = new SendPaymentOnDeliveryVerificationCodeUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        final ValidatePaymentOnDeliveryVerificationCodeUseCase vpodvcuc = new ValidatePaymentOnDeliveryVerificationCodeUseCase(module.provideCheckoutPaymentDataSource(), module.appComponent.clientPreferences.get());
        return new ValidatePaymentOnDeliveryOtpViewModel(spodvcuc, vpodvcuc);

      // The landing page category and explore stories pairing combines the sources used separately
      // in cases 25 and 15.
      case 67:
        final GetLandingPageCategoryUseCase glpcuc2 = new GetLandingPageCategoryUseCase(module.provideHomeDataSource(), module.appComponent.clientPreferences.get());
        final GetExploreStoriesUseCase gesuc3 = FeatureModule.provideGetExploreStoriesUseCase(module);
        return new WebServiceComponentViewModel(glpcuc2, gesuc3);

      // Any index outside 0 to 67 ends here, and nothing is built before the throw. For caseIndex
      // 68, the AssertionError's message is "68", because the index is passed as the detail
      // object.
      default:
        throw new AssertionError(caseIndex);
    }
  }
}
