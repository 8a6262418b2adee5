/*
 * Inserts a sketch headed "try" through the shared Item50Listener helpers, then puts the caret at
 * the end of the heading row, where its colon is typed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//make try
class Item55Listener implements ActionListener {
	AmFrame frame;

	Item55Listener (AmFrame frame) {
		this.frame = frame;
	}

	public void actionPerformed (ActionEvent event) {
		Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
		Row r = new Row ("try", Default.sketchHeadColor);
		Text t = new Text ();
		t.insert (r, 0);
		t.remove (1);
		PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
		scheme.insert (ph, 0);
		Item50Listener.insertSketchAtCaret (frame, scheme);
		Editor editor = frame.contents.editor;
		editor.caret.moveToRowEnd ();
	}

}
