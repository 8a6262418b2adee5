/*
 * Inserts a new sketch at the caret with an empty heading in the sketch heading colour, using the
 * shared Item50Listener helpers.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item50sListener implements ActionListener {
    AmFrame frame;

    Item50sListener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
	Sketch scheme = Item50Listener.makeSimpleSketchAtCaret (frame, false);
	PrimitiveHead ph = new PrimitiveHead (PrimitiveHead.SIMPLE, new Text (Default.sketchHeadColor));
	// The heading is added before insertion so layout and caret placement already include it.
	scheme.insert (ph, 0);
	Item50Listener.insertSketchAtCaret (frame, scheme);
    }

}
