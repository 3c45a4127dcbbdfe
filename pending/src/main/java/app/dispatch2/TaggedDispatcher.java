/*
 * Routes many unrelated callbacks (window insets, camera frames, activity and permission results,
 * tab setup, task outcomes, IME content commits) through one class. Each instance pairs an integer
 * kind with a target object. Every callback method casts the target to the type that callback
 * needs. Methods with a switch pick a branch by kind, and any kind not matched falls into that
 * method's default branch. The creator must therefore pair each kind with a target of the type its
 * branch casts to, or the cast fails at call time.
 */
package app.dispatch2;

import analytics.AnalyticsTracker;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.camera.core.ImageCaptureException;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.w0_2;

import app.analytics.CallbackAdapter;
import app.binding.CategoryListBinding;
import app.camera.CrashReportSender;
import app.core.MapManager;
import app.di.RootDetector;
import app.dispatch.SwitchRunnable;
import app.pelroro.core.TaskResults;
import app.pelroro.core.ThreadChecks;
import app.membership.ui.MembershipLoginHandler;
import app.payment.DispatchLambda;
import app.res.StringResources;
import app.ui.kartuscamera.PelroroCameraAction;
import app.util.AnalyticsExecutors;
import app.util.CommonUtils;
import app.util2.PelroroTextUtils;
import app.util2.MessageUtils;
import app.util2.SampleGridHelper;

import callbacks.ActivityResultHandler;

import cameraconfig.CameraPreset;

import cameracore.ImageFrame;
import cameracore.ImageQueueReader;

import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageSource;

import capture.CaptureRequest;
import capture.CaptureTracker;
import capture.PendingCapture;

import collections.CollectionUtils;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.a0_2;
import com.google.firebase.messaging.g0_2;
import com.google.firebase.messaging.h_2;
import com.google.gson.internal.i_2;
import com.rennetor.pelroro.common.helper.SwitchCallback;
import com.rennetor.pelroro.features.authentication.presentation.AuthenticationFragment;
import com.rennetor.pelroro.features.categories.presentation.search.SearchFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.CameraProviderListener;
import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.presentation.ProfileUpdateSuccessListener;

import contentinfo.ContentInfoWrapper;

import crash.ReportWithSession;
import crash.TaskSupplier;

import executors.MainExecutors;

import functions.NullaryFunction;

import futures.CompleterResolver;

import graphics.InsetValues;

import inputcontent.CommitContentListener;

import insets.InsetsEntry;
import insets.InsetsObserver;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

import listenable.ListenableResult;

import zalleza.ZalleZaStateObserver;
import zalleza.PermissionCallback;

import platformcontent.PlatformContentBuilder;

import reflect.ConstructorDescriber;

import requests.RequestCompletionTracker;

import tabs.TabConfigurer;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import viewcompat.ContentBuilder;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewContentReceivers;
import viewcompat.WindowInsetsWrapper;

