/*
 * Static helpers that each forward one call to a platform method on the object passed first,
 * letting callers reach job-service, foreground-service and window-layout APIs through one class
 * without holding any state.
 */
package androidx.tracing;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.view.WindowManager;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Application m(SystemJobService $this) {
        return $this.getApplication();
    }

    /**
     * Named m_2 because it takes the same SystemJobService argument as the m above, so the two
     * overloads could not differ by parameters alone.
     */
    public static /* synthetic */ Context m_2(SystemJobService $this) {
        return $this.getApplicationContext();
    }

    public static /* synthetic */ Context m(JobInfoSchedulerService $this) {
        return $this.getApplicationContext();
    }

    /**
     * The mode is stored in the field as given, with no range check here.
     */
    public static /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }

    /**
     * wantsReschedule reaches jobFinished unchanged; true asks the scheduler to run the job again.
     */
    public static /* synthetic */ void m(SystemJobService $this, JobParameters jobParameters, boolean wantsReschedule) {
        $this.jobFinished(jobParameters, wantsReschedule);
    }

    public static /* synthetic */ void m(SystemForegroundService $this, int id, Notification notification, int foregroundServiceType) {
        $this.startForeground(id, notification, foregroundServiceType);
    }

    public static /* synthetic */ void m(JobInfoSchedulerService $this, JobParameters jobParameters, boolean wantsReschedule) {
        $this.jobFinished(jobParameters, wantsReschedule);
    }
}
