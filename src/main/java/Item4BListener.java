/**
 * System > Engraft base language: refused.
 */
class Item4BListener extends RefusingListener {
  Item4BListener(AmFrame frame) {
  }
}
