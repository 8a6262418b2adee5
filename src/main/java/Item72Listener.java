import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Frame > Zoom +: the frame's sketch is drawn AmView.sizeFactorStep times larger.
 */
class Item72Listener implements ActionListener {
  AmFrame frame;

  Item72Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    zoom(frame, frame.sizeFactor * AmView.sizeFactorStep);
  }

  /** Replans and redraws the frame at zoom f; Reset is enabled while zoomed. */
  static void zoom(AmFrame frame, float f) {
    frame.sizeFactor = f;
    frame.menuBar.setEnabled(AmLocale.Frame(), frame.menuBar.nupp74, f != 1f);
    frame.refresh();
  }
}
