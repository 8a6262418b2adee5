/**
 * View > Set: refused.
 */
class Item21Listener extends RefusingListener {
  Item21Listener(AmFrame frame) {
  }
}
