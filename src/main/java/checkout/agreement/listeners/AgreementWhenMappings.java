package checkout.agreement.listeners;

/**
 * The case numbers of CheckoutAgreementCollector's result-type switches, by MasterPassResultType
 * ordinal: SUCCESS is case 1, ON_VERIFY case 2.
 */
final class AgreementWhenMappings {
    static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutAgreement$presentation$CheckoutAgreementViewModel$PageEvent = {1, 2};

    private AgreementWhenMappings() {
    }
}
