/*
 * Gives each string resource name a static integer identifier, read by field name from other
 * classes, in the same way as the drawable identifiers.
 */
package cz.belsator.caller;

/**
 * Unlike the drawable identifiers, these values are not consecutive, so no identifier can be
 * worked out from a neighbour's value. As the fields are not final, every read fetches the current
 * value at run time.
 */
public abstract class R$string {
  public static int action_login = 0x7f10001b;

  public static int app_name = 0x7f10001d;

  public static int call_input_hint = 0x7f100026;

  public static int call_log_incoming = 0x7f100027;

  public static int call_log_missed = 0x7f100028;

  public static int call_log_outgoing = 0x7f100029;

  public static int call_log_outgoing_not_connected = 0x7f10002a;

  public static int call_log_rejected = 0x7f10002b;

  public static int contacts = 0x7f100039;

  public static int contacts_label = 0x7f10003a;

  public static int gcm_defaultSenderId = 0x7f100044;

  public static int google_api_key = 0x7f100045;

  public static int google_app_id = 0x7f100046;

  public static int google_crash_reporting_api_key = 0x7f100047;

  public static int google_storage_bucket = 0x7f100048;

  public static int last_calls_title = 0x7f100052;

  public static int project_id = 0x7f1000fa;

  public static int time_hours_minutes_seconds_formatter = 0x7f10010c;

  public static int time_minutes_seconds_formatter = 0x7f10010d;

  public static int time_seconds_formatter = 0x7f10010e;

  public static int unknown_numbers_label = 0x7f100111;
}
