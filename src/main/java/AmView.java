/**
 * What every view shares: the zoom of the frame being drawn and its step.
 */
class AmView {
  /** 1 is no zoom. */
  static float sizeFactor = 1f;
  static float sizeFactorStep;

  static void replanTextAndCommentSize(Scheme sk) {
    sk.comment.planSize();
  }
}
