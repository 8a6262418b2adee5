import java.io.File;

/**
 * Actions on whole frames that several menu items share.
 */
class ActionController {
  /**
   * Reads a project file into the frame, titled with the project's name. A project file is a
   * sketch file whose first branch starts with a sketch whose second branch lists the files.
   */
  static boolean importProjectInto(AmFrame frame, String path) {
    Sketch sk = AmFile.readOrTell(frame, path);
    if (sk == null)
      return false;
    Object first = sk.branch(0).body.size() > 0 ? sk.branch(0).member(0) : null;
    if (!(first instanceof Sketch) || ((Sketch) first).body.size() < 2) {
      new AmDialog(frame, AmLocale.Info(), AmDialog.B_OK, path + "\nNot a project file");
      return false;
    }
    frame.newContents(sk);
    frame.contents.file = new AmFile(frame.contents);
    frame.contents.file.name = path;
    frame.setTitle(new File(path).getName().replaceFirst("\\.xml$", ""));
    frame.contents.editor.caret.goTo(sk);
    return true;
  }
}
