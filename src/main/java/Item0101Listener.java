import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Read text: a text file becomes the frame's sketch, one body line per line of text.
 */
class Item0101Listener implements ActionListener {
  AmFrame frame;

  Item0101Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    read(frame, AmFile.choose(frame, Default.defaultOpenDirectory, false));
  }

  static boolean read(AmFrame frame, String path) {
    if (path == null)
      return false;
    try {
      return Item0100Listener.show(frame, AmFile.readText(path), path);
    } catch (Exception ex) {
      new AmDialog(frame, AmLocale.Info(), AmDialog.B_OK, path + "\n" + ex);
      return false;
    }
  }
}
