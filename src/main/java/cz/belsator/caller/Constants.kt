/*
 * Integer codes for the "direction" extra that CallActivity reads.
 */
package cz.belsator.caller

object Constants {
    const val CALL_DIRECTION_IN = 0
    const val CALL_DIRECTION_OUT = 1
}
