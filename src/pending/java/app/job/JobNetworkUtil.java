/*
 * Returns the network the job scheduler assigned to a job, read through JobParameters.getNetwork.
 */
package app.job;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkUtil {

  public static Network getNetwork(JobParameters parameters) {
    return parameters.getNetwork();
  }
}
