import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Go > End: the caret to its row's end.
 */
class Item92Listener implements ActionListener {
  AmFrame frame;

  Item92Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.contents.editor.caret.moveToRowEnd();
    frame.refresh();
  }
}
