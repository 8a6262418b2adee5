/**
 * ?Paste: refused.
 */
class Item34iListener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item34iListener(AmFrame frame) {
  }
}
