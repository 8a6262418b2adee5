import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A click puts the caret on the clicked row at the clicked character and cancels the selection.
 */
class AmMouseListener extends MouseAdapter {
  AmCanvas canvas;
  /** Where the last press put the caret; a drag selects from here. */
  Cursor anchor;

  AmMouseListener(AmCanvas canvas) {
    this.canvas = canvas;
  }

  public void mousePressed(MouseEvent e) {
    canvas.requestFocusInWindow();
    if (canvas.frame.contents == null)
      return;
    Caret caret = canvas.frame.contents.editor.caret;
    caret.goTo(at(canvas, e.getX(), e.getY()));
    anchor = caret.make_Copy();
    canvas.selection.cancel();
    canvas.repaint();
  }

  /** The place of the row nearest to a point of the canvas, at the character nearest to it. */
  static Cursor at(AmCanvas canvas, int px, int py) {
    int x = px - canvas.start.x, y = py - canvas.start.y;
    Vector v = canvas.frame.contents.editor.caret.positions();
    Cursor best = null;
    int bestDistance = Integer.MAX_VALUE;
    for (int i = 0; i < v.size(); i++) {
      Cursor c = (Cursor) v.elementAt(i);
      Row r = c.row;
      int dy = y < r.y ? r.y - y : y >= r.y + r.height ? y - r.y - r.height + 1 : 0;
      int dx = x < r.x ? r.x - x : x > r.x + r.width ? x - r.x - r.width : 0;
      int distance = dy * 1000 + dx;
      if (distance < bestDistance) {
        bestDistance = distance;
        best = c;
      }
    }
    Row r = best.row;
    int n = 0;
    while (n < r.elements.size() - 1 && r.x + (r.prefixWidth(n) + r.prefixWidth(n + 1)) / 2 < x)
      n++;
    best.noInRow = n;
    return best;
  }
}
