/*
 * Reaches the main thread by posting a Runnable or through an RxJava Scheduler.
 */
package cz.belsator.caller.domain.executor;

import io.reactivex.Scheduler;

public interface MainThread {
    void post(final Runnable runnable);

    Scheduler getScheduler();
}
