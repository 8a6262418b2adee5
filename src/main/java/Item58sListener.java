import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Multi[!!]: a sketch whose head has type 5, inserted as Item50sListener inserts one of type 0.
 */
class Item58sListener implements ActionListener {
  AmFrame frame;

  Item58sListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch scheme = Item50Listener.makeSimpleSketchAtCaret(frame, false);
    scheme.insert(new PrimitiveHead((byte) 5, new Text(Default.sketchHeadColor)), 0);
    Item50Listener.insertSketchAtCaret(frame, scheme);
  }
}
