/**
 * System > Remove view: refused.
 */
class Item44Listener extends RefusingListener {
  Item44Listener(AmFrame frame) {
  }
}
