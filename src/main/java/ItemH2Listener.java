/*
 * Menu action that opens help number 2 in a new frame through ItemH0Listener.importHelp.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class ItemH2Listener
   implements ActionListener {	  
   public void actionPerformed(ActionEvent e) {
       ItemH0Listener.importHelp(2);
   } // actionPerformed
    
           
}  // ItemH2Listener
