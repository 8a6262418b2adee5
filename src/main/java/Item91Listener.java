import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Go > END: the caret to the end of the last row of the main sketch.
 */
class Item91Listener implements ActionListener {
  AmFrame frame;

  Item91Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Caret caret = frame.contents.editor.caret;
    Vector v = caret.positions();
    caret.goTo((Cursor) v.lastElement());
    caret.moveToRowEnd();
    frame.refresh();
  }
}
