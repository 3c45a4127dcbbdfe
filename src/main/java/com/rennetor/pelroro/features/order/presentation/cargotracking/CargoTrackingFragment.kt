/*
 * Shows a carrier's name and code, read from the fragment arguments under the keys "carrierText"
 * and "carrierCode", and closes by popping the navigation back stack. The binding is created in
 * onCreateView, and onViewCreated, which runs after it, only reads it.
 */
package com.rennetor.pelroro.features.order.presentation.cargotracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.databinding.FragmentCargoTrackingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoTrackingFragment: Fragment() {

    private lateinit var binding: FragmentCargoTrackingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCargoTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key or missing arguments give null, which leaves the matching text view empty.
        val carrierText = arguments?.getString("carrierText")
        val carrierCode = arguments?.getString("carrierCode")

        binding.tvDeliveryCargoTitle.text = carrierText
        binding.tvDeliveryCargoCode.text = carrierCode

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

}
