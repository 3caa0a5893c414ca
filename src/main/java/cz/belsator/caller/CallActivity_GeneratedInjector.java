/*
 * An interface with one method that injects dependencies into a given CallActivity.
 */
package cz.belsator.caller;

public interface CallActivity_GeneratedInjector {
  void injectCallActivity(CallActivity callActivity);
}
