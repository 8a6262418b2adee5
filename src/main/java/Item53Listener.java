/*
 * Inserts a new empty body line at the caret, a primitive member in the foreground colour.
 * insertPrimitive is shared, and other listeners pass it their own prepared element or Arrow.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item53Listener implements ActionListener {
    AmFrame frame;

    Item53Listener (AmFrame frame) {
	this.frame = frame;
    }
    
    public void actionPerformed (ActionEvent ev) {
	PrimitiveMember element = new PrimitiveMember (Primitive.SIMPLE, new Text (Default.foregroundColor));
	insertPrimitive (frame, element);
    }

    /* Staatilised klassi funktsioonid, et jagada Item53Listener.java koodi teistele klassidele */

    public static void insertPrimitive (AmFrame frame, PrimitiveMember element) {
	AmCanvas viewArea = frame.viewArea;
	Editor editor = frame.contents.editor;
	Caret caret = editor.caret;
	
	// Kui kirjutatakse kommentaari, siis asetatakse uus primitive
	if ((!(caret.scheme.parent == null || caret.scheme instanceof Branch)) && caret.inSchemeComment ()) {
	   int posLeft =  caret.scheme.parent.body.indexOf (caret.scheme);
	   editor.insertPrimitive (caret.scheme.parent, posLeft+1, element);
	}
	else {
	    // Otherwise the index is one past the caret's primitive when the caret is in a body, and 0
	    // elsewhere. A branch takes the line directly, while a sketch passes it to its first
	    // member.
	    int posLeft = 0;
	    if (caret.inBody ())
		posLeft = caret.scheme.body.indexOf (caret.primitive) + 1;
	    
	    // Kui skeem on haru siis sisestab otse primitive'i
	    if (caret.scheme instanceof Branch) 
		editor.insertPrimitive (caret.scheme, posLeft, element);
	    else 
		editor.insertPrimitive ((Scheme) caret.scheme.member (0), posLeft, element);
	}
	
	// Layout is redone before caretToScreen so the inserted line has a screen position.
	frame.contents.main.view.plan (viewArea.hd, 10);
	viewArea.caretToScreen ();
	viewArea.own = true;
	viewArea.repaint ();
    }

    
}
