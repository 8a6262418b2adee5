/*
 * Turns each drag on the canvas into a new Selection from the press point to the current point,
 * with the caret following the mouse.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * A drag selects from where the mouse was pressed to where it is.
 */
class AmMouseMovementListener extends MouseMotionAdapter {
  AmCanvas canvas;

  AmMouseMovementListener(AmCanvas canvas) {
    this.canvas = canvas;
  }

  public void mouseDragged(MouseEvent e) {
    // Needs the first mouse listener on the canvas to be the AmMouseListener; anchor stays null
    // until the first press.
    Cursor anchor = ((AmMouseListener) canvas.getMouseListeners()[0]).anchor;
    if (canvas.frame.contents == null || anchor == null)
      return;
    Cursor end = AmMouseListener.at(canvas, e.getX(), e.getY());
    canvas.mouseDragged = true;
    canvas.selection = new Selection(canvas, anchor, end);
    canvas.selection.enableMenu();
    canvas.frame.contents.editor.caret.goTo(end);
    canvas.own = true;
    canvas.repaint();
  }
}
