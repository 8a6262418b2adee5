/*
 * Reads a chosen text file into the frame and, only if that read succeeded, runs Item60Listener on
 * it with the same event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Input java: Read text, then Sketchify.
 */
class Item0B2Listener implements ActionListener {
  AmFrame frame;

  Item0B2Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    if (Item0101Listener.read(frame, AmFile.choose(frame, Default.defaultOpenDirectory, false)))
      new Item60Listener(frame).actionPerformed(e);
  }
}
