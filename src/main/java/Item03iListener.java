/*
 * Walks Am.frames and saves each project file frame through Item02Listener.save, which skips
 * frames that have no contents or no file.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save All: Save in every project file frame.
 */
class Item03iListener implements ActionListener {
  Item03iListener(AmFrame frame) {
  }

  public void actionPerformed(ActionEvent e) {
    for (int i = 0; i < Am.frames.size(); i++)
      if (Am.frames.elementAt(i) instanceof AmProjectFileFrame)
        Item02Listener.save((AmFrame) Am.frames.elementAt(i));
  }
}
