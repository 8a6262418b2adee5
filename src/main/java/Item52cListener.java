/*
 * Inserts a sketch headed "else" through the shared helpers, then moves the caret down three rows
 * toward its body.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item52cListener implements ActionListener {
    AmFrame frame;
    
    Item52cListener (AmFrame frame) {
	this.frame = frame;
    }
    
    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	Row r = new Row ("else", Default.sketchHeadColor);
	Text t = new Text ();
	t.insert (r, 0);
	t.remove (1);
	PrimitiveHead ph = new PrimitiveHead ((byte)0, t);
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);
	// Igaks juhuks lihtsalt 3 korda alla
	AmCanvas viewArea = frame.viewArea;
	Editor editor = frame.contents.editor;
	Caret caret = editor.caret;	
	// The count of three is fixed rather than derived from the layout, so a different heading or
	// body shape changes where the caret ends up.
	editor.caret.moveDown ();
	editor.caret.moveDown ();
	editor.caret.moveDown ();
    }

}
