/*
 * Holds the state of one editing window: its frame, the top-level sketch, the file, the editor and
 * the scheme the current command works on. draw outlines the affected scheme in XOR mode and, in
 * project-file frames, numbers the lines through drawReanumbrid. That method walks the sketch tree
 * and advances the shared counter jooksevReanr for each head and primitive member. finish asks
 * before discarding unsaved or undoable work, and setChanged keeps the file's changed flag and a
 * trailing '*' in the frame title in step.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Enumeration;

// stores state information about one active SketchyText window:
// the main Sketch, which file, which editor state and which scheme is affected by the current active sketchy text command
class SketchyText  {
  AmFrame frame;
  Sketch main;
  AmFile file;
  Editor editor;
  Scheme affected;
  int jooksevReanr;
  /**
   * Width of the digit zero, line height and descent of the default font, scaled by the view size
   * factor and fixed when the object is created; they position the line numbers.
   */
  int hdn = Math.round(AmFont.fm[AmFont.No(Default.font)].charWidth('0') * AmView.sizeFactor );   
  int vdn = Math.round(AmFont.fm[AmFont.No(Default.font)].getHeight() * AmView.sizeFactor);    
  int vdesn = Math.round(AmFont.fm[AmFont.No(Default.font)].getDescent() * AmView.sizeFactor); 

  SketchyText(AmFrame f) { 
    frame = f;
    BaseLanguage0 language = new BaseLanguage0();
    main = new Sketch((byte) 0, new Branch((byte) 0, new BaseLanguage0()), language);
    file = null;
    editor = null;
    affected = main;
  }
  void draw(Graphics g) { 
    if (affected != null) {
      // In XOR mode, drawing the same outline a second time removes it again.
      g.setXORMode(Color.white);
      affected.view.draw(g);
    
      if (frame instanceof AmProjectFileFrame) { // reanumbreerimise lugemiseks igale lausele ...  
        // Numbering restarts at 1 on every redraw, since drawReanumbrid advances the counter as it
        // walks.
        jooksevReanr = 1;
        g.setColor(Default.numColor);
        drawReanumbrid(g, main);
      }
    }
  }

  void drawReanumbrid(Graphics g, Sketch sk) { 
    String s = "";
    int nrdx = 0;
                 
    int fix = 0;  // outside Windows the line numbers are shifted left
    if (!Am.isWindows)
       fix = 4;
    
    if (sk.comment.toString().trim().startsWith("//"))
      return; // kommenteeritud skeem -> ei loeta ....
    // A sketch with a head gets one number for it, drawn on the baseline of the head's first row
    // (row top plus height minus descent).
    if (!sk.isHeadless()){
      PrimitiveHead pr = sk.primitiveHead(0);
      nrdx = 0;
      // The left offset shrinks by one digit width per extra digit, so numbers of up to four
      // digits end at the same x. For example, 7 starts at 4*hdn and 123 at 2*hdn; from 10000 on,
      // the offset is 0.
      if (jooksevReanr < 10) {
        s = ""; 
        nrdx = 4 * hdn;
      }
      else if (jooksevReanr < 100) {
        s = ""; 
        nrdx = 3 * hdn; 
      }
      else if (jooksevReanr < 1000) {
        s = ""; 
        nrdx = 2 * hdn; 
      }
      else if (jooksevReanr < 10000) {
        s = ""; 
        nrdx = 1 * hdn; 
      }
      
      nrdx -= fix;
        
      if (g != null)
        g.drawString(s + jooksevReanr, nrdx, pr.text.y + pr.text.row(0).height - vdesn); 
      jooksevReanr++;
    }    
             
    Enumeration branches = sk.body.elements();
    while (branches.hasMoreElements()) {
      Branch branch = (Branch)branches.nextElement();
      // In an iconified branch nothing is drawn, yet every primitive member still advances the
      // counter and subsketches are walked with a null Graphics. This keeps the numbers after the
      // branch the same as when it is expanded.
      if (branch.icon) {
          Enumeration members = branch.body.elements();
          while (members.hasMoreElements()) {
            Object o = members.nextElement();
            if (o instanceof Sketch)
              drawReanumbrid(null, (Sketch)o);
            else
              jooksevReanr++;
          } 
      }
      else {
          Enumeration members = branch.body.elements();
          while (members.hasMoreElements()) {
            Object o = members.nextElement();
            if (o instanceof Sketch) {
              Sketch sk1 = (Sketch)o;
              // Iconified subsketches are likewise counted without being drawn.
              if (!sk1.icon)
                drawReanumbrid(g, sk1);
              else
                drawReanumbrid(null, sk1);
            }
            else {
              PrimitiveMember pm = (PrimitiveMember)o;
              nrdx = 0;
              if (jooksevReanr < 10) {
                s = ""; 
                nrdx = 4 * hdn;  // right-align the numbers by their digit count
              }
              else if (jooksevReanr < 100) {
                s = ""; 
                nrdx = 3 * hdn; 
              }
              else if (jooksevReanr < 1000) {
                s = ""; 
                nrdx = 2 * hdn; 
              }
              else if (jooksevReanr < 10000) {
                s = ""; 
                nrdx = 1 * hdn; 
              }
              
              nrdx -= fix;
                
              if (g != null)
                g.drawString(s + jooksevReanr, nrdx, pm.text.y + pm.text.row(0).height - vdesn); // paneme reanumbrid
              jooksevReanr++;
            }
          }
      } 
    }
  }    
  void finish() {  
    // && binds tighter than ||, so confirmation is asked when a named file has changed or when
    // undo or redo is enabled; answering No leaves everything as it was.
    if (file != null && !file.name.trim().equals("") && file.changed || 
       frame.menuBar.menuItemIsEnabled(AmLocale.Edit(), AmLocale.Undo()) ||
       frame.menuBar.menuItemIsEnabled(AmLocale.Edit(), AmLocale.Redo())) {   
      AmDialog d = new AmDialog(frame,AmLocale.Info(),AmDialog.B_YES_NO,AmLocale.All_info_will_be_lost()+" "+AmLocale.ContinueQuestion()+"?");
      if (d.getTulemus() == AmDialog.NO)
        return;
    }
    // Detaches the contents, then clears the selection and resets the menus before the canvas is
    // repainted empty.
    frame.contents = null;
    AmCanvas view = frame.viewArea;
    view.selection.cancel();
    frame.menuBar.forEmptyFrame();
    view.own = true;         // if canvas contains other sketschyText's data -
    view.repaint();          // - then empty
  }
  boolean isRichModel() {
    return main.isRichModel();
  }
  /**
   * Shares the frame, sketch, file and affected scheme with the original and gives the copy its
   * own editor via cloneEditor; a null original resets every field to null.
   */
  void cloneSketchyText(SketchyText original) {
    if (original==null) {
      frame = null;
      main = null;
      file = null;
      editor = null;
      affected = null;
      return;
    }
    frame = original.frame;
    main = original.main;
    file = original.file;
    editor = original.editor.cloneEditor();
    affected = original.affected;
  }
  public void setChanged(boolean changed) { 
    if (file!=null)
      file.changed = changed;
    String title = frame.getTitle().trim();
    // The trimmed title carries a trailing * exactly while changes are unsaved; the checks keep it
    // from being doubled or stripped twice.
    if (changed) {
      if (!title.endsWith("*")) {
        frame.setTitle(title+"*");
      }
    }
    else 
      if (title.endsWith("*")) 
        frame.setTitle(title.substring(0,title.length()-1));
  }
}
