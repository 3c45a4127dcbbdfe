/*
 * Shows one Instagram post passed through the intent, either a regular or a tagged one, with its
 * image and a two-column grid of linked products. getIntentValues reads whichever parcelable extra
 * is present, preferring the regular one, and onCreateFinished then calls the matching display
 * method. If neither extra is present, nothing is drawn. Both display methods hide the combine
 * section when the product list is null or empty.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Adapter.InstagramDetailCombineAdapter;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataModel;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataTaggedModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityInstagramDetailBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.squareup.picasso.Picasso;

public class InstagramDetailActivity extends BaseActivity {
    ActivityInstagramDetailBinding binding;
    NewDataModel instagramDataDetail;
    NewDataTaggedModel instagramDataTaggedDetail;
    InstagramDetailCombineAdapter instagramDetailCombineAdapter;
    /**
     * Never assigned in this class, so both adapters receive null as their click listener.
     */
    OnClickInterface onClickListener;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonInstagram.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram_detail);
        // The binding must exist before either display method writes into it.
        if (getIntent() != null)
            getIntentValues(getIntent());
        if (instagramDataDetail != null) {
            setDataToDisplay();
        } else if (instagramDataTaggedDetail != null) {
            setTaggedDataToDisplay();
        }
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    private void getIntentValues(Intent intent) {
        // The tagged extra is read only when the regular one is absent, so a regular post wins if
        // both are supplied.
        if (intent.getParcelableExtra("instagramDataDetail") != null) {
            instagramDataDetail = intent.getParcelableExtra("instagramDataDetail");
        } else if (intent.getParcelableExtra("instagramDataDetailTagged") != null) {
            instagramDataTaggedDetail = intent.getParcelableExtra("instagramDataDetailTagged");
        }
    }

    private void setDataToDisplay() {
        // Picasso loads asynchronously, so the indicator is hidden as soon as the request is
        // queued, not when the image arrives.
        showLoadingIndicator();
        Picasso.get()
                .load(instagramDataDetail.getDisplay_url_thumb())
                .into(binding.ivInstagramPhoto);
        hideLoadingIndicator();
        // A null or empty product list hides the combine section and leaves the grid without an
        // adapter.
        if (instagramDataDetail.getProduct() != null) {
            if (instagramDataDetail.getProduct().size() != 0) {
                binding.rvInstagramProductDetails.setLayoutManager(new GridLayoutManager(this, 2));
                instagramDetailCombineAdapter = new InstagramDetailCombineAdapter(this, instagramDataDetail.getProduct()
                        , onClickListener);
                binding.rvInstagramProductDetails.setAdapter(instagramDetailCombineAdapter);
            } else {
                binding.aptThisCombine.setVisibility(View.GONE);
            }
        } else {
            binding.aptThisCombine.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors setDataToDisplay for tagged posts, loading with Glide instead of Picasso. Loading is
     * asynchronous here too, so the indicator is hidden before the image appears.
     */
    private void setTaggedDataToDisplay() {
        showLoadingIndicator();
        Glide.with(this)
                .load(instagramDataTaggedDetail.getDisplay_url_thumb())
                .into(binding.ivInstagramPhoto);
        hideLoadingIndicator();
        if (instagramDataTaggedDetail.getProduct() != null) {
            if (instagramDataTaggedDetail.getProduct().size() != 0) {
                // Two products per row.
                binding.rvInstagramProductDetails.setLayoutManager(new GridLayoutManager(this, 2));
                instagramDetailCombineAdapter = new InstagramDetailCombineAdapter(this, instagramDataTaggedDetail.getProduct()
                        , onClickListener);
                binding.rvInstagramProductDetails.setAdapter(instagramDetailCombineAdapter);
            } else {
                binding.aptThisCombine.setVisibility(View.GONE);
            }
        } else {
            binding.aptThisCombine.setVisibility(View.GONE);
        }
    }
}
