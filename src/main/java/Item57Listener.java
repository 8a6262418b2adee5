/*
 * Creates an Arrow primitive whose level comes from the caret's scheme, and inserts it as a body
 * line through Item53Listener.insertPrimitive.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// make arrow to after 
class Item57Listener implements ActionListener {
	AmFrame frame;

	Item57Listener (AmFrame frame) {
		this.frame = frame;
	}

	public void actionPerformed (ActionEvent ev) {		
		Arrow arrow = makeArrowAtCaret (frame, true);
		Item53Listener.insertPrimitive (frame, arrow);
	}

	public static Arrow makeArrowAtCaret (AmFrame frame, boolean toTheRightSide) {
		Caret caret = frame.contents.editor.caret;
		// Level is the caret scheme's level, minus one in a sketch's comment at nonzero level, and
		// otherwise plus one for a non-branch. E.g. a sketch body at level 2 gives 3.
		int level = caret.scheme.level ();
		// Kui karet on sketchis skeemi kommentaaris, siis level -= 1
		if (caret.scheme instanceof Sketch && caret.inSchemeComment() && level != 0)
			level -= 1;
		else {
			// scheme ei ole haru
			if(!(caret.scheme instanceof Branch))             
				level += 1;
		}
		// Right-side arrows use type 2 with one level less, so the example gives level 2;
		// left-side arrows use type 3 at the computed level.
		if (toTheRightSide) {
			--level;
			return new Arrow (Primitive.STRONG_ARROW, level);
		} else {
			return new Arrow (Primitive.WEAK_ARROW, level);
		}

	}
	
}
