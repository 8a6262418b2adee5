/*
 * Inserts a sketch headed "finally" through the shared Item50Listener helpers, then puts the caret
 * at the end of the heading row, where its colon is typed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item55cListener implements ActionListener {
    AmFrame frame;

    Item55cListener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("finally", Default.sketchHeadColor);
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
