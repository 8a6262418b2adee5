/**
 * System > Add new view: refused.
 */
class Item43Listener extends RefusingListener {
  Item43Listener(AmFrame frame) {
  }
}
