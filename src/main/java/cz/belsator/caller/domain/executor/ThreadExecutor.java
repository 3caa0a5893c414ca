package cz.belsator.caller.domain.executor;

import java.util.concurrent.Executor;

/**
 * This executor must be implemented to ensure that the interactor will not block the UI thread.
 */
public interface ThreadExecutor extends Executor {
}
