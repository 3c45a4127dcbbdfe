package app.util2;

import kotlin.jvm.internal.FunctionBase;
import com.rennetor.pelroro.common.analytics.model.AnalyticsSmartRecoDataModal;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal;

public abstract class SmartRecoAnalytics
{
    public static final AnalyticsSmartRecoDataModal toAnalyticsModel(SmartRecoDataModal smartRecoDataModal, int cardPosition)
    {

        // Arguments are positional and must follow the constructor's parameter order. Swapping two
        // getters of the same type would compile and silently mismatch the fields. cardPosition
        // comes from the caller, not from the source model.
        return new AnalyticsSmartRecoDataModal(
                smartRecoDataModal.getImageUrl(),
                smartRecoDataModal.getName(),
                smartRecoDataModal.getItemId(),
                smartRecoDataModal.getUrl(),
                smartRecoDataModal.getInStock(),
                smartRecoDataModal.getPrice(),
                smartRecoDataModal.getLocale(),
                smartRecoDataModal.getProductAttributes(),
                smartRecoDataModal.getCategory(),
                smartRecoDataModal.getDiscount(),
                smartRecoDataModal.getOriginalPrice(),
                smartRecoDataModal.getInList(),
                cardPosition
        );
    }

    /**
     * Checks whether the provided {@code Callable2} matches the {@code arguments} provided.
     * Throws {@code IllegalArgumentException} if the number of arguments does not match the expected count.
     *
     * @param callable   The {@code Callable2} expected to receive the arguments.
     * @param arguments The arguments to be checked.
     * @throws IllegalArgumentException If the number of provided arguments doesn't match the expected count for the {@code Callable2}.
     */
    public static void checkArgumentCount(final FunctionBase<?> callable, final Object[] arguments)
    {
        // An empty array passes only when the arity is 0. A null array throws NullPointerException
        // before any count check.
        if(callable.getArity() != arguments.length)
        {
            throw new IllegalArgumentException("Callable expects " + (callable.getArity()) + " arguments, but " + (arguments.length) + " were provided.");
        }
    }
}
