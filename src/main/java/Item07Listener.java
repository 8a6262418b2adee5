import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Export: the frame's sketch is written to a sketch file.
 */
class Item07Listener implements ActionListener {
  AmFrame frame;

  Item07Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    String path = AmFile.choose(frame, Default.defaultOpenDirectory, true);
    if (path != null)
      AmFile.write(frame, path, true);
  }
}