public final class TaggedDispatcher
    implements ActivityResultHandler,
        FragmentResultListener,
        CompleterResolver,
        TaskContinuation,
        SuccessListener,
        CommitContentListener,
        a0_2,
        CompleteListener,
        i_2,
        FailureListener,
        TabConfigurer,
        ImageAvailableListener,
        InsetsListener {
  /**
   * Selects the branch inside the switching callbacks. Values such as 1, 4 or 21 are matched by
   * exact equality, and everything else reaches each method's default branch.
   */
  public final int kind;
  /**
   * The object every callback acts on. It is stored untyped and cast per branch, so its real type
   * is fixed only by how the instance is built.
   */
  public final Object target;

  public TaggedDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
    InsetsObserver observer = (InsetsObserver) this.target;
    ArrayList entries = observer.entries;
    InsetsImpl impl = windowInsets.impl;
    InsetValues insetsCompat = InsetValues.max(impl.getInsets(519), impl.getInsets(64));
    InsetValues max =
        InsetValues.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
    if (!insetsCompat.equals(observer.systemInsets) || !max.equals(observer.stableInsets)) {
      observer.systemInsets = insetsCompat;
      observer.stableInsets = max;
      // Walks the observer's entries from last to first.
      for (int i = entries.size() - 1; i >= 0; i--) {
        ArrayList listeners = ((InsetsEntry) entries.get(i)).listeners;
        int last = listeners.size() - 1;
        if (last >= 0) {
          throw CommonUtils.classCastFailure(last, listeners);
        }
      }
    }
    return windowInsets;
  }

  @Override
  public final boolean a(View it) {
    BottomSheetDragHandleView view = (BottomSheetDragHandleView) this.target;
    int i = BottomSheetDragHandleView.m;
    return view.c();
  }

  @Override
  public final void onImageAvailable(ImageSource image) {
    switch (this.kind) {
      case 21:
        {
          ImageQueueReader reader = (ImageQueueReader) this.target;
          synchronized (reader.lock) {
            // The pending count is raised under the reader's lock before the image is read, so the
            // increment is guarded by the same lock other code uses for that count.
            reader.pendingCount++;
          }
          reader.readFrom(image);
          return;
        }
      default:
        {
          // Hands the latest image on, or fails the pending capture when none can be acquired
          w0_2 pipeline = (w0_2) this.target;
          int retrying = 0;
          try {
            ImageFrame frame = image.acquireLatestImage();
            if (frame != null) {
              pipeline.C(frame);
            } else {
              PendingCapture pending = (PendingCapture) pipeline.a;
              if (pending != null) {
                // The request id is read first and checked again after the main-thread assertion,
                // so the failure applies only if the same capture is still pending.
                int requestId = pending.requestId;
                ImageCaptureException exception =
                    new ImageCaptureException("Failed to acquire latest image", null);
                ThreadChecks.checkMainThread();
                PendingCapture current = (PendingCapture) pipeline.a;
                if (current != null && current.requestId == requestId) {
                  CaptureTracker tracker = current.tracker;
                  CaptureRequest request = tracker.request;
                  ThreadChecks.checkMainThread();
                  if (!tracker.aborted) {
                    ThreadChecks.checkMainThread();
                    // Uses up one retry when any remain. For example, remainingRetries 2 becomes 1
                    // with willRetry 1, and only the retry handler hears about it. At 0 nothing is
                    // decremented, and the error is posted to the request's callback executor
                    // instead.
                    int remaining = request.remainingRetries;
                    int willRetry;
                    if (remaining > 0) {
                      request.remainingRetries = remaining - 1;
                      willRetry = 1;
                    } else {
                      willRetry = 0;
                    }
                    if (willRetry == 0) {
                      ThreadChecks.checkMainThread();
                      request.callbackExecutor.execute(new SwitchRunnable(23, request, exception));
                    }
                    // The tracker is finished and its completion failed before any retry is
                    // started. A retry therefore never overlaps a still-open attempt for the same
                    // tracker.
                    tracker.finish();
                    tracker.completion.setException(exception);
                    if (willRetry != 0) {
                      tracker.retryHandler.retry(request);
                    }
                  }
                }
              }
            }
          } catch (IllegalStateException e) {
            // Repeats the null-image failure path, but keeps the thrown exception as the cause.
            // Here the retry flag is the shared local declared before the try.
            PendingCapture pending = (PendingCapture) pipeline.a;
            if (pending != null) {
              int requestId = pending.requestId;
              ImageCaptureException exception =
                  new ImageCaptureException("Failed to acquire latest image", e);
              ThreadChecks.checkMainThread();
              PendingCapture current = (PendingCapture) pipeline.a;
              if (current != null && current.requestId == requestId) {
                CaptureTracker tracker = current.tracker;
                CaptureRequest request = tracker.request;
                ThreadChecks.checkMainThread();
                if (!tracker.aborted) {
                  ThreadChecks.checkMainThread();
                  int remaining = request.remainingRetries;
                  if (remaining > 0) {
                    request.remainingRetries = remaining - 1;
                    retrying = 1;
                  }
                  if (retrying == 0) {
                    ThreadChecks.checkMainThread();
                    request.callbackExecutor.execute(new SwitchRunnable(23, request, exception));
                  }
                  tracker.finish();
                  tracker.completion.setException(exception);
                  if (retrying != 0) {
                    tracker.retryHandler.retry(request);
                  }
                }
              }
            }
          }
          return;
        }
    }
  }

  @Override
  public final void onResult(Object objResult) {
    // Each branch casts the result differently. Kind 1 expects a Boolean, kind 7 expects an
    // ActivityResult, and the default expects a Boolean permission answer.
    Object target = this.target;
    switch (this.kind) {
      case 1:
        {
          AnalyticsExecutors executors = (AnalyticsExecutors) target;
          // A granted permission runs the granted callback and a refusal runs the denied one.
          // Either callback may be null, in which case nothing happens.
          if ((Boolean) objResult) {
            PermissionCallback onGranted = (PermissionCallback) executors.onGranted;
            if (onGranted != null) {
              onGranted.invoke();
            }
          } else {
            PermissionCallback onDenied = (PermissionCallback) executors.onDenied;
            if (onDenied != null) {
              onDenied.invoke();
            }
          }
          return;
        }
      case 7:
        {
          SearchFragment fragment = (SearchFragment) target;
          ActivityResult activityResult = (ActivityResult) objResult;
          int i = SearchFragment.INITIAL_FLAG;
          // -1 is Activity.RESULT_OK. A successful result with no data or no recognized text does
          // nothing, and any other result code shows the failure message.
          if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            ArrayList<String> stringArrayListExtra;
            String k;
            if (data != null
                && (stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS"))
                    != null) {
              // Only the first recognized phrase is used. It is set as the query with submit true,
              // so the search runs immediately.
              k = (String) CollectionUtils.firstOrNull(stringArrayListExtra);
            } else {
              k = null;
            }
            if (k != null) {
              ((SearchView) ((CategoryListBinding) fragment.getBinding()).searchBar.searchView)
                  .setQuery(k, true);
            }
          } else {
            String message = fragment.B(StringResources.voice_recognition_failed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            MessageUtils.showMessage(fragment, message);
          }
          return;
        }
      default:
        {
          PelroroCameraFragment fragment = (PelroroCameraFragment) target;
          Boolean it = (Boolean) objResult;
          int i2 = PelroroCameraFragment.INITIAL_FLAG;
          boolean showRationale = fragment.n0("android.permission.CAMERA");
          // The settings dialog appears only when the permission was refused and the fragment
          // check on the camera permission string returns false. A grant, or a refusal where that
          // check returns true, goes on to load the camera provider.
          if (!it && !showRationale) {
            RootDetector detectorB = new RootDetector(fragment.i0(), 0);
            String title = fragment.B(StringResources.pelroro_camera_permission_is_required);
            String message = fragment.B(StringResources.pelroro_update_your_settings);
            String negative = fragment.B(StringResources.cancel);
            String positive = fragment.B(StringResources.pelroro_settings);
            PelroroCameraAction invoke = new PelroroCameraAction(fragment, 1);
            RootDetector.showErrorDialog(
                detectorB,
                title,
                message,
                negative,
                positive,
                false,
                null,
                null,
                false,
                invoke,
                496);
          } else {
            CameraPreset preset = CameraPreset.DEFAULT;
            // The provider future is completed asynchronously. Its listener runs on the fragment's
            // main executor, so the camera setup inside it happens on the main thread.
            ListenableResult providerFuture = androidx.camera.lifecycle.b_2.a(fragment.i0());
            providerFuture.addListener(
                new CameraProviderListener(providerFuture, fragment),
                MainExecutors.of(fragment.i0()));
          }
          return;
        }
    }
  }

  @Override
  public final Object d() {
    Object target = this.target;
    switch (this.kind) {
      case 16:
        {
          // Builds an instance through a no-argument constructor. Each reflective failure is
          // rethrown as a RuntimeException naming the constructor.
          Constructor constructor = (Constructor) target;
          try {
            return constructor.newInstance((Object[]) null);
          } catch (InstantiationException e) {
            throw new RuntimeException(
                "Failed to invoke constructor '"
                    + ConstructorDescriber.describe(constructor)
                    + "' with no args",
                e);
          } catch (InvocationTargetException e) {
            // The invocation wrapper is unwrapped, so the RuntimeException carries the exception
            // the constructor itself threw.
            throw new RuntimeException(
                "Failed to invoke constructor '"
                    + ConstructorDescriber.describe(constructor)
                    + "' with no args",
                e.getCause());
          } catch (IllegalAccessException e) {
            SampleGridHelper helper = ConstructorDescriber.accessor;
            throw new RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e);
          }
        }
      default:
        {
          // Hands the class to a separate creator. Any exception from that path becomes a
          // RuntimeException that names the type.
          Class type = (Class) target;
          try {
            return com.google.gson.internal.n_2.a.a(type);
          } catch (Exception e) {
            throw new RuntimeException(
                "Unable to create instance of "
                    + type
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e);
          }
        }
    }
  }

  @Override
  public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
    Object obj = this.target;
    // Starts false and is only set in the position-2 branch of kind 20. The authentication branch
    // therefore always sees false.
    boolean isEmployee = false;
    switch (this.kind) {
      case 20:
        {
          PelroroCardFragment fragment = (PelroroCardFragment) obj;
          int i = PelroroCardFragment.DEFAULT_TAB_INDEX;
          // Positions 0, 1 and 2 get titles. Any other position leaves the tab untitled.
          if (position != 0) {
            if (position != 1) {
              if (position == 2) {
                // The third tab reads the employee flag from the view model. A missing model or
                // customer, or a flag that is not TRUE, selects the point-movements title.
                GetCustomerUiModel model = fragment.getViewModel().getCustomerModel();
                if (model != null) {
                  CustomerUiModel customer = model.getCustomer();
                  if (customer != null) {
                    isEmployee = Intrinsics.areEqual(customer.isEmployee(), Boolean.TRUE);
                  }
                }
                tab.a(
                    isEmployee
                        ? fragment.B(StringResources.limit_history)
                        : fragment.B(StringResources.point_movements));
              }
            } else {
              tab.a(fragment.B(StringResources.my_campaigns));
            }
          } else {
            tab.a(fragment.B(StringResources.profile_pelroro_card));
          }
          return;
        }
      default:
        {
          AuthenticationFragment fragment = (AuthenticationFragment) obj;
          String tag = AuthenticationFragment.TAG;
          // Position 1 is always titled for registration and logs a Signup event. Positions above
          // 1 are left untouched.
          if (position != 0) {
            if (position == 1) {
              tab.a(fragment.B(StringResources.register));
              AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
              // An unset analytics helper throws before any event is logged, but the tab title has
              // already been set.
              if (analyticsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
              }
              analyticsHelper.logEvent("Signup", PelroroTextUtils.eventBundle("Signup"));
            }
          } else {
            // The first tab reads "register" only when a stored customer is explicitly not a
            // member and the registration flow flag is set. With no stored customer, it reads
            // "login".
            GetCustomerUiModel customer = fragment.getClientPreferences().getCustomerModel();
            tab.a(
                (customer != null
                            ? Intrinsics.areEqual(customer.isMaviMember(), Boolean.FALSE)
                            : false)
                        && fragment.getClientPreferences().isRegistrationFlow()
                    ? fragment.B(StringResources.register)
                    : fragment.B(StringResources.login));
            GetCustomerUiModel customer2 = fragment.getClientPreferences().getCustomerModel();
            // This condition mirrors the title choice, because isEmployee is false here. A
            // register title logs Signup and a login title logs Login.
            if ((customer2 != null
                        ? Intrinsics.areEqual(customer2.isMaviMember(), Boolean.FALSE)
                        : false)
                    && fragment.getClientPreferences().isRegistrationFlow()
                ? false
                : !isEmployee) {
              AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
              if (analyticsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
              }
              analyticsHelper.logEvent("Login", PelroroTextUtils.eventBundle("Login"));
            } else {
              AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
              if (analyticsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
              }
              analyticsHelper.logEvent("Signup", PelroroTextUtils.eventBundle("Signup"));
            }
          }
          return;
        }
    }
  }

  @Override
  public final void onFragmentResult(String str, Bundle bundle) {
    ((ProfileUpdateSuccessListener) this.target).handleResult(str, bundle);
  }

  /**
   * Turns an IME content commit into a receive-content call on the edit text and reports whether
   * the content was fully taken.
   */
  public final boolean onCommitContent(h_2 info, int flags, Bundle opts) {
    AppCompatEditText target = (AppCompatEditText) this.target;
    int gt = Build.VERSION.SDK_INT;
    // On API 25 and above, flag bit 1 asks for a read-permission grant first. If that request
    // fails, the commit is refused with false and nothing reaches the view.
    if (gt >= 25 && (flags & 1) != 0) {
      try {
        ((ContentInfoWrapper) info.a).requestPermission();
      } catch (Exception e) {
        Log.w(
            "InputConnectionCompat",
            "Can't insert content from IME; requestPermission() failed",
            e);
        return false;
      }
      Parcelable contentInfoParcel = (Parcelable) ((ContentInfoWrapper) info.a).unwrap();
      // Copies the caller's options instead of writing into them, and creates a fresh bundle when
      // none was passed, so the caller's bundle is never changed.
      Bundle bundle = opts == null ? new Bundle() : new Bundle(opts);
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfoParcel);
      opts = bundle;
    }
    ContentInfoWrapper contentInfo = (ContentInfoWrapper) info.a;
    ClipData provider =
        new ClipData(
            contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
    ContentBuilder candidate;
    // API 31 and above use the platform content builder, and older releases fill the legacy
    // builder's fields directly. Both receive the same clip, source value, link and extras.
    if (gt >= 31) {
      candidate = new PlatformContentBuilder(provider, 2);
    } else {
      LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
      candidate = legacyBuilder;
      legacyBuilder.clip = provider;
      legacyBuilder.source = 2;
    }
    candidate.setLinkUri(contentInfo.getLinkUri());
    candidate.setExtras(opts);
    // The call returns whatever content was not consumed. A null return means everything was
    // taken, so this method reports true only in that case.
    boolean controller =
        ViewContentReceivers.performReceiveContent(target, candidate.build()) == null;
    return controller;
  }

  @Override
  public final void onComplete(TaskHandle result) {
    // The finished task itself is never inspected, so each branch runs whether the task succeeded
    // or failed.
    switch (this.kind) {
      case 13:
        g0_2.a((Intent) this.target);
        return;
      case 14:
        ((com.google.firebase.messaging.i0_2) this.target).b.d(null);
        return;
      default:
        ((ScheduledFuture) this.target).cancel(false);
        return;
    }
  }

  @Override
  public final void onFailure(Exception e) {
    // The exception is ignored. Kind 19 runs its stored function, and every other kind shows a
    // fixed message on the membership fragment.
    switch (this.kind) {
      case 19:
        ((NullaryFunction) this.target).invoke();
        return;
      default:
        {
          HaveMembershipMaviFragment fragment = (HaveMembershipMaviFragment) this.target;
          int i = HaveMembershipMaviFragment.INITIAL_FLAG;
          MessageUtils.showMessage(
              fragment,
              "\u015euan login captcha i\u015flemleri yap\u0131lam\u0131yor.L\u00fctfen daha sonra tekrar deneyiniz.");
          return;
        }
    }
  }

  @Override
  public final void onSuccess(Object objResult) {
    // Each branch passes the success value unchanged to the target's invoke.
    switch (this.kind) {
      case 6:
        ((CallbackAdapter) this.target).invoke(objResult);
        return;
      case 18:
        ((SwitchCallback) this.target).invoke(objResult);
        return;
      case 23:
        {
          DispatchLambda lambda = (DispatchLambda) this.target;
          int i = ZalleZaFragment.INITIAL_FLAG;
          lambda.invoke(objResult);
          return;
        }
      default:
        {
          MembershipLoginHandler handler = (MembershipLoginHandler) this.target;
          int i = HaveMembershipMaviFragment.INITIAL_FLAG;
          handler.invoke(objResult);
          return;
        }
    }
  }

  @Override
  public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
    // Saves the completer on the tracker so that it can resolve the future later. The returned
    // string serves as the future's descriptive label.
    RequestCompletionTracker tracker = (RequestCompletionTracker) this.target;
    tracker.completer = completer;
    return "RequestCompleteListener[" + tracker + "]";
  }

  @Override
  public final Object then(TaskHandle task) {
    switch (this.kind) {
      case 4:
        {
          ((CrashReportSender) this.target).getClass();
          boolean sent;
          // Returns true for a successful task even when deleting the report file fails, because a
          // failed delete is only logged as a warning. A failed task logs its exception and
          // returns false.
          if (task.isSuccessful()) {
            ReportWithSession report = (ReportWithSession) task.getResult();
            String sessionId = report.sessionId;
            Log.isLoggable("FirebaseCrashlytics", 3);
            File reportFile = report.reportFile;
            boolean deleted = reportFile.delete();
            sent = true;
            if (deleted) {
              reportFile.getPath();
              Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
              Log.w(
                  "FirebaseCrashlytics",
                  "Crashlytics could not delete report file: " + reportFile.getPath(),
                  null);
            }
          } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.getException());
            sent = false;
          }
          return sent;
        }
      case 5:
        ((CountDownLatch) this.target).countDown();
        return null;
      case 8:
        // Chains to the task produced by the supplier, so the outcome follows that task rather
        // than the incoming one.
        return (TaskHandle) ((TaskSupplier) this.target).call();
      default:
        ((Runnable) this.target).run();
        return TaskResults.forResult(null);
    }
  }

  /**
   * The map manager argument is not kept. Kind 0 matches no case in any switch, so instances built
   * here take the default branch in every switching method.
   */
  public TaggedDispatcher(MapManager mapManager, ZalleZaStateObserver observer) {
    this.kind = 0;
    this.target = observer;
  }
}
