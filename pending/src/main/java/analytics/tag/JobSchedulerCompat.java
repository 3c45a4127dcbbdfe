/*
 * Uses reflection once, when the class loads, to look up JobScheduler's hidden scheduleAsPackage
 * method. The result is kept in a static field, so callers can test it for null to learn whether
 * the method is available.
 */
package analytics.tag;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Compatibility layer for JobScheduler.
 */
public abstract class JobSchedulerCompat {
  private static final String TAG = "JobSchedulerCompat";

  /**
   * The hidden JobScheduler scheduleAsPackage method, or null if it is not available.
   */
  public static final Method scheduleAsPackageMethod;

  static {
    Method declaredMethod;
    try {
      Class[] parameterTypes =
          new Class[]{JobInfo.class, String.class, Integer.TYPE, String.class};
      // The signature looked up is (JobInfo, String, int, String); a different signature on the
      // device also ends in the catch branch.
      declaredMethod =
          JobScheduler.class.getDeclaredMethod("scheduleAsPackage", parameterTypes);
    } catch (NoSuchMethodException e) {
      int logLevel = 6;
      Log.isLoggable(TAG, logLevel);
      declaredMethod = null;
    }
    // Null here means the method was not found.
    scheduleAsPackageMethod = declaredMethod;

    try {
      UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
    } catch (NoSuchMethodException e) {
      int logLevel = 6;
      Log.isLoggable(TAG, logLevel);
    }
  }

  /**
   * Volatile so a replacement logger set on one thread is seen by all others; it starts as NO_OP.
   */
  public static volatile Log2 proxy = Log2.NO_OP;
}
