package app.ui.click2;

import androidx.camera.core.impl.DeferrableSurface;

import com.rennetor.pelroro.features.productdetail.data.dto.response.ReferenceDetailTabComponentUiModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util2.Logging;

import futures.PendingResult;

import session.CaptureSessionOwner;

import surface.ManagedSurface;

import tabs.TabSetupStrategy;

import tasks.AsyncTransform;
import tasks.ImmediateResult;
import tasks.TaskResults;

/**
 * Tab titler for the detail tabs, and a step that checks the surface list before a capture session
 * is opened.
 */
public final class TabConfigurator implements TabSetupStrategy, AsyncTransform {
    public final ArrayList items;

    /**
     * Items here must be ReferenceDetailTabComponentUiModel for setupTab.
     */
    public TabConfigurator(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public void setupTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        int defaultIndex = ProductDetailFragment.DEFAULT_INDEX;
        tab.setText(((ReferenceDetailTabComponentUiModel) this.items.get(position)).getTabTitle());
    }

    /**
     * Items here must be ManagedSurface, in the same order as the list passed to apply.
     */
    public TabConfigurator(CaptureSessionOwner owner, ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public PendingResult apply(Object obj) {
        PendingResult result;
        List list = (List) obj;
        // Debug trace of the surfaces about to be opened
        Objects.toString(list);
        Logging.debug("SyncCaptureSessionBase");
        // An empty list fails at once rather than opening a session with nothing.
        if (list.isEmpty()) {
            result = new ImmediateResult(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
        } else {
            if (list.contains(null)) {
                // The null's position is looked up in items, so both lists must line up index for
                // index.
                int indexOf = list.indexOf(null);
                ArrayList arrayList = this.items;
                result = new ImmediateResult(1, new DeferrableSurface.SurfaceClosedException((ManagedSurface) arrayList.get(indexOf), "Surface closed"));
            } else {
                result = TaskResults.completed(list);
            }
        }
        return result;
    }
}
