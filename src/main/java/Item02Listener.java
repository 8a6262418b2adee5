import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save, in a project file frame: the sketch, textualized, is written back to its file.
 */
class Item02Listener implements ActionListener {
  AmProjectFileFrame frame;

  Item02Listener(AmProjectFileFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    save(frame);
  }

  static void save(AmFrame frame) {
    if (frame.contents == null || frame.contents.file == null)
      return;
    if (AmFile.write(frame, frame.contents.file.name, false))
      frame.contents.setChanged(false);
  }
}
