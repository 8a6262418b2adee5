/**
 * A jump primitive: type 2 (strong) at an even level, 3 (weak) at an odd one.
 */
class Arrow extends PrimitiveMember {
  int level;

  Arrow(byte type, int level) {
    super(type, new Text());
    this.level = level;
  }

  void adjustType() {
    type = (byte) (level % 2 == 0 ? 2 : 3);
  }

  PrimitiveMember makeCopy() {
    return new Arrow(type, level);
  }
}
