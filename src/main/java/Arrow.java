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
    type = level % 2 == 0 ? STRONG_ARROW : WEAK_ARROW;
  }

  PrimitiveMember makeCopy() {
    return new Arrow(type, level);
  }
}
