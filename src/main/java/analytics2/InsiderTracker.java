/*
 * Writes user attributes and the login identity to the current Insider user, drawing on product
 * analytics models and stored client preferences. Each setter runs its body in a try block. It
 * passes a fixed tag to logMessage on success, or the tag and the caught exception to logError, so
 * an Exception is never thrown back to the caller. The cart and favorite setters both build a fit
 * text from the first base option's selected variant qualifiers at positions 0 and 2. They handle
 * missing values differently.
 */
package analytics2;

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel;
import com.rennetor.pelroro.features.productdetail.domain.SelectedUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderIdentifiers;
import com.pelteno.insider.InsiderUser;

import app.di.ClientPreferences;

import kotlin.collections.CollectionsKt;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.product.ProductSizeUtils;

public final class InsiderTracker {

    /**
     * Source of the stored customer code read by setInsiderUserIdentifiers.
     */
    public final ClientPreferences clientPreferences;
    public final ProductSizeUtils analyticsUtils;

    public InsiderTracker(ClientPreferences clientPreferences, ProductSizeUtils analyticsUtils) {
        // Both dependencies are required, and checkNotNullParameter throws on a null argument
        // before any field is set.
        Intrinsics.checkNotNullParameter(clientPreferences, "clientPreferences");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.clientPreferences = clientPreferences;
        this.analyticsUtils = analyticsUtils;
    }

    public final void logMessage(String message) {
        this.analyticsUtils.getClass();
        // Rejects only a null message, while logError performs no null check on its message or
        // exception.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public final void logError(String message, Exception e) {
        this.analyticsUtils.getClass();
    }

    /** logMessage under the name the store finder calls it by. */
    public final void logMsg(String message) {
        logMessage(message);
    }

    /** logError under the name the store finder calls it by. */
    public final void logErr(String message, Exception e) {
        logError(message, e);
    }

    /** logMessage under the name the screens call it by. */
    public final void logSuccess(String message) {
        logMessage(message);
    }

    /** logError under the name the screens call it by. */
    public final void logFailure(String message, Exception e) {
        logError(message, e);
    }

    /**
     * A null model is ignored: nothing is written, and neither logMessage nor logError runs.
     */
    public final void setLastAddedToCartAttributes(AnalyticsUiModel analyticsUiModel) {
        if (analyticsUiModel == null) {
            return;
        }
        try {
            final String s = "";
            // Becomes the fit text only if every step of the chain below is non-null, and any null
            // along the way leaves it as the empty string.
            Object value = s;

            final ArrayList<BaseOptionUiModel> baseOptions = analyticsUiModel.getBaseOptions();
            if (baseOptions != null) {

                final BaseOptionUiModel baseOptionUiModel = CollectionsKt.firstOrNull(baseOptions);
                if (baseOptionUiModel != null) {

                    final SelectedUiModel selected = baseOptionUiModel.getSelected();
                    if (selected != null) {

                        final ArrayList<VariantOptionQualifierUiModel> variantOptionQualifiers = selected.getVariantOptionQualifiers();
                        if (variantOptionQualifiers != null) {

                            final List list = CollectionsKt.toList(variantOptionQualifiers);
                            if (list != null) {

                                // getOrNull returns null for a missing index, so a qualifier list
                                // shorter than three entries does not throw here.
                                final VariantOptionQualifierUiModel variantOptionQualifierUiModel = (VariantOptionQualifierUiModel) CollectionsKt.getOrNull(list, 0);
                                String value2;
                                if (variantOptionQualifierUiModel != null) {
                                    value2 = variantOptionQualifierUiModel.getValue();
                                } else {
                                    value2 = null;
                                }
                                if (value2 == null) {
                                    value2 = "";
                                }

                                final VariantOptionQualifierUiModel variantOptionQualifierUiModel2 = (VariantOptionQualifierUiModel) CollectionsKt.getOrNull(list, 2);
                                if (variantOptionQualifierUiModel2 != null) {
                                    value = variantOptionQualifierUiModel2.getValue();
                                }
                                if (value == null) {
                                    value = s;
                                }
                                // Join both values with "/" when both are present, else keep the one present
                                final String value3 = (String) value;
                                // Values "32" at index 0 and "34" at index 2 give "32/34", and
                                // either one alone gives just that value. The entry at index 1 is
                                // never read.
                                if (value2.length() > 0 && value3.length() > 0) {
                                    value = value2 + "/" + value3;
                                } else {
                                    value = value2.length() == 0 ? value3 : value2;
                                }
                            }
                        }
                    }
                }
            }

            final String s2 = (String) value;

            final ArrayList<MainCategoriesItemUiModel> mainCategories = analyticsUiModel.getMainCategories();

            if (mainCategories != null) {
                final MainCategoriesItemUiModel mainCategoriesItemUiModel = CollectionsKt.firstOrNull(mainCategories);
                if (mainCategoriesItemUiModel != null) {

                    final String name = mainCategoriesItemUiModel.getName();
                    // Both attributes are written only when the first main category has a non-null
                    // name that StringUtils.matches accepts against "Jean" with flag true.
                    // Otherwise nothing is sent, yet logMessage below still runs.
                    if (name != null && StringUtils.matches(name, "Jean", true)) {

                        final InsiderUser currentUser = Insider.Instance.getCurrentUser();
                        currentUser.setCustomAttributeWithString("last_added_to_cart", analyticsUiModel.getProductName());
                        currentUser.setCustomAttributeWithString("last_added_to_cart_fit", s2);
                    }
                }

            }
            logMessage("setUserAttributesLastAddedToCart");
        } catch (Exception e) {
            logError("setUserAttributesLastAddedToCart", e);
        }
    }

