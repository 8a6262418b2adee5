/*
 * Keeps the editor's typing position and moves it by flattening the main sketch into a list of row
 * cursors and finding the caret's row in that list. Each cross-row move rebuilds the list through
 * positions and matches by row identity, so the list follows the sketch as it stands at that
 * moment. set copies a found cursor's scheme, primitive, text and row into the caret. Rows under
 * an icon are skipped, and arrows in a body yield no row.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/**
 * The editor's place of typing. Rows are visited in drawing order: a scheme's comment, its
 * heads' rows, then its body in order, nested schemes included; an icon shows its comment only.
 */
class Caret extends Cursor {
  SketchyText sketchyText;

  Caret(SketchyText sketchyText) {
    super(sketchyText.main);
    this.sketchyText = sketchyText;
    goTo(sketchyText.main);
  }

  boolean inSchemeComment() {
    return primitive == null && row == scheme.comment;
  }

  boolean inHead() {
    return primitive instanceof PrimitiveHead;
  }

  boolean inBody() {
    return primitive instanceof PrimitiveMember;
  }

  boolean inTextComment() {
    return text != null && row == text.comment;
  }

  boolean inPrimitive() {
    return primitive != null;
  }

  /** Every row of the main sketch in drawing order. */
  Vector positions() {
    Vector v = new Vector();
    addPositions(v, sketchyText.main);
    return v;
  }

  private static void addPositions(Vector v, Scheme s) {
    v.addElement(new Cursor(s, null, null, s.comment, 0));
    if (s.icon)
      return;
    for (int i = 0; i < s.head.size(); i++)
      addRows(v, s, s.primitiveHead(i));
    for (int i = 0; i < s.body.size(); i++) {
      Object o = s.member(i);
      if (o instanceof Scheme)
        addPositions(v, (Scheme) o);
      else if (!(o instanceof Arrow))
        addRows(v, s, (Primitive) o);
    }
  }

  private static void addRows(Vector v, Scheme s, Primitive p) {
    for (int r = 0; r < p.text.rows.size(); r++)
      v.addElement(new Cursor(s, p, p.text, p.text.row(r), 0));
  }

  /**
   * Matches the caret's own row object, not equal text; -1 when it is not in the list, and then
   * moveDown jumps to the first position while moveUp does nothing.
   */
  private int index(Vector v) {
    for (int i = 0; i < v.size(); i++)
      if (((Cursor) v.elementAt(i)).row == row)
        return i;
    return -1;
  }

  private void set(Cursor c, int noInRow) {
    scheme = c.scheme;
    primitive = c.primitive;
    text = c.text;
    row = c.row;
    this.noInRow = noInRow;
  }

  void moveDown() {
    Vector v = positions();
    int i = index(v);
    if (i + 1 < v.size())
      set((Cursor) v.elementAt(i + 1), 0);
  }

  void moveUp() {
    Vector v = positions();
    int i = index(v);
    if (i > 0)
      set((Cursor) v.elementAt(i - 1), 0);
  }

  void moveRight() {
    // The index stops at the last element, size - 1; from there a right move goes to the start of
    // the next row.
    if (noInRow < row.elements.size() - 1)
      noInRow++;
    else
      moveDown();
  }

  void moveLeft() {
    if (noInRow > 0) {
      noInRow--;
      return;
    }
    Vector v = positions();
    int i = index(v);
    if (i > 0) {
      Cursor c = (Cursor) v.elementAt(i - 1);
      set(c, c.row.elements.size() - 1);
    }
  }

  void moveToRowEnd() {
    noInRow = row.elements.size() - 1;
  }

  void goTo(Scheme s) {
    set(new Cursor(s, null, null, s.comment, 0), 0);
  }

  void goTo(Cursor c) {
    // A cursor with a row keeps its index; one with only a primitive goes to the start of that
    // primitive's first row; a bare scheme goes to its comment.
    if (c.row != null)
      set(c, c.noInRow);
    else if (c.primitive != null)
      set(new Cursor(c.scheme, c.primitive, c.primitive.text, c.primitive.text.row(0), 0), 0);
    else
      goTo(c.scheme);
  }

  Caret make_Copy() {
    Caret c = new Caret(sketchyText);
    c.set(this, noInRow);
    return c;
  }

  void drawx(Graphics g) {
    // The caret line sits the width of the first noInRow elements right of the row's left edge and
    // spans the row's full height.
    int x = row.x + row.prefixWidth(noInRow);
    g.setColor(Color.red);
    g.drawLine(x, row.y, x, row.y + row.height - 1);
  }
}
