/*
 * Turns product data into analytics values through three static helpers. One computes a coarse
 * size-availability level from variant items, one gives a percentage bucket string, and one builds
 * a gender, main and sub category path. The constructor only stores preferences and a context, and
 * none of the static methods reads them.
 */
package app.product;

import android.content.Context;

import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productlist.domain.StockUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel;

import kotlin.collections.CollectionsKt;

import app.di.ClientPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSizeUtils {

    public final ClientPreferences clientPreferences;
    public final Context context;

    public ProductSizeUtils(ClientPreferences clientPreferences, Context context) {
        Intrinsics.checkNotNullParameter(clientPreferences, "clientPreferences");
        this.clientPreferences = clientPreferences;
        this.context = context;
    }

    /**
     * Returns 0 for a null or empty list and otherwise 1, 2 or 3 from the ratio below. For
     * example, 1 size and 2 zero-stock variants gives 0.33, so 1. 2 sizes and 3 zero-stock
     * variants gives 0.4, so 2. 9 sizes and 1 zero-stock variant gives 0.9, so 3.
     */
    public static int getSizeAvailability(ArrayList arrayList) {
        HashSet set = new HashSet();
        if (arrayList == null || arrayList.isEmpty()) {
            return 0;
        }
        int outOfStockCount = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ArrayList<VariantOptionQualifierUiModel> variantOptionQualifiers = null;
            VariantOptionItemUiModel variantOptionItemUiModel = (VariantOptionItemUiModel) it.next();
            if (variantOptionItemUiModel != null) {
                variantOptionQualifiers = variantOptionItemUiModel.getVariantOptionQualifiers();
            }
            if (variantOptionQualifiers != null) {
                Iterator<VariantOptionQualifierUiModel> it2 = variantOptionQualifiers.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    VariantOptionQualifierUiModel next = it2.next();
                    // Only qualifiers named exactly "Size" count; null qualifiers and other names
                    // are skipped.
                    if ("Size".equals(next != null ? next.getName() : null)) {
                        String value = next.getValue();
                        // The set keeps each size value once and leaves out null values.
                        if (!CollectionsKt.contains(set, value) && value != null) {
                            set.add(value);
                        }
                    }
                }
            }
            // Starting at 0 means a null item or an item without stock counts as out of stock.
            Integer stockLevel = 0;
            StockUiModel stock = variantOptionItemUiModel != null ? variantOptionItemUiModel.getStock() : null;
            if (stock != null) {
                stockLevel = variantOptionItemUiModel.getStock().getStockLevel();
            }
            // A stock level returned as null is not counted.
            if (stockLevel != null && stockLevel.intValue() == 0) {
                outOfStockCount++;
            }
        }
        int size = set.size();
        // Share of distinct sizes among distinct sizes plus variants with zero stock.
        double d = (double) size / (outOfStockCount + size);
        // With no size values, d is 0 and the result is 1. With no sizes and no zero-stock
        // variants, 0/0 gives NaN, which fails both comparisons and yields 3.
        if (d < 0.4d) {
            return 1;
        }
        if (d >= 0.4d && d < 0.9d) {
            return 2;
        }
        return 3;
    }

    public static String percentBucket(double d) {
        // Maps 0 to 1, 1–24 to 2, 25–39 to 3, 40–59 to 4 and 60 or more to 5. Values in the gaps
        // or below zero, such as 24.5, 39.5 or -1, give -1.
        int i12 = d == 0.0d ? 1 : (1.0d <= d && d <= 24.0d) ? 2 : (25.0d <= d && d <= 39.0d) ? 3 : (40.0d <= d && d <= 59.0d) ? 4 : d >= 60.0d ? 5 : -1;
        return i12 != -1 ? String.valueOf(i12) : "";
    }

    /**
     * A null model gives an empty array, and each null part is skipped. For example, a missing
     * gender with main "A" and sub "B" yields ["A", "B"], always in the order gender, main, sub.
     */
    public static String[] getCategoryPath(AnalyticsUiModel analyticsUiModel) {
        ArrayList arrayList = new ArrayList();
        String subCategoryName = null;
        String genderName = analyticsUiModel != null ? analyticsUiModel.getGenderName() : null;
        if (genderName != null) {
            arrayList.add(genderName);
        }
        String mainCategoryName = analyticsUiModel != null ? analyticsUiModel.getMainCategoryName() : null;
        if (mainCategoryName != null) {
            arrayList.add(mainCategoryName);
        }
        if (analyticsUiModel != null) {
            subCategoryName = analyticsUiModel.getSubCategoryName();
        }
        if (subCategoryName != null) {
            arrayList.add(subCategoryName);
        }
        return (String[]) arrayList.toArray(new String[0]);
    }
}
