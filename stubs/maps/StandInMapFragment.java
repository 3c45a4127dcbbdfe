// Stand-in for the Maps SDK's map view (com.google.android.gms.maps.SupportMapFragment, served
// play-services-maps 18.0.2) where Google Play services can't draw a map, as under Robolectric:
// the map is a plain list of its markers' titles, and a tap on one is a tap on that marker's
// info window. Where Play services are there, the SDK's own map runs.
package maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Falls back to a scrolling column of marker titles when MapsInitializer reports Play services
 * unavailable, answering getMapAsync with a GoogleMap backed by a reflection proxy instead of the
 * SDK's map; otherwise both overrides defer to SupportMapFragment.
 */
public class StandInMapFragment extends SupportMapFragment {
    private Boolean standIn;
    private LinearLayout markersView;
    private GoogleMap map;
    private zzad infoWindowClick;
    private boolean myLocationEnabled;
    /** The last camera target or update the map was moved to. */
    public Object camera;

    private boolean standIn() {
        if (standIn == null) {
            standIn = MapsInitializer.initialize(requireContext().getApplicationContext()) != ConnectionResult.SUCCESS;
        }
        return standIn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!standIn()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        markersView = new LinearLayout(inflater.getContext());
        markersView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(markersView);
        return scroll;
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (!standIn()) {
            super.getMapAsync(callback);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) {
                callback.onMapReady(map());
            }
        });
    }

    private GoogleMap map() {
        if (map == null) {
            // Camera updates become wrappers around the first argument, or the method name when
            // there is none, so moveCamera only stores that value in camera rather than moving
            // anything.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class,
                    (method, args) -> ObjectWrapper.wrap(args == null || args.length == 0 ? method.getName() : args[0])));
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));
        }
        return map;
    }

    private Object onMap(Method method, Object[] args) {
        switch (method.getName()) {
            case "addMarker":
                return addMarker((MarkerOptions) args[0]);
            case "clear":
                if (markersView != null) {
                    markersView.removeAllViews();
                }
                return null;
            case "setOnInfoWindowClickListener":
                infoWindowClick = (zzad) args[0];
                return null;
            case "setMyLocationEnabled":
                myLocationEnabled = (Boolean) args[0];
                return null;
            case "isMyLocationEnabled":
                return myLocationEnabled;
            case "moveCamera":
            case "animateCamera":
                camera = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return null;
            // Any other map call does nothing and returns false, zero or null for its return type,
            // unlike the SDK's map.
            default:
                return none(method);
        }
    }

    /** A marker keeps its options and tag (the SDK's marker interface, by its 18.0.2 names). */
    private zzx addMarker(MarkerOptions options) {
        Object[] tag = new Object[1];
        zzx[] marker = new zzx[1];
        TextView row = new TextView(requireContext());
        marker[0] = proxy(zzx.class, (method, args) -> {
            switch (method.getName()) {
                case "zzx": // setTag
                    tag[0] = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "zzh": // getTag
                    return ObjectWrapper.wrap(tag[0]);
                case "zzi": // getPosition
                    return options.getPosition();
                case "zzl": // getTitle
                    return options.getTitle();
                case "zzC": // equals
                    return args[0] == marker[0];
                case "zzg": // hashCode
                    return System.identityHashCode(row);
                case "zzn": // remove
                    ((ViewGroup) row.getParent()).removeView(row);
                    return null;
                default:
                    return none(method);
            }
        });
        row.setText(options.getTitle());
        row.setPadding(24, 24, 24, 24);
        // A tap on a row stands in for a tap on the marker's info window; with no listener set,
        // nothing happens.
        row.setOnClickListener(v -> {
            if (infoWindowClick != null) {
                try {
                    infoWindowClick.zzb(marker[0]);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        if (markersView != null) {
            markersView.addView(row);
        }
        return marker[0];
    }

    private interface Answer {
        Object handle(Method method, Object[] args) throws Throwable;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Object.class) {
                        return self == args[0];
                    }
                    break;
                case "hashCode":
                    if (method.getParameterCount() == 0) {
                        return System.identityHashCode(self);
                    }
                    break;
                case "toString":
                    if (method.getParameterCount() == 0) {
                        return type.getSimpleName() + " stand-in";
                    }
                    break;
                case "asBinder":
                    return null;
                default:
                    break;
            }
            return handler.handle(method, args);
        });
    }

    private static Object none(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
