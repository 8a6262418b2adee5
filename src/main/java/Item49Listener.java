/**
 * System > Deactivate base language: refused.
 */
class Item49Listener extends RefusingListener {
  Item49Listener(AmFrame frame) {
  }
}
