import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > New: the frame gets new empty contents, once the old ones are finished.
 */
class Item00Listener implements ActionListener {
  AmFrame frame;

  Item00Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    if (frame.contents != null)
      frame.contents.finish();
    if (frame.contents != null)
      return;
    frame.newContents();
    frame.refresh();
  }
}
