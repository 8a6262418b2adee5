import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Multi[??]: a sketch whose head has type 2, inserted as Item50sListener inserts one of type 0.
 */
class Item58Listener implements ActionListener {
  AmFrame frame;
  byte headType = PrimitiveHead.SWITCH;

  Item58Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch scheme = Item50Listener.makeSimpleSketchAtCaret(frame, false);
    scheme.insert(new PrimitiveHead(headType, new Text(Default.sketchHeadColor)), 0);
    Item50Listener.insertSketchAtCaret(frame, scheme);
  }
}
