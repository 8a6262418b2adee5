/*
 * Keeps the heads cut from a scheme. On undo it pushes the matching UndoInsertHeads onto the
 * opposite stack and reinserts the heads at their old indexes. It also invalidates their text so
 * the layout is redone before the caret is restored and the view is replanned.
 */
import java.util.Vector;

class UndoCutHeads extends Undo {	
  Scheme scheme;
	Caret caretkeep;
  Vector members;                 
  int start;
  int end;  
  UndoCutHeads(Scheme scheme, int start, int end, Caret caret){
    this.scheme = scheme;
    this.start = start;
    this.end = end;
    members = new Vector();
    // end is inclusive, so start 1 and end 3 save three heads, matching the count end - start + 1.
    for(int i = this.start; i<=end; i++) {
      members.addElement(this.scheme.primitiveHead(i));
    }
    caretkeep = caret.make_Copy();
  }  

  public void undo(Editor editor) {
    if (editor.isRedoing) {
      editor.stack.push(new UndoInsertHeads(scheme,start,end - start + 1,caretkeep));
    }
    else{
      editor.redoStack.push(new UndoInsertHeads(scheme,start,end - start + 1,caretkeep));
    }
    int n = 0;
    for(int i = start; i <= end; i++) {
      PrimitiveHead head = (PrimitiveHead)members.elementAt(n);
      scheme.insert(head, i);  
      head.text.invalidate();                      
      n++;
    }                 
		editor.caret = caretkeep.make_Copy();
		AmCanvas view = editor.sketchyText.frame.viewArea;
		editor.sketchyText.main.view.plan(view.hd,10);	
		view.caretToScreen();  
  }  
}
