package cz.belsator.caller

/** Returns the full height unchanged, so the content slides out downwards. */
internal object IntIdentityDialOut : (Int) -> Int {
  /**
   * The end offset equals the full height, e.g. 800 px tall content ends 800 px below where it
   * started.
   */
  override fun invoke(value: Int): Int = value
}
