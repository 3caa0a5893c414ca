/*
 * An interface with one method that injects dependencies into a given CallService.
 */
package cz.belsator.caller;

public interface CallService_GeneratedInjector {
  void injectCallService(CallService callService);
}
