/*
 * Inserts a sketch headed "finally" through the shared Item50Listener helpers, then moves the
 * caret down three rows toward its body.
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
	PrimitiveHead ph = new PrimitiveHead ((byte)0, t);
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);
	// Igaks juhuks 3 korda alla liikumist
        AmCanvas viewArea = frame.viewArea;
        Editor editor = frame.contents.editor;
        Caret caret = editor.caret;	
	// The three moves are a fixed count, not derived from the layout, so a different shape changes
	// where the caret ends up.
	editor.caret.moveDown ();
	editor.caret.moveDown ();
	editor.caret.moveDown ();
    }

}
