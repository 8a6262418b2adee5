/**
 * Base > Set: refused.
 */
class Item11Listener extends RefusingListener {
  Item11Listener(AmFrame frame) {
  }
}
