/*
 * Shows a cargo title and code passed in the "cargoTitle" and "cargoCode" Intent extras, and
 * closes when the close button is tapped. It extends AppCompatActivity directly and inflates its
 * view binding itself.
 */
package com.rennetor.pelroro.ui.rma_screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rennetor.pelroro.databinding.ActivityCargoTrackingBinding;

public class CargoTrackingActivity extends AppCompatActivity {
    ActivityCargoTrackingBinding binding;
    String cargoTitle = "";
    String cargoCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCargoTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cargoTitle = getIntent().getStringExtra("cargoTitle");
        cargoCode = getIntent().getStringExtra("cargoCode");
        // A missing extra gives null, which TextView shows as empty text.
        binding.tvDeliveryCargoTitle.setText(cargoTitle);
        binding.tvDeliveryCargoCode.setText(cargoCode);
        binding.closeButton.setOnClickListener(v -> {
            // The default back behaviour finishes this activity.
            onBackPressed();
        });

    }
}
