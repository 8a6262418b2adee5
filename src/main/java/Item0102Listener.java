import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Write text: the frame's sketch is written as Python text.
 */
class Item0102Listener implements ActionListener {
  AmFrame frame;

  Item0102Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    String path = AmFile.choose(frame, Default.defaultOpenDirectory, true);
    if (path != null)
      AmFile.write(frame, path, false);
  }
}
