import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Import project: a project file opens as the start project opens.
 */
class Item0B1Listener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    String path = AmFile.choose((AmFrame) Am.frames.elementAt(0), Default.defaultOpenDirectory, false);
    if (path != null)
      Am.openProject(path);
  }
}
