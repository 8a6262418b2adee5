/*
 * Undoes a cut from a row by putting the saved elements back at their old positions. It then
 * pushes an UndoInsertElements onto the opposite stack: onto stack while redoing, onto redoStack
 * otherwise.
 */
import java.util.Vector;

class UndoCutFromRow extends Undo {	
  Row row;
	Caret caretkeep;
  Vector elements;                 
  int start;
  int end;  
  UndoCutFromRow(Row row, int start, int end, Caret caret){
    this.row = row;
    this.start = start;
    this.end = end;
    elements = new Vector();       
    // end is exclusive, and the elements must be copied before the cut happens; for example, start
    // 2 and end 5 save elements 2, 3 and 4.
    for(int i = this.start; i < end; i++)
      elements.addElement(this.row.elements.elementAt(i));
    caretkeep = caret.make_Copy();
  }  
  public void undo(Editor editor){
    if (editor.isRedoing) {
      editor.stack.push(new UndoInsertElements(end - start,caretkeep));
    }
    else{
      editor.redoStack.push(new UndoInsertElements(end - start,caretkeep));    
    }
		int n = 0;
		for(int i = start; i < end; i++){
			row.elements.insertElementAt(elements.elementAt(n), i);
			n++;
		}
		row.planSize();    
		editor.caret = caretkeep.make_Copy();
		AmCanvas view = editor.sketchyText.frame.viewArea;
		editor.sketchyText.main.view.plan(view.hd,10);	
		view.caretToScreen();  
  }  
}
