/**
 * PrepareTex: refused.
 */
class Item66Listener extends RefusingListener {
  /**
   * The frame is not kept; RefusingListener beeps on every action.
   */
  Item66Listener(AmFrame frame) {
  }
}
