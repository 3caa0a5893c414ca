/*
 * SingletonC implements this, so receivers are injected from the root component.
 */
package cz.belsator.caller;

public interface MissedCallNotificationReceiver_GeneratedInjector {
  void injectMissedCallNotificationReceiver(MissedCallNotificationReceiver missedCallNotificationReceiver);
}
