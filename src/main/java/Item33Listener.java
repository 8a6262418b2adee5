import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Cut: the selection goes to the clipboard and out of the sketch.
 */
class Item33Listener implements ActionListener {
  AmFrame frame;

  Item33Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Selection s = frame.viewArea.selection;
    if (s.kind() == 0)
      return;
    Am.clipboard.obj = frame.contents.editor.copy(s, true);
    s.cancel();
    frame.refresh();
  }
}
