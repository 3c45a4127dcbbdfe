/*
 * Shows a full-screen dialog for choosing a point-history period of 365, 180 or 30 days and
 * reports the choice through a callback. The caller passes in the current selection and the
 * callback. onCreateView inflates the layout and builds the binding. onViewCreated ticks the
 * matching mark and attaches FilterClickListener instances, which read and write selectedDays and
 * binding, and onStart sizes the window. The remaining code is Hilt support: onAttach builds a
 * context wrapper and fetches the fragment component once, getContext and onGetLayoutInflater hand
 * out that wrapper, and generatedComponent creates the component manager lazily under a lock.
 */
package pointhistory.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.databinding.DialogFragmentPointHistoryFilterBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StyleIds;

import app.util2.ViewFinder;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import pointhistory.ui.PointHistoryCallback;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.components.FragmentComponent;

public final class PointHistoryFilterDialog extends DialogFragment implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set by the first onAttach, so the component is fetched once even though both onAttach
     * overloads can run.
     */
    public boolean injected;
    /**
     * Built once by ensureContext and then reused by getContext; onAttach checks that any later
     * attach comes from the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * When set, lets getContext return the wrapper even after the base context is gone.
     */
    public boolean contextIsValid;
    /**
     * Null until onCreateView succeeds; every later use checks it and throws if it is still null.
     */
    public DialogFragmentPointHistoryFilterBinding binding;
    /**
     * Shared with FilterClickListener, which overwrites it on each period tap; values other than
     * 365, 180 and 30 tick no mark in onViewCreated.
     */
    public Integer selectedDays;
    /**
     * Must be non-null by the time apply or close is tapped, because FilterClickListener invokes
     * it directly.
     */
    public final PointHistoryCallback filterCallback;

    /**
     * The caller's current selection is used by onViewCreated to tick the matching option when the view is
     * created.
     */
    public PointHistoryFilterDialog(Integer selectedDays, PointHistoryCallback filterCallback) {
        // The lock exists before any callback can reach generatedComponent.
        this.componentLock = new Object();
        this.injected = false;
        this.selectedDays = selectedDays;
        this.filterCallback = filterCallback;
    }

    /**
     * Used by the system when it re-creates the dialog. The selection and callback are not kept,
     * so onCreate closes the re-created dialog.
     */
    public PointHistoryFilterDialog() {
        this(null, null);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapperVal = this.componentContext;
        // Fails with the message shown if the wrapper was already built for a different activity,
        // since the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapperVal == null || FragmentComponentManager.findActivity(contextWrapperVal) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before the component is requested below.
        this.ensureContext();
        // Both onAttach overloads reach this point; the flag makes the injection step run only once.
        // The cast throws if the component does not implement FragmentComponent.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the same-activity check.
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog itself is created.
        setStyle(1, StyleIds.DialogThemeDark);
        // Dismissing here keeps a dialog without a callback from ever reaching apply or close.
        if (this.filterCallback == null) {
            this.dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so inflate returns the layout root itself, which becomes the
        // binding's root.
        View view = inflater.inflate(LayoutIds.dialog_fragment_point_history_filter, container, false);

        View viewCachedView;
        ConstraintLayout rootView;
        DialogFragmentPointHistoryFilterBinding viewDialogFragmentPointHistoryFilterBinding;
        // Each required view is looked up in turn, and i holds the id of the latest lookup, so on
        // failure it names the first missing view. Example: if cl30Day is absent, i equals
        // ResourceIds.cl30Day when the exception is built.
        int i = ResourceIds.cl1Year;
        ConstraintLayout cl1Year = (ConstraintLayout) ViewFinder.find(i, view);

        if (cl1Year != null) {
            i = ResourceIds.cl30Day;
            ConstraintLayout cl30Day = (ConstraintLayout) ViewFinder.find(i, view);

            if (cl30Day != null) {
                i = ResourceIds.cl6Month;
                ConstraintLayout cl6Month = (ConstraintLayout) ViewFinder.find(i, view);

                if (cl6Month != null) {
                    i = ResourceIds.iv1Year;
                    ImageView iv1Year = (ImageView) ViewFinder.find(i, view);

                    if (iv1Year != null) {
                        i = ResourceIds.iv30day;
                        ImageView iv30day = (ImageView) ViewFinder.find(i, view);

                        if (iv30day != null) {
                            i = ResourceIds.iv6Month;
                            ImageView iv6Month = (ImageView) ViewFinder.find(i, view);

                            if (iv6Month != null) {
                                i = ResourceIds.ivClose;
                                ImageView ivClose = (ImageView) ViewFinder.find(i, view);

                                if (ivClose != null) {
                                    i =  ResourceIds.rlApplyFilterBtn;
                                    RelativeLayout rlApplyFilterBtn = (RelativeLayout) ViewFinder.find(i, view);

                                    if (rlApplyFilterBtn != null) {
                                        i = ResourceIds.tv1Month;
                                        // The four text views are only checked for presence; the
                                        // binding does not keep them.
                                        viewCachedView = ViewFinder.find(i, view);

                                        if (viewCachedView != null) {
                                            i = ResourceIds.tv1Year;
                                            viewCachedView = ViewFinder.find(i, view);

                                            if (viewCachedView != null) {
                                                i = ResourceIds.tv30day;
                                                viewCachedView = ViewFinder.find(i, view);

                                                if (viewCachedView != null) {
                                                    i = ResourceIds.tvTitle;
                                                    viewCachedView = ViewFinder.find(i, view);

                                                    if (viewCachedView != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        rootView = (ConstraintLayout) view;
                                                        viewDialogFragmentPointHistoryFilterBinding = new DialogFragmentPointHistoryFilterBinding(rootView,
                                                                cl1Year,
                                                                cl30Day,
                                                                cl6Month,
                                                                iv1Year,
                                                                iv30day,
                                                                iv6Month,
                                                                ivClose,
                                                                rlApplyFilterBtn);
                                                        // Stored before returning, so that onViewCreated and
                                                        // the listeners can reach the views.
                                                        this.binding = viewDialogFragmentPointHistoryFilterBinding;
                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                        return rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the missing id into its resource name for the message; this line
        // is reached only after the first null lookup.
        String id = view.getResources().getResourceName(i);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(id));
        throw exception;
    }

    /**
     * Runs after onCreateView, so binding is set; it first marks the incoming selection, then
     * attaches the five listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // binding is set in onCreateView before this runs; the uninitialized-property branches only matter if
        // that order breaks.
        Integer selectedDays = this.selectedDays;
        DialogFragmentPointHistoryFilterBinding binding;

        // Mark the currently selected period, if any.
        if (selectedDays != null) {
            int _int = selectedDays.intValue();
            Object obj;
            // Each match shows its own mark and hides the other two, the same pattern a period tap
            // uses in FilterClickListener.
            if (_int == 365) {
                binding = this.binding;
                ImageView imageView;
                if (binding != null) {
                    imageView = binding.iv1Year;
                    obj = imageView;
                    ViewExtensionsKt.show((View) obj);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding = this.binding;
                if (binding != null) {
                    imageView = binding.iv6Month;
                    obj = imageView;
                    ViewExtensionsKt.makeInvisible((View) obj);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding = this.binding;
                if (binding != null) {
                    imageView = binding.iv30day;
                    obj = imageView;
                    ViewExtensionsKt.makeInvisible((View) obj);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            } else {
                _int = selectedDays.intValue();
                ImageView imageView;
                if (_int == 180) {
                    binding = this.binding;
                    if (binding != null) {
                        imageView = binding.iv1Year;
                        obj = imageView;
                        ViewExtensionsKt.makeInvisible((View) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = this.binding;
                    if (binding != null) {
                        imageView = binding.iv6Month;
                        obj = imageView;
                        ViewExtensionsKt.show((View) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = this.binding;
                    if (binding != null) {
                        imageView = binding.iv30day;
                        obj = imageView;
                        ViewExtensionsKt.makeInvisible((View) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                } else {
                    _int = selectedDays.intValue();
                    if (_int == 30) {
                        binding = this.binding;
                        if (binding != null) {
                            imageView = binding.iv1Year;
                            obj = imageView;
                            ViewExtensionsKt.makeInvisible((View) obj);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding = this.binding;
                        if (binding != null) {
                            imageView = binding.iv6Month;
                            obj = imageView;
                            ViewExtensionsKt.makeInvisible((View) obj);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding = this.binding;
                        if (binding != null) {
                            imageView = binding.iv30day;
                            obj = imageView;
                            ViewExtensionsKt.show((View) obj);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        } else {
            ImageView imageView;
            binding = this.binding;
            if (binding != null) {
                imageView = binding.iv1Year;
                ViewExtensionsKt.makeInvisible(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding = this.binding;
            if (binding != null) {
                imageView = binding.iv6Month;
                ViewExtensionsKt.makeInvisible(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding = this.binding;
            if (binding != null) {
                imageView = binding.iv30day;
                ViewExtensionsKt.makeInvisible(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        binding = this.binding;

        ConstraintLayout layout;
        if (binding != null) {
            layout = binding.cl1Year;
            // Listener indices: 0 for the 1-year row, 1 for the 6-month row, 2 for the 30-day row,
            // 3 for the apply button and 4 for the close icon.
            layout.setOnClickListener(new FilterClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding = this.binding;
        if (binding != null) {
            layout = binding.cl6Month;
            layout.setOnClickListener(new FilterClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding = this.binding;
        if (binding != null) {
            layout = binding.cl30Day;
            layout.setOnClickListener(new FilterClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding = this.binding;
        if (binding != null) {
            binding.rlApplyFilterBtn.setOnClickListener(new FilterClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding = this.binding;
        if (binding != null) {
            binding.ivClose.setOnClickListener(new FilterClickListener(this, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    // Stretches the dialog window over the whole screen.
    @Override
    public final void onStart() {
        Dialog dialog;
        Window window;
        View decorView;
        // Each step rereads getDialog() and checks the dialog, window and decor view for null, so nothing
        // runs when no dialog window exists.
        super.onStart();
        dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(256);
                }
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(1024);
            }
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt, so ViewModels requested from this fragment are
        // created through Hilt's factory.
        ViewModelProvider.Factory defaultViewModelFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once a manager exists, and the
        // second read inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Every call delegates to the single manager's generatedComponent.
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper is built only once. contextIsValid records the result of FragmentGetContextFix.isFragmentGetContextFixDisabled
     * on the base context at that moment.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            // super.getContext() is used here rather than this class's override, because that
            // override calls back into ensureContext.
            Context context = super.getContext();

            // The first attach builds the wrapper from the host context; later calls find it
            // non-null and change nothing.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextIsValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = null;
        // Returns null when the base context is null and contextIsValid is false, as when the
        // fragment is not attached; otherwise it returns the wrapper, building it now if needed.
        if (super.getContext() != null || this.contextIsValid) {
            this.ensureContext();
            context = this.componentContext;
        }

        return context;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a ContextWrapper tied to this fragment
        // instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
