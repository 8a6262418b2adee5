/**
 * Image: refused.
 */
class Item5BListener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item5BListener(AmFrame frame) {
  }
}
