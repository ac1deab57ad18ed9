// Stand-in for Google datatransport's JobInfoSchedulerService (transport-runtime, not served here):
// only what app/callbacks/DispatchRunnable.kt calls (JobService.jobFinished is inherited); not run.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
