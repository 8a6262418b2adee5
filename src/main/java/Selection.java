import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * The part of a sketch between two cursors, at one of the four levels that the UndoCut classes
 * record: 1 characters of one row, 2 rows of one text, 3 heads of one scheme, 4 body members of
 * one branch; 0 is no selection.
 */
class Selection {
  AmCanvas canvas;
  Cursor start, end;
  int kind;
  /** The row, text, scheme or branch the selection lies in. */
  Object owner;
  /** First and last selected index in the owner, both included. */
  int from, to;

  Selection(AmCanvas canvas, Cursor start, Cursor end) {
    this.canvas = canvas;
    this.start = start;
    this.end = end;
    if (start == null || end == null || start == end)
      return;
    if (start.row != null && start.row == end.row) {
      if (start.noInRow != end.noInRow)
        set(1, start.row, start.noInRow, end.noInRow);
    } else if (start.text != null && start.text == end.text)
      set(2, start.text, start.text.rows.indexOf(start.row), start.text.rows.indexOf(end.row));
    else if (start.primitive instanceof PrimitiveHead && end.primitive instanceof PrimitiveHead
             && start.scheme == end.scheme)
      set(3, start.scheme, start.scheme.head.indexOf(start.primitive), start.scheme.head.indexOf(end.primitive));
    else {
      Vector a = start.members(), b = end.members();
      for (int i = 1; i < a.size() && kind == 0; i += 2)
        for (int j = 1; j < b.size(); j += 2)
          if (a.elementAt(i) == b.elementAt(j)) {
            Branch br = (Branch) a.elementAt(i);
            set(4, br, br.body.indexOf(a.elementAt(i - 1)), br.body.indexOf(b.elementAt(j - 1)));
            break;
          }
    }
  }

  private void set(int kind, Object owner, int a, int b) {
    this.kind = kind;
    this.owner = owner;
    from = Math.min(a, b);
    to = Math.max(a, b) - (kind == 1 ? 1 : 0);
  }

  int kind() {
    return kind;
  }

  Rectangle area() {
    Rectangle r = null;
    if (kind == 1) {
      Row row = (Row) owner;
      int x = row.x + row.prefixWidth(from);
      return new Rectangle(x, row.y, row.x + row.prefixWidth(to + 1) - x, row.height);
    }
    for (int i = from; i <= to; i++) {
      Rectangle e;
      if (kind == 2) {
        Row row = ((Text) owner).row(i);
        e = new Rectangle(row.x, row.y, row.width, row.height);
      } else {
        Object o = kind == 3 ? ((Scheme) owner).head.elementAt(i) : ((Scheme) owner).member(i);
        if (o instanceof Scheme) {
          View v = ((Scheme) o).view;
          e = new Rectangle(v.x, v.y, v.width, v.height);
        } else {
          Text t = ((Primitive) o).text;
          e = new Rectangle(t.x, t.y, t.width, t.height);
        }
      }
      r = r == null ? e : r.union(e);
    }
    return r;
  }

  void draw(Graphics g) {
    Rectangle r = area();
    g.setColor(Color.yellow);
    if (Default.selectionFill)
      g.fillRect(r.x, r.y, r.width, r.height);
    else
      g.drawRect(r.x, r.y, r.width, r.height);
  }

  void cancel() {
    kind = 0;
    start = end = null;
    enableMenu();
  }

  /**
   * Copy and Cut are enabled while something is selected, Enclose while body lines are; Toggle
   * and Default text colour, which act at the caret, while the frame has contents.
   */
  void enableMenu() {
    AmMenu m = canvas.frame.menuBar;
    m.setEnabled(AmLocale.Edit(), AmLocale.Toggle(), canvas.frame.contents != null);
    m.setEnabled(AmLocale.Edit(), AmLocale.Default() + " " + AmLocale.text_color(), canvas.frame.contents != null);
    m.setEnabled(AmLocale.Edit(), AmLocale.Copy(), kind != 0);
    m.setEnabled(AmLocale.Edit(), AmLocale.Cut(), kind != 0);
    m.setEnabled(AmLocale.Edit(), AmLocale.Enclose(), kind == 4);
  }
}
