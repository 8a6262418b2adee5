/*
 * Menu action that opens the tutorial page in a Browser, choosing the Estonian or Russian page for
 * locale values 1 and 2 and English otherwise.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemH10Listener
   implements ActionListener {
   public void actionPerformed(ActionEvent e) {
		String path = Default.tutorialPageENG;
		switch (AmLocale.getValue()) {
		 	case 1:path = Default.tutorialPageEST;break;
		 	case 2:path = Default.tutorialPageRUS;break;		    
		}
		new Browser(path);                     
   } // actionPerformed
    
            
}  // ItemH10Listener
