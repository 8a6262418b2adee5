/*
 * Holds the ordered rows of one text plus a separate comment row, and lays them out and draws
 * them. plan stacks the rows downward from (x, y), sizing a row only when asked or when it is not
 * yet planned, then places the comment to the right of the last row. draw and Selection.area use
 * the coordinates plan leaves in each row, so plan must run after a change and before drawing.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Vector;

/**
 * The rows of a primitive, one under the other, and a comment row drawn after the last row when
 * it holds any character.
 */
class Text {
  Vector rows = new Vector();
  Row comment = new Row(Default.commentColor);
  int x, y, width, height;

  Text() {
    this(Default.foregroundColor);
  }

  Text(Color color) {
    rows.addElement(new Row(color));
  }

  Row row(int i) {
    return (Row) rows.elementAt(i);
  }

  void insert(Row r, int i) {
    rows.insertElementAt(r, i);
  }

  void remove(int i) {
    rows.removeElementAt(i);
  }

  Text makeCopy() {
    Text t = new Text();
    // The constructor already added one empty row; it is dropped so the copy holds exactly the
    // copied rows.
    t.rows.removeAllElements();
    for (int i = 0; i < rows.size(); i++)
      t.rows.addElement(row(i).makeCopy());
    t.comment = comment.makeCopy();
    return t;
  }

  public String toString() {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < rows.size(); i++)
      b.append(i == 0 ? "" : "\n").append(row(i));
    return b.toString();
  }

  boolean isRichModel() {
    for (int i = 0; i < rows.size(); i++)
      if (row(i).isRichModel())
        return true;
    return comment.isRichModel();
  }

  void setColor(Color color) {
    for (int i = 0; i < rows.size(); i++)
      row(i).color = color;
  }

  void setStyle(Color color, Font font) {
    for (int i = 0; i < rows.size(); i++)
      row(i).setStyle(color, font);
  }

  void plan(int x, int y, boolean isToPlanText) {
    this.x = x;
    this.y = y;
    width = 0;
    int yy = y;
    for (int i = 0; i < rows.size(); i++) {
      Row r = row(i);
      if (isToPlanText || !r.planned)
        r.planSize();
      r.x = x;
      r.y = yy;
      yy += r.height;
      width = Math.max(width, r.width);
    }
    // height covers the rows only, since the comment sits on the last row's line.
    height = yy - y;
    if (isToPlanText || !comment.planned)
      comment.planSize();
    Row last = row(rows.size() - 1);
    // The comment starts one row height past the last row's end: a row at x 10, width 40, height
    // 12 puts it at 62.
    comment.x = x + last.width + last.height;
    comment.y = last.y;
    // Width reaches the comment's right edge only when the comment is not trivial, the same test
    // draw uses.
    if (!comment.isTrivial())
      width = comment.x + comment.width - x;
  }

  void draw(Graphics g) {
    for (int i = 0; i < rows.size(); i++)
      row(i).draw(g);
    if (!comment.isTrivial())
      comment.draw(g);
  }

  void invalidate() {
    for (int i = 0; i < rows.size(); i++)
      row(i).invalidate();
    comment.invalidate();
  }
}
