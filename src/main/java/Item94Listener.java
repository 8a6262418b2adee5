/*
 * Menu action that moves the caret one level into the scheme it sits on, then scrolls the view to
 * the caret and repaints. When the caret is in the scheme's comment, it targets the first non-icon
 * subscheme, or failing that the first primitive member through a Cursor, or else the scheme
 * itself. All state read and changed lives in the frame's editor caret and view area.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item94Listener
   implements ActionListener {	
     
   AmFrame frame;
   Item94Listener(AmFrame frame) {
      this.frame = frame;        
   }
   public void actionPerformed(ActionEvent e) {
        AmCanvas viewArea = frame.viewArea; 
        Editor editor = frame.contents.editor;
        Caret caret = editor.caret;
        Cursor cursor = null;
        Scheme terminator = caret.scheme;
        Scheme destinTerminator = null; // kuhu mindi
        // Only the comment position looks inside the body; from anywhere else the target is simply
        // the caret's own scheme.
        if (caret.inSchemeComment()) {
        	for (int i = 0; i < terminator.body.size(); i++) {
            Object o = terminator.member(i);
            if (o instanceof Scheme && ( ! ((Scheme)o).icon)) {
               destinTerminator = (Scheme)o;
               break; }
        	}
		} else destinTerminator = terminator; 
        Primitive first = null;
        // The primitive search below runs only when no non-icon subscheme was found, e.g. a body
        // holding an icon scheme and then a primitive lands on that primitive.
        if (destinTerminator != null) {
        	caret.goTo(destinTerminator);
        } else {     
           boolean success = false;           
           // test kas seest leidub primitive
           if (terminator.body.size() != 0) {   
              for (int i = 0; i < terminator.body.size(); i++) {
            	  if (terminator.member(i) instanceof Primitive) {
            	     first = (Primitive)(terminator.member(i));
            	     success = true;
            	     cursor = new Cursor(terminator,first);
            	     caret.goTo(cursor);
            	     break; 
						}
				  }	 		
            if ( ! success)
            caret.goTo(terminator);
        } else
        caret.goTo(terminator); 
      }
			viewArea.caretToScreen();
			viewArea.own = true;
			viewArea.repaint();
    }
    /**
     * Returns the first body member that is a Scheme with icon false, or null for an empty body or
     * one holding only icon schemes and primitives.
     */
    public Scheme FirstSubScheme(Scheme terminator) {
               for (int i = 0; i < terminator.body.size(); i++) {
            Object o = terminator.member(i);
            if (o instanceof Scheme && ( ! ((Scheme)o).icon))
               return (Scheme)o;            
        	}
		return null;
	}
}
