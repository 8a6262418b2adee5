/*
 * Inserts a new sketch at the caret, headed "if (_)", using the create-then-insert helpers shared
 * by Item50Listener.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item50ListenerAlgJava implements ActionListener {
  AmFrame frame;

  Item50ListenerAlgJava (AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed (ActionEvent ev) {
    Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("if (_)", Default.sketchHeadColor);
	Text t = new Text ();
	t.insert (r, 0);
	// The row is inserted at index 0 and the entry now at index 1 is removed, so the text starts
	// with this row alone.
	t.remove (1);
	PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
	scheme.insert (ph, 0);
    Item50Listener.insertSketchAtCaret (frame, scheme);    
  }

}
