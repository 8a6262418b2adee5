import java.awt.Dimension;
import java.awt.Point;

/**
 * The frame of one Python file of a project, tied to the project's description frame; its lines
 * are numbered as in the file.
 */
class AmProjectFileFrame extends AmFrame {
  AmFrame projectDescriptionFrame;

  AmProjectFileFrame(Dimension dimension, Point point, AmFrame projectDescriptionFrame) {
    super(dimension, point);
    this.projectDescriptionFrame = projectDescriptionFrame;
    replaceProjectBarText();
  }

  /** The title names the project and the file open in this frame. */
  void replaceProjectBarText() {
    String t = projectDescriptionFrame.getTitle();
    if (t.endsWith("*"))
      t = t.substring(0, t.length() - 1);
    if (contents != null && contents.file != null) {
      t += " : " + new java.io.File(contents.file.name).getName();
      if (contents.file.changed)
        t += "*";
    }
    setTitle(t);
  }
}
