/**
 * Multi[!!]: a sketch whose head has type 5, inserted as Item50sListener inserts one of type 0.
 */
class Item58sListener extends Item58Listener {
  Item58sListener(AmFrame frame) {
    super(frame);
    headType = PrimitiveHead.TRY;
  }
}
