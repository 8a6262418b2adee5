/*
 * Undoes a cut across rows of a text: the count rows now standing at rowIndex are taken out and
 * the saved rows are put back in their place. The removed rows go into an UndoInsertRows on the
 * opposite stack, so the step can be reversed again.
 */
import java.util.Vector;

class UndoCutFromText extends Undo {	
  Text text;
	Caret caretkeep;  
  Vector rows;                 
  int rowIndex;
  int count;
  UndoCutFromText(Text text,Caret caret,int rowIndex,int count,Vector rows){
    this.text = text;
    this.rows = rows;
    this.rowIndex = rowIndex;
    this.count = count;
    caretkeep = caret.make_Copy();
  }
	public void undo(Editor editor){    
    Vector rows1 = new Vector();
    int l = rows.size();   
    int m = rowIndex;         //muidu l2heb rowIndex lõpuks pointeri edasi ...
    for(int i = 0; i < count; i++) {
      rows1.add(text.rows.elementAt(rowIndex));
      text.rows.removeElementAt(rowIndex);  
    }   
    for(int i = 0; i < l; i++){
			Row row = (Row)rows.elementAt(i);			
			text.rows.insertElementAt(row, rowIndex++);
			row.invalidate();
		}
    if (editor.isRedoing) {
      editor.stack.push(new UndoInsertRows(text,caretkeep,m,l,rows1));
    }
    else{
      editor.redoStack.push(new UndoInsertRows(text,caretkeep,m,l,rows1));    
    }
		editor.caret = caretkeep.make_Copy();
    // The caret is placed on the first restored row, so rows must not be empty, or elementAt(0)
    // throws.
    editor.caret.row = (Row)rows.elementAt(0);
		AmCanvas view = editor.sketchyText.frame.viewArea;
		editor.sketchyText.main.view.plan(view.hd,10);	
		view.caretToScreen();  
  }  
}
