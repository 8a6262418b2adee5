import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Frame > Zoom -: the frame's sketch is drawn AmView.sizeFactorStep times smaller.
 */
class Item73Listener implements ActionListener {
  AmFrame frame;

  Item73Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Item72Listener.zoom(frame, frame.sizeFactor / AmView.sizeFactorStep);
  }
}
