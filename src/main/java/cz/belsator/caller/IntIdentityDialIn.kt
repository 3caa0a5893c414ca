package cz.belsator.caller

/** Returns the full height unchanged, so the content slides in from below. */
internal object IntIdentityDialIn : (Int) -> Int {
  /**
   * The start offset equals the full height, e.g. 800 px tall content starts 800 px below its
   * final place.
   */
  override fun invoke(value: Int): Int = value
}
