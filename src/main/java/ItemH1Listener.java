/*
 * Menu action that opens help number 1 in a new frame through ItemH0Listener.importHelp.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class ItemH1Listener
   implements ActionListener {	  
   public void actionPerformed(ActionEvent e) {
       ItemH0Listener.importHelp(1);
   } // actionPerformed
    
           
}  // ItemH1Listener
