/**
 * Sketchify<: refused.
 */
class Item64Listener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item64Listener(AmFrame frame) {
  }
}
