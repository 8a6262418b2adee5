/*
 * Menu action that opens help number 9 in a new frame through ItemH0Listener.importHelp.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class ItemH9Listener
   implements ActionListener {	  
   public void actionPerformed(ActionEvent e) {
       ItemH0Listener.importHelp(9);
   } // actionPerformed
    
           
}  // ItemH9Listener
