/**
 * Arrow--: refused.
 */
class Item5AsListener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item5AsListener(AmFrame frame) {
  }
}
