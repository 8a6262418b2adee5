/**
 * Base > Current: refused.
 */
class Item10Listener extends RefusingListener {
  Item10Listener(AmFrame frame) {
  }
}
