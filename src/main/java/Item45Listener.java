/**
 * System > Compose converter: refused.
 */
class Item45Listener extends RefusingListener {
  Item45Listener(AmFrame frame) {
  }
}
