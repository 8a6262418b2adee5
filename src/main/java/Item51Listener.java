/*
 * Inserts a sketch headed "for  in " through the shared helpers, then moves the caret four steps
 * right along the heading.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item51Listener implements ActionListener {
    AmFrame frame;
    
    Item51Listener (AmFrame frame) {
	this.frame = frame;
    }
    
    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("for  in ", Default.sketchHeadColor);
	Text t = new Text ();
	t.insert (r, 0);
	t.remove (1);
	PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);

	
	/* Viia karett kohale, kus _ peaks olema */
	Editor editor = frame.contents.editor;
	// The steps count from wherever insertSketchAtCaret left the caret. From the row start, four
	// moves put it between the two spaces of "for  in ", where the loop variable goes.
	editor.caret.moveRight ();
	editor.caret.moveRight ();
	editor.caret.moveRight ();
	editor.caret.moveRight ();
    }
}
