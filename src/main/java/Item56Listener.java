/*
 * Inserts a body line of primitive type 4 in the condition colour that reads "#/" plus the
 * user.name system property plus ":/ ". insertPrimitive places it by the same rules as
 * Item53Listener.insertPrimitive, then moves the caret to the end of the row.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// lisab kasutajanimega märgitud rea
class Item56Listener implements ActionListener {
    AmFrame frame;

    Item56Listener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
	System.out.println ("ITEM56LISTENER");
	pannaLisandiNimi (frame);
    }

    /** Inserts the line "#/" + user name + ":/ " where insertPrimitive puts a line. */
    static void pannaLisandiNimi (AmFrame frame) {
		Color color = Default.conditionColor;

       		// The Text given to the constructor is replaced below by one holding the prepared row.
       		PrimitiveMember element = new PrimitiveMember (Primitive.BREAKPOINT, new Text (color));
		String sName = System.getProperty ("user.name");
       		// The user name is put into the row as read; if the property is missing the row reads
       		// "#/null:/ ".
       		Row r = new Row("#/"+sName+":/ ", color);
       		Text t = new Text();
       		t.insert (r, 0);
       		t.remove (1);
       		element.text = t;
    		insertPrimitive (frame, element);
    }

    public static void insertPrimitive (AmFrame frame, PrimitiveMember element) {
	AmCanvas viewArea = frame.viewArea;
	Editor editor = frame.contents.editor;
	Caret caret = editor.caret;

	// Kui kirjutatakse kommentaari, siis asetatakse uus primitive skeemi järele
	if ((!(caret.scheme.parent == null || caret.scheme instanceof Branch)) && caret.inSchemeComment ()) {
	   int posLeft =  caret.scheme.parent.body.indexOf (caret.scheme);
	   editor.insertPrimitive (caret.scheme.parent, posLeft+1, element);
	}
	else {
	    int posLeft = 0;
	    if (caret.inBody ())
		posLeft = caret.scheme.body.indexOf (caret.primitive) + 1;

	    // Kui skeem on haru siis sisestab otse primitive'i
	    if (caret.scheme instanceof Branch)
		editor.insertPrimitive (caret.scheme, posLeft, element);
	    else
		editor.insertPrimitive ((Scheme) caret.scheme.member (0), posLeft, element);
	}

	frame.contents.main.view.plan (viewArea.hd, 10);
	viewArea.caretToScreen ();
	// Karett viiakse rea lõppu
	editor.caret.moveToRowEnd ();
	viewArea.own = true;
	viewArea.repaint ();
    }

}
