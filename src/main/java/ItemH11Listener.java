/*
 * Menu action that opens help number 11 in a new frame through ItemH0Listener.importHelp.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class ItemH11Listener
   implements ActionListener {	  
   public void actionPerformed(ActionEvent e) {
       ItemH0Listener.importHelp(11);
   } // actionPerformed
}  // ItemH11Listener
