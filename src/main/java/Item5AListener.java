/**
 * Arrow++: refused.
 */
class Item5AListener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item5AListener(AmFrame frame) {
  }
}
