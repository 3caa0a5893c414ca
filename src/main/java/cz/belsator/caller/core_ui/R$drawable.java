/*
 * Holds int resource ids for drawable icons as static fields, so other code can pass, for example,
 * R$drawable.ic_baseline_call_24 wherever an Android drawable id is expected. The class is
 * abstract and is never instantiated. Its values exist only after the static block runs, which
 * happens the first time any field is touched.
 */
package cz.belsator.caller.core_ui;

public abstract class R$drawable {
    /**
     * Fields are not final, so reads are not folded into callers as constants. They see whatever
     * the static block, or any later assignment, stored.
     */
    public static int ic_baseline_backspace_24;
    public static int ic_baseline_call_24;
    public static int ic_baseline_call_end_24;
    public static int ic_baseline_call_made_18;
    public static int ic_baseline_call_missed_18;
    public static int ic_baseline_call_missed_outgoing_18;
    public static int ic_baseline_call_received_18;
    public static int ic_baseline_contact_page_18;
    public static int ic_baseline_dialpad_24;
    public static int ic_baseline_history_18;
    public static int ic_baseline_message_18;
    public static int ic_baseline_mic_24;
    public static int ic_baseline_mic_off_24;
    public static int ic_baseline_person_add_alt_1_18;
    public static int ic_baseline_person_add_alt_1_24;
    public static int ic_baseline_search_24;
    public static int ic_baseline_visibility_24;
    public static int ic_baseline_visibility_off_24;
    public static int ic_baseline_volume_off_24;
    public static int ic_baseline_volume_up_24;

    static {
        // Assigns ids in declaration order, each one greater than the one before. A field left out
        // here would read as 0.
        R$drawable.ic_baseline_backspace_24 = 2131165320;
        R$drawable.ic_baseline_call_24 = 2131165321;
        R$drawable.ic_baseline_call_end_24 = 2131165322;
        R$drawable.ic_baseline_call_made_18 = 2131165323;
        R$drawable.ic_baseline_call_missed_18 = 2131165324;
        R$drawable.ic_baseline_call_missed_outgoing_18 = 2131165325;
        R$drawable.ic_baseline_call_received_18 = 2131165326;
        R$drawable.ic_baseline_contact_page_18 = 2131165327;
        R$drawable.ic_baseline_dialpad_24 = 2131165328;
        R$drawable.ic_baseline_history_18 = 2131165329;
        R$drawable.ic_baseline_message_18 = 2131165330;
        R$drawable.ic_baseline_mic_24 = 2131165331;
        R$drawable.ic_baseline_mic_off_24 = 2131165332;
        R$drawable.ic_baseline_person_add_alt_1_18 = 2131165333;
        R$drawable.ic_baseline_person_add_alt_1_24 = 2131165334;
        R$drawable.ic_baseline_search_24 = 2131165335;
        R$drawable.ic_baseline_visibility_24 = 2131165336;
        R$drawable.ic_baseline_visibility_off_24 = 2131165337;
        R$drawable.ic_baseline_volume_off_24 = 2131165338;
        R$drawable.ic_baseline_volume_up_24 = 2131165339;
    }
}
