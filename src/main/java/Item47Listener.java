/**
 * System > Activate view: refused.
 */
class Item47Listener extends RefusingListener {
  Item47Listener(AmFrame frame) {
  }
}
