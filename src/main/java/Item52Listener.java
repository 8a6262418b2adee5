/*
 * Inserts a sketch headed "if " through the shared helpers and puts the caret at the end of that
 * heading row, where the condition is typed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//make if
class Item52Listener implements ActionListener {
    AmFrame frame;

    Item52Listener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("if ", Default.sketchHeadColor);
	Text t = new Text ();
	t.insert (r, 0);
	t.remove (1);
	PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);
	
	/* VIIA karett rea lõppu */
	Editor editor = frame.contents.editor;
	// Moving to the row end does not depend on the heading's length, unlike the fixed step counts
	// in the other listeners.
	editor.caret.moveToRowEnd ();
    }
}
