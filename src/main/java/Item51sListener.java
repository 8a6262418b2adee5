/*
 * Inserts a sketch headed "while " through the shared helpers, then moves the caret six steps
 * right.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//segment while loop
class Item51sListener implements ActionListener {
    AmFrame frame;

    Item51sListener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("while ", Default.sketchHeadColor);
	Text t = new Text ();
	t.insert (r, 0);
	t.remove (1);
	PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);

	/* VIIA karett kohale, kus _ peaks olema */
	Editor editor = frame.contents.editor;
	// "while " has six characters, so six moves from the row start leave the caret after the
	// trailing space, ready for the condition.
	editor.caret.moveRight ();
	editor.caret.moveRight ();
	editor.caret.moveRight ();
	editor.caret.moveRight ();
	editor.caret.moveRight ();
	editor.caret.moveRight ();
    }
    
}
