import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Arrow-: a weak arrow inserted as a body line.
 */
class Item57sListener implements ActionListener {
  AmFrame frame;

  Item57sListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Item53Listener.insertPrimitive(frame, Item57Listener.makeArrowAtCaret(frame, false));
  }
}
