import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Toggle: the scheme at the caret is shown as an icon, or back in full.
 */
class Item35Listener implements ActionListener {
  AmFrame frame;

  Item35Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Caret caret = frame.contents.editor.caret;
    Scheme s = caret.scheme;
    s.icon = !s.icon;
    caret.goTo(s);
    frame.contents.setChanged(true);
    frame.refresh();
  }
}
