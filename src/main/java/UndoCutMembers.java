/*
 * Saves the members of a branch from start to end inclusive before they are cut. On undo it pushes
 * an UndoInsertMembers onto the opposite stack, reinserts the members at the same indexes,
 * restores the caret and replans the view.
 */
import java.util.Vector;

class UndoCutMembers extends Undo {	
  Branch branch;
	Caret caretkeep;
  Vector members;                 
  int start;
  int end;  
  UndoCutMembers(Branch branch, int start, int end, Caret caret){
    this.branch = branch;
    this.start = start;
    this.end = end;
    members = new Vector();           
    for(int i = this.start; i<=end; i++) 
      members.addElement(this.branch.member(i));
    caretkeep = caret.make_Copy();
  }
  public void undo(Editor editor){
    if (editor.isRedoing) {
      editor.stack.push(new UndoInsertMembers(branch,start,end-start+1,caretkeep));
    }
    else{
      editor.redoStack.push(new UndoInsertMembers(branch,start,end-start+1,caretkeep));
    }
		int n = 0;
		for(int i = start; i<=end; i++){
			Object o = members.elementAt(n);
			// Branch.insert is overloaded, so each member is cast to its runtime kind to reach the
			// matching overload; anything that is not a Sketch is treated as a PrimitiveMember.
			if (o instanceof Sketch)
				branch.insert((Sketch)o,i);
			else
				branch.insert((PrimitiveMember)o,i);
			n++;
		}      
		editor.caret = caretkeep.make_Copy();
		AmCanvas view = editor.sketchyText.frame.viewArea;
		editor.sketchyText.main.view.plan(view.hd,10);	
		view.caretToScreen();   
  }  

}
