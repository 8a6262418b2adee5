import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Undo: the last change is undone.
 */
class Item30Listener implements ActionListener {
  AmFrame frame;

  Item30Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.contents.editor.undo(false);
    frame.refresh();
  }
}
