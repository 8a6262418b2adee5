/**
 * System > Restore base language: refused.
 */
class Item42Listener extends RefusingListener {
  Item42Listener(AmFrame frame) {
  }
}
