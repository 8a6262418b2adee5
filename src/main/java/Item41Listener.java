/**
 * System > Remove language: refused.
 */
class Item41Listener extends RefusingListener {
  Item41Listener(AmFrame frame) {
  }
}
