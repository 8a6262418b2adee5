/*
 * Inserts a type-4 line in the breakpoint colour reading "_ inspectArray :_" with
 * Item53Listener.insertPrimitive. The caret is then stepped right to an underscore so the blank
 * can be filled in.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//make segment inspect array
class Item56sListener implements ActionListener {
    AmFrame frame;

    Item56sListener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
        // inspect array :
		Color color = Default.breakpointColor;
       	// The Text given to the constructor is replaced below by the one holding the prepared row.
       	PrimitiveMember element = new PrimitiveMember (Primitive.BREAKPOINT, new Text (color));
		Row r = new Row ("_ inspectArray :_", color);
		Text t = new Text ();
    		t.insert (r, 0);
    		t.remove (1);
		element.text = t;
	Item56Listener.pannaLisandiNimi (frame);
    	Item53Listener.insertPrimitive (frame, element);

	Editor editor = frame.contents.editor;
	Row r1 = editor.caret.row;        
	// The caret's row is read after insertion, and the scan runs only if that row contains an
	// underscore.
	if (r1.toString().indexOf("_") > -1) {
		// One move right comes before the scan, so an underscore right at the caret is skipped and
		// the next one is found.
		editor.caret.moveRight ();
        	while (true) {
        		r1.getElement (editor.caret.noInRow);
   			// Kui elemendi symbol == null
            		if (r1.sy == null)
                		break;
            		if (r1.sy.c == '_')
                		break;
			// Nihkutab karetti paremale
            		editor.caret.moveRight ();
        	}
        }
    }

}
