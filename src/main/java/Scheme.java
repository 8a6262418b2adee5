import java.util.Vector;

/**
 * Common part of Sketch and Branch: heads (PrimitiveHead), a body, a comment row and a view. A
 * Sketch's parent is a Branch and a Branch's parent a Sketch, so level counts both.
 */
class Scheme {
  byte type;
  BaseLanguage baseLanguage;
  Scheme parent;
  Vector head = new Vector();
  Vector body = new Vector();
  Row comment = new Row(Default.commentColor);
  View view;
  /** Shown as an icon instead of in full. */
  boolean icon;

  Scheme(byte type, BaseLanguage baseLanguage) {
    this.type = type;
    this.baseLanguage = baseLanguage;
    View.set(this, (byte) 0);
  }

  Object member(int k) {
    return body.elementAt(k);
  }

  PrimitiveHead primitiveHead(int k) {
    return (PrimitiveHead) head.elementAt(k);
  }

  boolean isHeadless() {
    return head.size() == 0;
  }

  void insert(PrimitiveHead h, int k) {
    head.insertElementAt(h, k);
  }

  void insert(PrimitiveMember m, int k) {
    body.insertElementAt(m, k);
  }

  void insert(Sketch sk, int k) {
    sk.parent = this;
    body.insertElementAt(sk, k);
  }

  void removeMember(int i) {
    body.removeElementAt(i);
  }

  int level() {
    return parent == null ? 0 : parent.level() + 1;
  }

  boolean isRichModel() {
    if (comment.isRichModel())
      return true;
    for (int k = 0; k < head.size(); k++)
      if (primitiveHead(k).isRichModel())
        return true;
    for (int k = 0; k < body.size(); k++) {
      Object o = member(k);
      if (o instanceof Scheme ? ((Scheme) o).isRichModel() : ((Primitive) o).isRichModel())
        return true;
    }
    return false;
  }

  /** Marks for replanning the rows that lie between fromY and toY. */
  void invalidate(int fromY, int toY) {
    if (view.y > toY || view.y + view.height < fromY)
      return;
    comment.invalidate();
    for (int k = 0; k < head.size(); k++)
      primitiveHead(k).text.invalidate();
    for (int k = 0; k < body.size(); k++) {
      Object o = member(k);
      if (o instanceof Scheme)
        ((Scheme) o).invalidate(fromY, toY);
      else if (((Primitive) o).text.y <= toY && ((Primitive) o).text.y + ((Primitive) o).text.height >= fromY)
        ((Primitive) o).text.invalidate();
    }
  }
}
