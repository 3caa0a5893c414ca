/*
 * Gives each drawable name a static integer identifier that other classes read by field name
 * instead of hard-coding the number.
 */
package cz.belsator.caller;

/**
 * The fields are not final, so they are not compile-time constants; code that reads them fetches
 * the value at run time instead of having it copied in when compiled.
 */
public abstract class R$drawable {
  /**
   * The identifiers run in sequence with no gaps, each field one above the previous, from this
   * first field to the last one.
   */
  public static int ic_baseline_backspace_24 = 0x7f070088;

  public static int ic_baseline_call_24 = 0x7f070089;

  public static int ic_baseline_call_end_24 = 0x7f07008a;

  public static int ic_baseline_call_made_18 = 0x7f07008b;

  public static int ic_baseline_call_missed_18 = 0x7f07008c;

  public static int ic_baseline_call_missed_outgoing_18 = 0x7f07008d;

  public static int ic_baseline_call_received_18 = 0x7f07008e;

  public static int ic_baseline_contact_page_18 = 0x7f07008f;

  public static int ic_baseline_dialpad_24 = 0x7f070090;

  public static int ic_baseline_history_18 = 0x7f070091;

  public static int ic_baseline_message_18 = 0x7f070092;

  public static int ic_baseline_mic_24 = 0x7f070093;

  public static int ic_baseline_mic_off_24 = 0x7f070094;

  public static int ic_baseline_person_add_alt_1_18 = 0x7f070095;

  public static int ic_baseline_person_add_alt_1_24 = 0x7f070096;

  public static int ic_baseline_search_24 = 0x7f070097;

  public static int ic_baseline_visibility_24 = 0x7f070098;

  public static int ic_baseline_visibility_off_24 = 0x7f070099;

  public static int ic_baseline_volume_off_24 = 0x7f07009a;

  public static int ic_baseline_volume_up_24 = 0x7f07009b;
}
