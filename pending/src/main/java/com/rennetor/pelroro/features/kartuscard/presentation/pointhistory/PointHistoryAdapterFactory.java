package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory;

import app.pointhistory.adapter.LimitAdapter;
import app.pointhistory.adapter.PointAdapter;

/**
 * One class builds either history adapter, chosen by adapterType.
 */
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
      switch (this.adapterType) {
         case 0:
            return this.createPointAdapter();
         default:
            return this.createLimitAdapter();
      }
   }

   private PointAdapter createPointAdapter() {
      // The name and descriptor strings must stay in step with the fragment method they describe.
      // Renaming onClickPointHistory or onClickLimitHistory means updating them here.
      return new PointAdapter(this.fragment.getPreferences().getUserType(), new PointHistoryFragment$pointHistoryAdapter$2$1(1, this.fragment, PointHistoryFragment.class, "onClickPointHistory", "onClickPointHistory(Ljava/lang/String;)V", 0));
   }

   private LimitAdapter createLimitAdapter() {
      return new LimitAdapter(new PointHistoryFragment$limitHistoryAdapter$2$1(1, this.fragment, PointHistoryFragment.class, "onClickLimitHistory", "onClickLimitHistory(Ljava/lang/String;)V", 0));
   }
}
