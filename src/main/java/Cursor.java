import java.util.Vector;

/**
 * A place in a sketch: a scheme, and in it a primitive, one of its rows and a character index;
 * Cursor(Scheme) stands for the scheme itself.
 */
class Cursor {
  Scheme scheme;
  Primitive primitive;
  Text text;
  Row row;
  int noInRow;

  Cursor(Scheme scheme) {
    this.scheme = scheme;
  }

  Cursor(Scheme scheme, Primitive primitive) {
    this.scheme = scheme;
    this.primitive = primitive;
  }

  Cursor(Scheme scheme, Primitive primitive, Text text, Row row, int noInRow) {
    this(scheme, primitive);
    this.text = text;
    this.row = row;
    this.noInRow = noInRow;
  }

  /** Pairs of a body member that holds this place and its branch, innermost first. */
  Vector members() {
    Vector v = new Vector();
    Object m = scheme;
    Scheme b = scheme.parent;
    if (primitive instanceof PrimitiveMember) {
      m = primitive;
      b = scheme;
    } else if (scheme instanceof Branch) {
      m = scheme.parent;
      b = scheme.parent.parent;
    }
    while (b != null) {
      v.addElement(m);
      v.addElement(b);
      m = b.parent;
      b = b.parent.parent;
    }
    return v;
  }
}
