/*
 * Menu action that moves the caret forward to the next sibling, the nearest non-icon scheme or
 * primitive after the current primitive or scheme. Icon schemes are skipped, and at the top level
 * the caret just returns to its scheme.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item95Listener
   implements ActionListener {	
   AmFrame frame;
   Item95Listener(AmFrame frame) {
      this.frame = frame;

   }
   public void actionPerformed(ActionEvent e) {
        AmCanvas viewArea = frame.viewArea; 
        Editor editor = frame.contents.editor;
        Caret caret = editor.caret;
        Cursor cursor = null;
        Scheme workingScheme = null;
        Primitive workingPrimitive = null;
        Scheme terminator = caret.scheme;
         
        // A primitive that is not the head is searched from within its own scheme; any other
        // position is searched in the parent's body, after the scheme itself.
        if (caret.inPrimitive() && ! caret.inHead()) {        
           workingScheme = terminator;  
           workingPrimitive = caret.primitive;    
		} else {
		   // Level 0 has no parent body to search, so the caret is reset to the scheme and nothing
		   // is repainted.
		   if (terminator.level() == 0) {
		      caret.goTo(terminator);
				return;
			}
			workingScheme = terminator.parent;
		} ; 
		int vLõpp = workingScheme.body.size();
	 
		int vAlgus;
		if (workingPrimitive != null) 		 
          vAlgus = workingScheme.body.indexOf(workingPrimitive)+1;
        else vAlgus = workingScheme.body.indexOf(terminator)+1;
		boolean found = false;
		int vi = vAlgus;
		// Example: a primitive at index 3 of a 4-member body gives vAlgus 4, equal to the size, so
		// the method returns without moving or repainting.
		if (vAlgus == vLõpp) return;
		while (! found && vi < vLõpp) {
			 Object o = workingScheme.member(vi);
			 if (o instanceof Scheme) {
				 if (! ((Scheme)o).icon) {				 
	 				   terminator = (Scheme)o;
					   caret.goTo(terminator);
	         	   found = true; 
				}
			} else if (o instanceof Primitive) {
				    terminator = workingScheme;
 					// The cast assumes primitives found in a body are PrimitiveMember instances.
 					PrimitiveMember p = (PrimitiveMember)o;
					cursor = new Cursor(terminator,p);
					caret.goTo(cursor); 
		         found = true;
			}
			vi++;
		}
		viewArea.own = true;
		viewArea.caretToScreen();
		viewArea.repaint();
    }
}
