import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Frame > Reset: no zoom, and the frame back to its default size.
 */
class Item74Listener implements ActionListener {
  AmFrame frame;

  Item74Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.setSize(Default.frameDimension);
    Item72Listener.zoom(frame, 1f);
  }
}
