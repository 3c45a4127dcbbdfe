/*
 * Shows a product's gallery images full screen in a swipeable pager that opens at the tapped
 * image. A zoom hint is hidden two seconds after creation, and the close button acts as back.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Adapter.ZoomProductImageAdapter;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityZoomImageProductBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;

public class ZoomImageProductActivity extends BaseActivity {

    ActivityZoomImageProductBinding binding;
    ArrayList<GalleryImagesModel> imageList;
    int position;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom_image_product);
        if (getIntent() != null) {
            // Missing extras leave imageList null and position at 0, and both are passed to the
            // adapter as they are.
            imageList = getIntent().getParcelableArrayListExtra("imageList");
            position = getIntent().getIntExtra("position", 0);
        }

        // The no-argument Handler posts to this thread's looper, so the hint is hidden on the UI
        // thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlInfoZooming.setVisibility(View.GONE);
            }
        }, 2000);

        ZoomProductImageAdapter zoomProductImageAdapter = new ZoomProductImageAdapter(this, imageList, position);
        binding.vpImages.setAdapter(zoomProductImageAdapter);
        // Selecting the page makes the pager open at the passed position rather than at the first
        // image.
        binding.vpImages.setCurrentItem(position);
        binding.btnCloseImage.setOnClickListener(view -> {
            onBackPressed();
        });
    }
}
