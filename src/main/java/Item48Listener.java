/**
 * System > Deactivate view: refused.
 */
class Item48Listener extends RefusingListener {
  Item48Listener(AmFrame frame) {
  }
}
