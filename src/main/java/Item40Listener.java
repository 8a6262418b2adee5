/**
 * System > Add new base language: refused.
 */
class Item40Listener extends RefusingListener {
  Item40Listener(AmFrame frame) {
  }
}
