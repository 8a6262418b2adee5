/*
 * Inserts a sketch headed "elif " through the shared helpers and puts the caret at the end of the
 * heading row.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item52sListener implements ActionListener {
    AmFrame frame;
    
    Item52sListener (AmFrame frame) {
	this.frame = frame;
    }
    
    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("elif ", Default.sketchHeadColor);
	Text t = new Text ();
	t.insert (r, 0);
	t.remove (1);
	PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);
	
	/* VIIA karett rea lõppu */
	Editor editor = frame.contents.editor;
	// The row end lies after the trailing space of "elif ", which is where the condition is typed.
	editor.caret.moveToRowEnd ();
    }

}