    /**
     * As in the cart setter, a null model returns without logging.
     */
    public final void setLastFavoritedAttributes(AnalyticsUiModel analyticsUiModel) {
        if (analyticsUiModel == null) {
            return;
        }
        try {
            String s = "";
            if (analyticsUiModel.getBaseOptions() != null) {

                // get(0) is used directly here, so an empty base option list throws
                // IndexOutOfBoundsException. The catch passes it to logError, and no attribute is
                // written.
                final BaseOptionUiModel baseOptionUiModel = analyticsUiModel.getBaseOptions().get(0);

                if (baseOptionUiModel.getSelected() != null) {

                    final SelectedUiModel selected = analyticsUiModel.getBaseOptions().get(0).getSelected();
                    ArrayList<VariantOptionQualifierUiModel> variantOptionQualifiers;
                    if (selected == null) {
                        variantOptionQualifiers = null;
                    } else {
                        variantOptionQualifiers = selected.getVariantOptionQualifiers();
                    }

                    if (variantOptionQualifiers != null) {
                        List list;

                        final SelectedUiModel selected2 = analyticsUiModel.getBaseOptions().get(0).getSelected();
                        if (selected2 == null) {
                            list = null;
                        } else {
                            variantOptionQualifiers = selected2.getVariantOptionQualifiers();
                            if (variantOptionQualifiers == null) {
                                list = null;
                            } else {
                                list = CollectionsKt.toList(variantOptionQualifiers);
                            }
                        }

                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }

                        // An empty qualifier list, or one replaced by EmptyList, also throws here
                        // and ends in logError without writing attributes.
                        final VariantOptionQualifierUiModel variantOptionQualifierUiModel = (VariantOptionQualifierUiModel) list.get(0);
                        Object value;
                        if (variantOptionQualifierUiModel == null) {
                            value = null;
                        } else {
                            value = variantOptionQualifierUiModel.getValue();
                        }
                        String s2;
                        if (value != null) {

                            final VariantOptionQualifierUiModel variantOptionQualifierUiModel2 = (VariantOptionQualifierUiModel) list.get(0);
                            if (variantOptionQualifierUiModel2 == null) {
                                value = null;
                            } else {
                                value = variantOptionQualifierUiModel2.getValue();
                            }
                            Intrinsics.checkNotNull(value);
                            // A non-null first value is kept with a trailing slash. The third
                            // value is appended only when the list has more than two entries and
                            // that value is non-null.
                            s2 = value + "/";
                        } else {
                            s2 = s;
                        }
                        s = s2;
                        // "32","x","34" give "32/34", and "32" with only two entries gives "32/".
                        // A null first value with "34" third gives "34".
                        if (list.size() > 2) {

                            String thirdValue;
                            if (list.get(2) == null) {
                                thirdValue = null;
                            } else {
                                thirdValue = ((VariantOptionQualifierUiModel) list.get(2)).getValue();
                            }
                            if (thirdValue != null) {

                                String value2;
                                final VariantOptionQualifierUiModel variantOptionQualifierUiModel3 = (VariantOptionQualifierUiModel) list.get(2);
                                if (variantOptionQualifierUiModel3 == null) {
                                    value2 = null;
                                } else {
                                    value2 = variantOptionQualifierUiModel3.getValue();
                                }
                                Intrinsics.checkNotNull(value2);
                                s = s2 + value2;
                            }
                        }
                    }

                }

            }

            final Insider instance = Insider.Instance;
            // Unlike the cart setter, these attributes are written for every category, with an
            // empty fit when the qualifier path found nothing.
            instance.getCurrentUser().setCustomAttributeWithString("last_favorited_product", analyticsUiModel.getProductName());
            instance.getCurrentUser().setCustomAttributeWithString("last_favorited_fit", s);

            logMessage("setUserAttributesLastAddedToFavorite");
        } catch (Exception e) {
            logError("setUserAttributesLastAddedToFavorite", e);
        }
    }

    public final void setInsiderUserIdentifiers() {
        try {
            final InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
            String customerCode;

            // A null or empty stored customer code leaves the identifiers without a user ID, yet
            // login below is still called with them.
            if (clientPreferences.prefs.getString("veriparkCustomerCodeForInsider", "") == null) {
                customerCode = "";
            } else {
                customerCode = clientPreferences.prefs.getString("veriparkCustomerCodeForInsider", "");
            }

            if (customerCode != null && customerCode.length() != 0) {
                insiderIdentifiers.addUserID(customerCode);
            }
            Insider.Instance.getCurrentUser().login(insiderIdentifiers);
            logMessage("setUserValues");
        } catch (Exception e) {
            logError("setUserValues", e);
        }
    }
}
