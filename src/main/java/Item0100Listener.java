import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Import: a sketch file becomes the frame's sketch.
 */
class Item0100Listener implements ActionListener {
  AmFrame frame;

  Item0100Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    String path = AmFile.choose(frame, Default.defaultOpenDirectory, false);
    if (path != null)
      show(frame, AmFile.readOrTell(frame, path), path);
  }

  /** Makes sk, read from path, the frame's sketch once the old contents are finished. */
  static boolean show(AmFrame frame, Sketch sk, String path) {
    if (sk == null)
      return false;
    if (frame.contents != null)
      frame.contents.finish();
    if (frame.contents != null)
      return false;
    frame.newContents(sk);
    frame.contents.file = new AmFile(frame.contents);
    frame.contents.file.name = path;
    frame.refresh();
    return true;
  }
}
