import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Insert > class: a sketch headed "class ", the caret at the end of the head.
 */
class Item59sListener implements ActionListener {
  AmFrame frame;

  Item59sListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch scheme = Item50Listener.makeSimpleSketchAtCaret(frame, false);
    Row r = new Row("class ", Default.sketchHeadColor);
    Text t = new Text();
    t.insert(r, 0);
    t.remove(1);
    scheme.insert(new PrimitiveHead((byte) 0, t), 0);
    Item50Listener.insertSketchAtCaret(frame, scheme);
    frame.contents.editor.caret.moveToRowEnd();
  }
}
