/**
 * View > Toggle: refused.
 */
class Item20Listener extends RefusingListener {
  Item20Listener(AmFrame frame) {
  }
}
