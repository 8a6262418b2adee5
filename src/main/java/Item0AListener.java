/**
 * Print plain-TEX: refused.
 */
class Item0AListener extends RefusingListener {
  Item0AListener(AmFrame frame) {
  }
}
