/**
 * Export plain-XML: refused.
 */
class Item06Listener extends RefusingListener {
  Item06Listener(AmFrame frame) {
  }
}
