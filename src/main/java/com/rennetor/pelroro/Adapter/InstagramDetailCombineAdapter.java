/*
 * Shows a list of products as rows with name, picture and price, and opens a product's detail
 * screen when its row is tapped. A tap first fetches the full product by SKU under a loading
 * dialog. A successful response with a body leads to navigation, an empty or unsuccessful one
 * opens an error dialog, and a network failure shows a toast. progressDialog and a counter are
 * shared across taps, so overlapping requests keep one dialog open until their hides balance the
 * shows.
 */
package com.rennetor.pelroro.Adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.InstagramProductModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstagramDetailCombineAdapter extends RecyclerView.Adapter<InstagramDetailCombineAdapter.ViewHolder> {
    Context context;
    List<InstagramProductModel> productModels;
    OnClickInterface listener;
    ProgressDialog progressDialog;
    /**
     * Counts show calls made while the dialog already exists. Two shows give one dialog and a
     * count of 1; the first hide lowers it to 0, and the second hide posts the delayed dismiss.
     */
    private int numOfLodingIndicators = 0;

    public InstagramDetailCombineAdapter(Context context, List<InstagramProductModel> productModels, OnClickInterface listener) {
        this.context = context;
        this.productModels = productModels;
        this.listener = listener;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView aptProductTitle = itemView.findViewById(R.id.aptProductTitle);
        TextView tvProductDescription = itemView.findViewById(R.id.tvProductDescription);
        TextView aptFirstPrice = itemView.findViewById(R.id.aptFirstPrice);
        TextView aptCertainPrice = itemView.findViewById(R.id.aptCertainPrice);
        TextView aptLastPrice = itemView.findViewById(R.id.aptLastPrice);
        ImageView ivProductImage = itemView.findViewById(R.id.ivProductImage);


        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public InstagramDetailCombineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_instagram_combine_detail, parent, false);
        return new InstagramDetailCombineAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InstagramDetailCombineAdapter.ViewHolder holder, int position) {
        // Empty text is set so a recycled row does not keep the previous product's name.
        if (Utils.isNotNullAndNotEmpty(productModels.get(position).getName())) {
            holder.aptProductTitle.setText(productModels.get(position).getName());
        } else {
            holder.aptProductTitle.setText("");
        }
        // The image is loaded only when the picture URL is non-empty.
        if (Utils.isNotNullAndNotEmpty(productModels.get(position).getPic())) {
            Picasso.get().load(productModels.get(position).getPic()).into(holder.ivProductImage);
        } else {
            // Cancelling the pending load and clearing the drawable keep a recycled row from
            // showing, or later receiving, another product's picture.
            Picasso.get().cancelRequest(holder.ivProductImage);
            holder.ivProductImage.setImageDrawable(null);
        }

        // When a discount price is present, equals is called on it, so a null getPrice() is safe here.
        if (Utils.isNotNullAndNotEmpty(productModels.get(position).getDiscount_price()) && !productModels.get(position).getDiscount_price().equals(productModels.get(position).getPrice())) {
            // " TL" is appended after styling, so the suffix keeps full size; the regular price is
            // struck through and the single-price view is emptied.
            holder.aptLastPrice.setText(TextUtils.concat(setSpannableString(productModels.get(position).getDiscount_price()), " TL"));
            holder.aptFirstPrice.setText(TextUtils.concat(setSpannableString(productModels.get(position).getPrice()), " TL"));
            holder.aptFirstPrice.setPaintFlags(holder.aptFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptCertainPrice.setText("");
        } else {
            // Without a differing discount only the single price shows; the other two views get
            // empty text rather than being hidden.
            holder.aptCertainPrice.setText(TextUtils.concat(setSpannableString(productModels.get(position).getPrice()), " TL"));
            holder.aptLastPrice.setText("");
            holder.aptFirstPrice.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            // Rows without a SKU ignore taps.
            if (Utils.isNotNullAndNotEmpty(productModels.get(position).getSku())) {
                showLoadingIndicator();
                // The stored user token is passed only when it is non-empty; otherwise the request
                // gets null.
                String token = MaviApplication.getClientPreferences().getUserToken() != null && !MaviApplication.getClientPreferences().getUserToken().isEmpty() ? MaviApplication.getClientPreferences().getUserToken() : null;

                Call<ProductModel> call = ((RestControllerFactory.getInstance()).getProductFactory()).getProduct(productModels.get(position).getSku(), "FULL", token);

                // Retrofit's enqueue runs the call off the main thread and, on Android, delivers
                // these callbacks on the main thread, so they can touch dialogs and views.
                call.enqueue(new Callback<ProductModel>() {
                    @Override
                    public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
                        ProductModel model = response.body();
                        // Each path hides the loading dialog to balance the show made before the
                        // call. The fetched body serves only as a check, because navigation passes
                        // the SKU and position rather than the model.
                        if (model != null && response.isSuccessful()) {
                            hideLoadingIndicator();
                            NavigationHelper.getInstance().startProductDetailActivity(context, productModels.get(position).getSku(), position);
                        } else {
                            hideLoadingIndicator();
                            showAlertDialog("Ürün Bulunamadı", "Aradığınız ürün bulunmamaktadır.");

                        }
                    }

                    @Override
                    public void onFailure(Call<ProductModel> call, Throwable t) {
                        hideLoadingIndicator();
                        Toast.makeText(context, context.getString(R.string.please_check_connection), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }

    /**
     * A null price is treated as empty. Everything from the first dot onward is drawn at 70%:
     * "149.90" has a whole part of length 3, so ".90" is shrunk.
     */
    private SpannableString setSpannableString(String price) {

        SpannableString ss;
        if (price == null) {
            price = "";
        }
        if (price.contains(".")) {
            String[] aPrice = price.split("\\.");
            int value = aPrice[0].length();
            ss = new SpannableString(price);
            ss.setSpan(new RelativeSizeSpan(0.7f), value, price.length(), 0); // set size for .xx
        } else {
            ss = new SpannableString(price);
        }
        return ss;
    }
    /**
     * Builds the error dialog from dialog_error; a null or empty title hides the title row, and
     * the close button cancels the dialog.
     */
    public void showAlertDialog(String title, String message) {
        final Dialog dg = new Dialog(context);
        dg.setContentView(R.layout.dialog_error);
        LinearLayout llCloseBtn = (LinearLayout) dg.findViewById(R.id.llCloseBtn);
        ApTextView textError = (ApTextView) dg.findViewById(R.id.textError);
        LinearLayout llTitle = dg.findViewById(R.id.llTitle);
        ApTextView titleText = dg.findViewById(R.id.titleText);

        textError.setText(message);
        if (Utils.isNotNullAndNotEmpty(title)) {
            llTitle.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        else
        {
            llTitle.setVisibility(View.GONE);
        }

        llCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dg.cancel();
            }
        });
        dg.show();
    }
    /**
     * The first call creates and shows a non-cancelable indeterminate dialog; further calls while
     * it exists only raise the counter. Any exception here is swallowed.
     */
    public void showLoadingIndicator() {
        try {
            Logger.debugLog("Showing Loading Indicator");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context, R.style.MyTheme);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progressbar_drawable));
                progressDialog.show();
            } else {
                numOfLodingIndicators++;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Each hide made while the counter is above zero undoes one extra show. At zero, a task posted
     * to the main thread runs after 100 ms and checks the counter again, so a show that arrives during the wait
     * keeps the dialog open.
     */
    public void hideLoadingIndicator() {
        Logger.debugLog("Hide Loading Indicator");
        if (numOfLodingIndicators == 0) {
            // Posting to the main looper runs the dismiss on the UI thread whatever thread calls
            // hide.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (numOfLodingIndicators == 0) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        } else {
                            numOfLodingIndicators--;
                        }
                    } catch (Exception ignore) {
                    }
                }
            }, 100);
        } else {
            numOfLodingIndicators--;
        }
    }
}
