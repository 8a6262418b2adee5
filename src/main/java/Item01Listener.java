import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Open, in a project file frame: a Python file of the project's folder is read and sketchified
 * into the frame.
 */
class Item01Listener implements ActionListener {
  AmProjectFileFrame frame;

  Item01Listener(AmProjectFileFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    SketchyText project = frame.projectDescriptionFrame.contents;
    String dir = project != null && project.file != null ? new File(project.file.name).getParent()
      : Default.defaultOpenDirectory;
    open(frame, AmFile.choose(frame, dir, false));
  }

  static void open(AmProjectFileFrame frame, String path) {
    if (Item0101Listener.read(frame, path)) {
      new Item60Listener(frame).actionPerformed(null);
      frame.contents.setChanged(false);
      frame.replaceProjectBarText();
    }
  }
}
