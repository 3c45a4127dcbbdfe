/*
 * Serves two unrelated callbacks over one stored list. As a TabLayoutMediator strategy it titles
 * each tab from the list entry at the tab's position. As a futures AsyncFunction it checks the
 * surfaces resolved for a camera capture session. Which role an instance can fill depends on what
 * its list holds, which the constructor used decides.
 */
package app.ui.click2;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;

import com.rennetor.pelroro.features.productdetail.data.dto.response.ReferenceDetailTabComponentUiModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, AsyncFunction {
    public final ArrayList items;

    /**
     * Items here must be ReferenceDetailTabComponentUiModel for onConfigureTab.
     */
    public TabConfigurator(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        int defaultIndex = ProductDetailFragment.DEFAULT_INDEX;
        // The position indexes items directly, so items needs at least as many entries as the tab
        // layout has tabs.
        tab.setText(((ReferenceDetailTabComponentUiModel) this.items.get(position)).getTabTitle());
    }

    /**
     * Items here must be DeferrableSurface, in the same order as the list passed to apply.
     */
    public TabConfigurator(SynchronizedCaptureSession owner, ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        ListenableFuture result;
        List list = (List) obj;
        // Debug trace of the surfaces about to be opened
        Objects.toString(list);
        Logger.d("SyncCaptureSessionBase", Objects.toString(list));
        // An empty list fails the returned future at once instead of passing the list on.
        if (list.isEmpty()) {
            result = Futures.immediateFailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
        } else {
            if (list.contains(null)) {
                // The first null marks the closed surface: for [a, null, c], index 1 is taken and
                // items.get(1) is reported in the exception.
                int indexOf = list.indexOf(null);
                ArrayList arrayList = this.items;
                result = Futures.immediateFailedFuture(new DeferrableSurface.SurfaceClosedException("Surface closed", (DeferrableSurface) arrayList.get(indexOf)));
            } else {
                result = Futures.immediateFuture(list);
            }
        }
        return result;
    }
}
