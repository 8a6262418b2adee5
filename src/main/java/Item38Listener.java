/**
 * Toggle text colour: refused.
 */
class Item38Listener extends RefusingListener {
  Item38Listener(AmFrame frame) {
  }
}
