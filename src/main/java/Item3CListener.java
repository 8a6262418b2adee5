import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Redo: the last undone change is done again.
 */
class Item3CListener implements ActionListener {
  AmFrame frame;

  Item3CListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.contents.editor.undo(true);
    frame.refresh();
  }
}
