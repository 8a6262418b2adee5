import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Import macro: the branches of a sketch file are added to the first frame's sketch.
 */
class Item0BListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    AmFrame first = (AmFrame) Am.frames.elementAt(0);
    String path = AmFile.choose(first, Default.amadeusDirectory + java.io.File.separator + "macros", false);
    Sketch sk = path == null ? null : AmFile.readOrTell(first, path);
    if (sk == null || first.contents == null)
      return;
    AmFile.addBranches(first.contents.main, sk);
    if (first.contents.main.body.size() > 1)
      Am.frameMacro = first;
    first.contents.editor.caret.goTo(first.contents.main);
    first.refresh();
  }
}
