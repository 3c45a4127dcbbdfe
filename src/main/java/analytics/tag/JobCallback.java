package analytics.tag;

import android.app.job.JobParameters;

/**
 * Callback for job operations.
 */
public interface JobCallback {

  /**
   * Runs the job with the given parameters.
   */
  void run(JobParameters jobParameters);

  /**
   * Cancels the job with the given id.
   */
  boolean cancel(int jobId);
}
