/*
 * Singleton activity lifecycle listener that records whether an activity is resumed or paused, and
 * runs a task some time after a pause. The static block builds the one instance with paused set, a
 * main-looper handler and the pause task. A resume clears paused and cancels any pending task,
 * while a pause sets paused and reposts the task 3000 ms later.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import java.util.ArrayList;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks
{
	public static final ForegroundTracker INSTANCE;

	public boolean resumed, paused;

	public Handler handler;

	public ArrayList listeners;

	public DispatchRunnable pauseTask;

	static
	{
		ForegroundTracker tracker = new ForegroundTracker();
		tracker.resumed = false;
		tracker.paused = true;
		// Uses the main looper, so the delayed task runs on the UI thread and both posting and
		// removal act on the same queue.
		tracker.handler = new Handler(Looper.getMainLooper());
		tracker.listeners = new ArrayList<>();
		tracker.pauseTask = new DispatchRunnable(24, tracker);
		INSTANCE = tracker;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		paused = false;
		resumed = true;
		// Because of this cancel, a pause followed by a resume within 3000 ms never runs the task.
		if(pauseTask != null) handler.removeCallbacks(pauseTask);
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		Handler handler = this.handler;
		paused = true;
		if(pauseTask != null){
			// Delayed so that a resume shortly after the pause cancels it
			handler.removeCallbacks(pauseTask);
			handler.postDelayed(pauseTask, 3000L);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {}
}
