/**
 * Export HTML: refused.
 */
class Item05Listener extends RefusingListener {
  Item05Listener(AmFrame frame) {
  }
}
