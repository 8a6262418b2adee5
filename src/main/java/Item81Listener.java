import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Preferences > Toggle selection fill: a selection is drawn filled or outlined.
 */
class Item81Listener implements ActionListener {
  AmFrame frame;

  Item81Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Default.selectionFill = !Default.selectionFill;
    frame.viewArea.own = true;
    frame.viewArea.repaint();
  }
}
