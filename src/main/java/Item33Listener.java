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
    Object o = cut(frame);
    if (o != null)
      Am.clipboard.obj = o;
  }

  /** Removes the selection with its UndoCut record; returns a copy of it, or null. */
  static Object cut(AmFrame frame) {
    Selection s = frame.viewArea.selection;
    if (s.kind() == 0)
      return null;
    Object o = frame.contents.editor.copy(s, true);
    s.cancel();
    frame.refresh();
    return o;
  }
}
