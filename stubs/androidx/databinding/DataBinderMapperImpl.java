// Stand-in for the mapper the Android build generates for data binding (DataBindingUtil looks it up
// by this name). The generated one adds the app's com.rennetor.pelroro.DataBinderMapperImpl, which
// waits in pending/ with the data-binding screens it names; until it builds, this maps the built
// layouts that are inflated through DataBindingUtil, by their root tag as the app's mapper does.
package androidx.databinding;

import android.view.View;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.FragmentCheckoutDeliveryBindingImpl;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static final class AppMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (layoutId == R.layout.fragment_checkout_delivery) {
                if ("layout/fragment_checkout_delivery_0".equals(tag)) {
                    return new FragmentCheckoutDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_delivery is invalid. Received: " + tag);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return "layout/fragment_checkout_delivery_0".equals(tag) ? R.layout.fragment_checkout_delivery : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
