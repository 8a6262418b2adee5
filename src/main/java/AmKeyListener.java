/*
 * Turns key presses and typed characters on the canvas into caret moves and edits through the
 * frame's Editor, then redraws through AmFrame.refresh.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Typing into the caret's row, Backspace and Delete, the arrow keys and Enter; each cancels the
 * selection, as a click does.
 */
class AmKeyListener extends KeyAdapter {
  AmCanvas canvas;

  AmKeyListener(AmCanvas canvas) {
    this.canvas = canvas;
  }

  public void keyPressed(KeyEvent e) {
    if (canvas.frame.contents == null || e.isControlDown() || e.isAltDown())
      return;
    Editor editor = canvas.frame.contents.editor;
    Caret caret = editor.caret;
    switch (e.getKeyCode()) {
    case KeyEvent.VK_LEFT: caret.moveLeft(); break;
    case KeyEvent.VK_RIGHT: caret.moveRight(); break;
    case KeyEvent.VK_UP: caret.moveUp(); break;
    case KeyEvent.VK_DOWN: caret.moveDown(); break;
    case KeyEvent.VK_BACK_SPACE:
      // Backspace moves the caret one place left and removes the character there, so it does
      // nothing at the start of a row.
      if (caret.noInRow == 0)
        return;
      caret.noInRow--;
      editor.removeChars(1);
      break;
    case KeyEvent.VK_DELETE:
      // The last place of a row is its end, with no character after it to delete.
      if (caret.noInRow == caret.row.elements.size() - 1)
        return;
      editor.removeChars(1);
      break;
    case KeyEvent.VK_ENTER:
      canvas.selection.cancel();
      // Runs the menu item's action and returns without refresh, leaving the redraw to that
      // action.
      canvas.frame.menuBar.i53L.actionPerformed(null);
      return;
    default:
      return;
    }
    canvas.selection.cancel();
    canvas.frame.refresh();
  }

  public void keyTyped(KeyEvent e) {
    char c = e.getKeyChar();
    // Characters below space, Backspace and Enter among them, and the DEL character that
    // keyPressed handles are not inserted.
    if (canvas.frame.contents == null || c < ' ' || c == KeyEvent.VK_DELETE || e.isControlDown())
      return;
    canvas.selection.cancel();
    canvas.frame.contents.editor.insertChars("" + c);
    canvas.frame.refresh();
  }
}
