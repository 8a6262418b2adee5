import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * File > Quit: every frame is finished, asking where changed; the last one closed ends the
 * program.
 */
class Item09Listener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    Object[] frames = Am.frames.toArray();
    for (int i = frames.length - 1; i >= 0; i--)
      if (!((AmFrame) frames[i]).close())
        return;
  }
}
