import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Go > Out: the caret to the sketch that holds the caret's scheme.
 */
class Item93Listener implements ActionListener {
  AmFrame frame;

  Item93Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Scheme s = frame.contents.editor.caret.scheme;
    Scheme out = s instanceof Branch ? s.parent : s.parent == null ? null : s.parent.parent;
    if (out == null) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    frame.contents.editor.caret.goTo(out);
    frame.refresh();
  }
}
