/*
 * Gathers app metadata or flushes a database, depending on which constructor built the instance.
 * Mode 1 builds an AppInfo from the package manager once, caches it on the ThreadAssert object,
 * copies it into this instance's own AppInfo, and then lets non-null name and version values from
 * the context snapshot override it. Mode 0 wraps an AnalyticsDatabase: collect flushes it and
 * recordTimestamp stamps it.
 */
package analytics.tag;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import analytics.dispatch.ThreadAssert;
import app.core.EvaluationContext;

public final class AppInfoCollector extends BaseClient {

  /**
   * Holds an AppInfo in mode 1 and an AnalyticsDatabase in mode 0. Each method casts it to the
   * type its mode expects, so recordTimestamp or a mode-0 path on a mode-1 instance throws
   * ClassCastException.
   */
  public final Object state;
  public final int mode;

  public void recordTimestamp() {
    ThreadAssert.assertCalledOnThread();
    AnalyticsDatabase database = ((AnalyticsDatabase) state);
    // Calling getClass on a null reference throws NullPointerException, so the timestamp is
    // written only when the database and its config are both present.
    database.getClass();
    ThreadAssert.assertCalledOnThread();
    database.context.config.getClass();
    long currentTimeMs = System.currentTimeMillis();
    database.lastTimestamp = currentTimeMs;
  }

  @Override
  public final void collect() {
    // Any mode other than 1 falls into case 0 and flushes.
    switch (mode) {
      default:
      case 0: {
        ((AnalyticsDatabase) state).flush();
        break;
      }
      case 1: {
        final ThreadAssert threadAssert = getThreadAssert();
        // Lazily builds the shared app info once
        if (((AppInfo) (threadAssert).appInfo) == null) {
          // The null check is repeated under the lock so that when two threads both see null, only
          // one of them builds and stores the AppInfo.
          synchronized (threadAssert) {
            if (((AppInfo) (threadAssert).appInfo) == null) {
              AppInfo info = new AppInfo();
              PackageManager packageManager =
                  ((Context) (threadAssert).context).getPackageManager();
              String packageName = ((Context) (threadAssert).context).getPackageName();
              info.appId = packageName;
              info.appInstallerId = packageManager.getInstallerPackageName(packageName);
              // The name defaults to the package name and is kept when the label is empty or the
              // lookup fails; on failure the version stays null.
              String appName = packageName;
              String appVersion = null;
        
              try {
                PackageInfo packageInfo = packageManager.getPackageInfo(((Context) (threadAssert).context).getPackageName(), 0);
                if (packageInfo != null) {
                  CharSequence appLabelChar = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                  if (!TextUtils.isEmpty(appLabelChar)) {
                    appName = appLabelChar.toString();
                  }
                  appVersion = packageInfo.versionName;
                }
              } catch (PackageManager.NameNotFoundException e) {
                String valueOf = String.valueOf(appName);
                if (valueOf.length() != 0) {
                  "Error retrieving package info: appName set to ".concat(valueOf);
                }
              }
        
              info.appName = appName;
              info.appVersion = appVersion;
              (threadAssert).appInfo = info;
            }
          }
        }
        ((AppInfo) (threadAssert).appInfo).copyNonEmptyTo(((AppInfo) state));
        ContextSnapshot ctx = ((AnalyticsContext) context).snapshot;
        AnalyticsContext.validate(ctx);
        // The snapshot is refreshed before each field is read, and a value replaces the
        // package-derived one only when it is non-null.
        ctx.refresh();
        String appName = ctx.appName;
        if (appName != null) {
          ((AppInfo) state).appName = appName;
        }
        ctx.refresh();
        String appVersion = ctx.appVersion;
        if (appVersion != null) {
          ((AppInfo) state).appVersion = appVersion;
        }
      }
    }
  }

  public AppInfoCollector(AnalyticsContext context) {
    super(context);
    state = new AppInfo();
    mode = 1;
  }

  public AppInfoCollector(AnalyticsContext context, EvaluationContext evalContext) {
    super(context);
    state = new AnalyticsDatabase(context, evalContext);
    mode = 0;
  }
}
