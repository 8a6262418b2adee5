/*
 * Menu action that opens help 0; its static importHelp, shared by the other help items, builds a
 * new graphic frame, loads the numbered help into fresh contents and shows it with the caret on
 * the main scheme.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class ItemH0Listener
   implements ActionListener {	  
   public void actionPerformed(ActionEvent e) {
       importHelp(0);
   } // actionPerformed
    
   public static void importHelp(int helpKasti) {
      Default.selectionFill = false;
      AmFrame frame = Am.addGraphicFrame();
      // newContents must run first, since every later step reads frame.contents.
      frame.newContents();
      frame.contents.frame.menuBar.forHelp();
      frame.contents.file = new AmFile(frame.contents);
      AmCanvas viewArea = frame.viewArea;
      frame.contents.file.importsHelp(helpKasti);
      frame.contents.editor.caret.goTo(frame.contents.main);
      frame.contents.main.view.plan(viewArea.hd,10);
      viewArea.own = true;       
      viewArea.repaint();      
   }  
    
}  // ItemH0Listener
