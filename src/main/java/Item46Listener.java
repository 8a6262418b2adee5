import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * System > Compose release: ProgressBarDemo composes the release in a window of its own.
 */
class Item46Listener implements ActionListener {
  Item46Listener(AmFrame frame) {
  }

  public void actionPerformed(ActionEvent e) {
    ProgressBarDemo.title = AmLocale.Compose() + " " + AmLocale.release();
    LongTask.rakendaja = "Item46Listener";
    ProgressBarDemo.createAndShowGUI();
  }
}
