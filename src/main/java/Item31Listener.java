import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Delete: Cut, leaving the clipboard as it was.
 */
class Item31Listener implements ActionListener {
  AmFrame frame;

  Item31Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Item33Listener.cut(frame);
  }
}
