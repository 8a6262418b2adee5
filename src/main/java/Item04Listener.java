
/**
 * The second Export item: the same job as File > Export.
 */
class Item04Listener extends Item07Listener {
  Item04Listener(AmFrame frame) {
    super(frame);
  }
}
