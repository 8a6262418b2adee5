import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Copy: a copy of the selection goes to the clipboard.
 */
class Item32Listener implements ActionListener {
  AmFrame frame;

  Item32Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    if (frame.viewArea.selection.kind() != 0)
      Am.clipboard.obj = frame.contents.editor.copy(frame.viewArea.selection, false);
  }
}
