/**
 * Insert > class: a sketch headed "class ", the caret at the end of the head.
 */
class Item59sListener extends Item59Listener {
  Item59sListener(AmFrame frame) {
    super(frame);
    head = "class ";
  }
}
