/*
 * Reacts to each global layout by running a DelayedRunnable on the main thread. It runs it
 * directly when already on that thread and otherwise posts it through a main-looper Handler. Both
 * methods return early when c2.a.b(this) is true, and they pass any Throwable to c2.a.a instead of
 * rethrowing it.
 */
package app.presentation.layout;

import app.runnables.DelayedRunnable;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public static final HashMap listenerRegistry = new HashMap();

  public final WeakReference activityRef;

  public final Handler mainHandler;

  public final AtomicBoolean pending;

  public ActivityLayoutListener(Activity activity) {
    // Held weakly so that this listener does not keep the activity from being garbage collected.
    this.activityRef = new WeakReference(activity);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.pending = new AtomicBoolean(false);
  }

  public void runLayoutCheck() {
    if (c2.a.b(this)) {
      return;
    }
    try {
      // Check whether we are already on the main thread; if not, post to it
      Runnable layoutCheck = new DelayedRunnable(this, 14);
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
        layoutCheck.run();
      } else {
        // Each call builds a new runnable, so posts from several threads each run once.
        mainHandler.post(layoutCheck);
      }
      return;
    } catch (Throwable throwable) {
      c2.a.a(throwable, this);
    }
  }

  @Override
  public void onGlobalLayout() {
    if (c2.a.b(this)) {
      return;
    }
    try {
      runLayoutCheck();
      return;
    } catch (Throwable throwable) {
      c2.a.a(throwable, this);
    }
  }
}
