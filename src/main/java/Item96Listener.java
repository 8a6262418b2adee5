/*
 * Menu action that moves the caret backward to the nearest preceding sibling, the closest non-icon
 * scheme or primitive before the current primitive, or before the current scheme in its parent's
 * body. At the top level the caret only returns to its scheme; after a move the view scrolls to
 * the caret and repaints.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item96Listener
   implements ActionListener {	
   AmFrame frame;
   Item96Listener(AmFrame frame) {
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
		if (caret.inPrimitive() && ! caret.inHead()){       
		 	workingScheme = caret.scheme;
		  	workingPrimitive = caret.primitive;                                    
		} else {
			// As in the forward action, a level-0 scheme has no parent, so nothing is searched or
			// repainted.
			if (terminator.level() == 0) {
			   caret.goTo(terminator);
		      return;            
				}
				workingScheme = terminator.parent;
		}          
		int vAlgus; 
		if (workingPrimitive != null)                    
	    	vAlgus = workingScheme.body.indexOf(workingPrimitive)-1;
		else
			vAlgus = workingScheme.body.indexOf(terminator)-1;
		// The start item is first in its body (index 0 gives -1), so there is no predecessor to
		// move to.
		if (vAlgus < 0) return;
		// found is true while still searching and turns false once a target is taken; indices run
		// downward from vAlgus to 0, passing over icon schemes.
		boolean found = true;
		int vi = vAlgus;
		while (vi >= 0 && found) {
		   Object o = workingScheme.member(vi);
			if (o instanceof Scheme) {
				if (!((Scheme)o).icon) {
		  			terminator = (Scheme)o;
					caret.goTo(terminator);
		         found = false;                                     
		      }
			} else if (o instanceof Primitive) {
		     terminator = workingScheme;
				PrimitiveMember p = (PrimitiveMember)o;
		   	cursor = new Cursor(terminator,p);
		   	caret.goTo(cursor);
		      found = false;                                 
			}           
			vi--;
		}
		viewArea.own = true;           
		viewArea.caretToScreen();
	  	viewArea.repaint();      
	}  
}
