/*
 * Lazily supplies one of two history adapters for the fragment, chosen by adapterType; both pass a
 * tapped code to the fragment's openOrderOrInvoice.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory;

import app.pointhistory.adapter.LimitAdapter;
import app.pointhistory.adapter.PointAdapter;

public final class PointHistoryAdapterFactory implements kotlin.jvm.functions.Function0 {
   // 0 builds the point history adapter, any other value the limit history adapter.
   public final int adapterType;
   public final PointHistoryFragment fragment;

   public PointHistoryAdapterFactory(PointHistoryFragment fragment, int adapterType) {
      this.adapterType = adapterType;
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      // Each call builds a new adapter rather than returning a cached one.
      switch (this.adapterType) {
         case 0:
            return this.createPointAdapter();
         default:
            return this.createLimitAdapter();
      }
   }

   private PointAdapter createPointAdapter() {
      // A tapped row's reference number opens its order or invoice.
      return new PointAdapter(this.fragment.getPreferences().isSegmentOneCustomer(), code -> {
         this.fragment.openOrderOrInvoice((String) code);
         return kotlin.Unit.INSTANCE;
      });
   }

   private LimitAdapter createLimitAdapter() {
      // Unlike the point adapter, this one receives only the click callback.
      return new LimitAdapter(code -> {
         this.fragment.openOrderOrInvoice((String) code);
         return kotlin.Unit.INSTANCE;
      });
   }
}
