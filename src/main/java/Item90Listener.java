import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Go > HOME: the caret to the start of the main sketch.
 */
class Item90Listener implements ActionListener {
  AmFrame frame;

  Item90Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.contents.editor.caret.goTo(frame.contents.main);
    frame.refresh();
  }
}
