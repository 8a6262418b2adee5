/**
 * System > Activate base language: refused.
 */
class Item4AListener extends RefusingListener {
  Item4AListener(AmFrame frame) {
  }
}
