package app.di;

/**
 * One object implements all the listed feature injector interfaces plus ViewModelProviderTarget.
 * It keeps only the app-level and activity-scope components it is constructed with.
 */
public final class AppBindings implements about.AboutInjector, account.AccountInjector, activation.ActivationInjector, agreement.AgreementInjector, announcement.AnnouncementInjector, auth.AuthInjector, basket.BasketInjector, brand.BrandInjector, campaign.CampaignInjector, card.CardInjector, card.CardDialogInjector, card.CardSheetInjector, card.CardPageInjector, category.CategoryInjector, category.CategoryDialogInjector, checkout.CheckoutInjector, collection.CollectionInjector, comment.CommentInjector, contact.ContactInjector, coupon.CouponInjector, credit.CreditInjector, dashboard.DashboardInjector, delivery.DeliveryInjector, discount.DiscountInjector, earning.EarningInjector, event.EventInjector, explore.ExploreInjector, favorite.FavoriteInjector, feedback.FeedbackInjector, filter.FilterInjector, gift.GiftInjector, guest.GuestInjector, help.HelpInjector, history.HistoryInjector, home.HomeInjector, inbox.InboxInjector, inbox.InboxDialogInjector, invoice.InvoiceInjector, language.LanguageInjector, launch.LaunchInjector, level.LevelInjector, lookbook.LookbookInjector, login.LoginInjector, loyalty.LoyaltyInjector, main.MainInjector, map.MapInjector, membership.MembershipInjector, menu.MenuInjector, message.MessageInjector, notification.NotificationInjector, offer.OfferInjector, onboarding.OnboardingInjector, order.OrderInjector, otp.OtpInjector, password.PasswordInjector, payment.PaymentInjector, permission.PermissionInjector, personal.PersonalInjector, phone.PhoneInjector, pin.PinInjector, point.PointInjector, policy.PolicyInjector, preference.PreferenceInjector, privacy.PrivacyInjector, product.ProductInjector, promotion.PromotionInjector, purchase.PurchaseInjector, purchase.PurchaseDialogInjector, qrcode.QrCodeInjector, qrcode.QrCodeDialogInjector, qrcode.QrCodeSheetInjector, qrcode.QrCodePageInjector, rating.RatingInjector, receipt.ReceiptInjector, receipt.ReceiptDialogInjector, receipt.ReceiptSheetInjector, referral.ReferralInjector, referral.ReferralDialogInjector, register.RegisterInjector, com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoInjector, reset.ResetInjector, com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressInjector, returns.ReturnsInjector, review.ReviewInjector, reward.RewardInjector, search.SearchInjector, settings.SettingsInjector, share.ShareInjector, shipping.ShippingInjector, splash.SplashInjector, store.StoreInjector, survey.SurveyInjector, tier.TierInjector, transaction.TransactionInjector, update.UpdateInjector, verification.VerificationInjector, wallet.WalletInjector, di.component.ViewModelProviderTarget {
    public final AppComponent appComponent;
    public final ActivityScopeComponent activityScopeComponent;

    public AppBindings(AppComponent appComponent, SessionComponent sessionComponent, ActivityScopeComponent activityScopeComponent) {
        this.appComponent = appComponent;
        this.activityScopeComponent = activityScopeComponent;
    }


}
