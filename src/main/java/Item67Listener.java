/**
 * Parse: refused.
 */
class Item67Listener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item67Listener(AmFrame frame) {
  }
}
