/*
 * Reads typed navigation arguments and saved state out of Bundles, and typed serializable extras
 * out of Intents, one static method per key. Each Bundle method passes a fixed key and the
 * expected class to the class-typed getParcelable or getParcelableArrayList. Those calls give null
 * when the key is missing or holds another type, so every caller must handle null. Most methods
 * return Object or a raw ArrayList, so callers cast; only getVariantOptions returns its model
 * type. The keys are literal strings, so a writer using a different spelling leaves the matching
 * read null.
 */
package app.injection.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;
import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider;
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailRatingUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class FragmentArgumentReader {

    public static Object getInvoiceInformationPage(Bundle bundle) {
        return bundle.getParcelable("INVOICE_INFORMATION_PAGE_UI_MODEL",
                InvoiceInformationPageUiModel.class);
    }

    /**
     * The raw ArrayList holds OrderProductUiModel elements; a null list means the key is absent or
     * holds a different type.
     */
    public static ArrayList getReturnItems(Bundle bundle) {
        return bundle.getParcelableArrayList(
                "returnItems",
                OrderProductUiModel.class
        );
    }


    public static Object getRegisterUserRequest(Bundle bundle) {
        return bundle.getParcelable("registerUserRequestDto", RegisterUserRequestDto.class);
    }

    public static ArrayList getSortList(Bundle bundle) {
        return bundle.getParcelableArrayList(
                "arg_sort_list",
                SortUiModel.class
        );
    }

    public static Object getProductDetailRating(Bundle bundle) {
        return bundle.getParcelable("KEY_ARGUMENT_REVIEWS_RATING_UI_MODEL", ProductDetailRatingUiModel.class);
    }

    public static Object getDeeplinkUi(Bundle bundle) {
        return bundle.getParcelable("START_DEEPLINK_HOME_FRAGMENT", GetDeeplinkUiModel.class);
    }

    public static VariantOptionsUiModel getVariantOptions(Bundle bundle) {
        return bundle.getParcelable("arg_variant_options", VariantOptionsUiModel.class);
    }

    /**
     * The image and camera URIs use separate keys, so each method reads only its own value.
     */
    public static Object getImageUri(Bundle bundle) {
        return bundle.getParcelable("state.image_uri", Uri.class);
    }

    public static Object getCameraUri(Bundle bundle) {
        return bundle.getParcelable("state.camera_uri", Uri.class);
    }


    /**
     * The same model class is read from two keys; getTaggedInstagramPost reads the separate tagged
     * key.
     */
    public static Object getInstagramPost(Bundle bundle) {
        return bundle.getParcelable("instagramPost", InstagramPostUiModel.class);
    }

    public static Object getTaggedInstagramPost(Bundle bundle) {
        return bundle.getParcelable("instagramPostTagged", InstagramPostUiModel.class);
    }



    /**
     * The class-typed getSerializableExtra returns null when the extra is absent or of another
     * class. The result is typed Serializable, so callers cast it to the requested type.
     */
    public static Serializable getOutputFormatExtra(Intent intent) {
        return intent.getSerializableExtra(
                "extra.output_format",
                Bitmap.CompressFormat.class
        );
    }

    public static Serializable getImageProviderExtra(Intent intent) {
        return intent.getSerializableExtra(
                "extra.image_provider",
                ImageProvider.class
        );
    }

}
