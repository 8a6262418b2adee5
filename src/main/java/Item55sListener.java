/*
 * Inserts a sketch headed "except " through the shared helpers, then moves the caret seven steps
 * right along the heading.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//segment except
class Item55sListener implements ActionListener {
	AmFrame frame;
	
	Item55sListener (AmFrame frame) {
		this.frame = frame;
	}
	
	public void actionPerformed (ActionEvent ev) {
		Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
		Row r = new Row ("except ", Default.sketchHeadColor);
		Text t = new Text ();
		t.insert (r, 0);
		t.remove (1);
		PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
		scheme.insert (ph, 0);
		Item50Listener.insertSketchAtCaret (frame, scheme);

		/* VIIA karett rea lõppu */
		Editor editor = frame.contents.editor;
		// "except " has seven characters, so seven moves from the row start leave the caret after
		// the trailing space, where the exception name goes.
		editor.caret.moveRight ();
		editor.caret.moveRight ();
		editor.caret.moveRight ();
		editor.caret.moveRight ();
		editor.caret.moveRight ();
		editor.caret.moveRight ();
		editor.caret.moveRight ();
	}

}
