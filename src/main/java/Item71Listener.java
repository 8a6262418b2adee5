import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Frame > New: a new empty graphic frame.
 */
class Item71Listener implements ActionListener {

  Item71Listener() {
  }

  public void actionPerformed(ActionEvent e) {
    Am.addGraphicFrame();
  }
}
