/*
 * Menu action that opens help number 4 in a new frame through ItemH0Listener.importHelp.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class ItemH4Listener
   implements ActionListener {	  
   public void actionPerformed(ActionEvent e) {
       ItemH0Listener.importHelp(4);
   } // actionPerformed
    
           
}  // ItemH4Listener
