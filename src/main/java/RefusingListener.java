import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An item that AmMenu builds but puts on no menu, and that this release does not do: it refuses
 * with the beep that the editor's refusals give.
 */
class RefusingListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    Toolkit.getDefaultToolkit().beep();
  }
}
