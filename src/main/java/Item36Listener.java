/**
 * Textualize<: refused.
 */
class Item36Listener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item36Listener(AmFrame frame) {
  }
}
