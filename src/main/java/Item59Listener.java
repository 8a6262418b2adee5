import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Insert > def: a sketch headed "def ", the caret at the end of the head.
 */
class Item59Listener implements ActionListener {
  AmFrame frame;
  String head = "def ";

  Item59Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch scheme = Item50Listener.makeSimpleSketchAtCaret(frame, false);
    Row r = new Row(head, Default.sketchHeadColor);
    Text t = new Text();
    t.insert(r, 0);
    t.remove(1);
    scheme.insert(new PrimitiveHead(PrimitiveHead.SIMPLE, t), 0);
    Item50Listener.insertSketchAtCaret(frame, scheme);
    frame.contents.editor.caret.moveToRowEnd();
  }
}
