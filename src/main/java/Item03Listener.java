import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save As, in a project file frame: Save, to a chosen file that becomes the frame's file.
 */
class Item03Listener implements ActionListener {
  AmFrame frame;

  Item03Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    if (frame instanceof AmProjectFileFrame && frame.contents != null && frame.contents.file != null)
      saveAs(frame, AmFile.choose(frame, new java.io.File(frame.contents.file.name).getParent(), true));
  }

  static void saveAs(AmFrame frame, String path) {
    if (path == null)
      return;
    frame.contents.file.name = path;
    Item02Listener.save(frame);
    ((AmProjectFileFrame) frame).replaceProjectBarText();
  }
}
