/*
 * Swing panel that runs a LongTask and shows its progress. The Start button launches the task and
 * a one-second Swing timer, and each tick copies the task's current value into the bar and appends
 * any new message to the text area. The window is shared through a static field, so
 * createAndShowGUI must build it before any button press. While the task runs the window cannot be
 * closed; when it finishes, the close behaviour depends on which listener started the task.
 */
import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class ProgressBarDemo extends JPanel implements ActionListener {
	static JFrame frame;
	public static String title;
	/**
	 * Last message appended; being static, it persists across instances, and its start value only
	 * has to differ from real messages.
	 */
	static String eelmineTeade = "xxxxxxxxx";
   public static final int ONE_SECOND = 1000;
   private JProgressBar progressBar;
   private Timer timer;
   private JButton startButton;
   private LongTask task;
   private JTextArea taskOutput;
   private String newline = "\n";
   
   public ProgressBarDemo() {
		super(new BorderLayout());
		// The task is created first because the bar's maximum comes from its length.
		task = new LongTask(); 	 
   //       Create the demo's UI. 
      startButton = new JButton("Start");
      startButton.setActionCommand("start");
      startButton.addActionListener(this);
      
      progressBar = 
         new JProgressBar(0,task.getLengthOfTask());
      progressBar.setValue(0);
      progressBar.setStringPainted(true);
      
      taskOutput = new JTextArea(10,40);
      taskOutput.setMargin(new Insets(5,5,5,5));
      taskOutput.setEditable(false);
      taskOutput.setCursor(null); // turn off "wait" cursor
      
		JPanel panel = new JPanel();
		panel.add(startButton);
		panel.add(progressBar);
		// "First" is the BorderLayout page-start constraint, placing the button row above the
		// output area.
		add(panel, "First");
		add(new JScrollPane(taskOutput), "Center");
		// sill Panelil paneme sisse Buttoni ja JProgressBari
		
		setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
         
		// Timer callbacks run on the event-dispatch thread, so they can update the Swing
		// components directly.
		timer = new Timer(ONE_SECOND, new ActionListener() { 
		// esimene parameeter periood millisekundites 
        	public void actionPerformed(ActionEvent evt) {
            	progressBar.setValue(task.getCurrent());
            	String s = task.getMessage();
            	if (s != null) {
      			// A repeated message is shown once; clearing the task's message after appending
      			// leaves null for later ticks until the task posts a new one.
      			if ( ! s.equals(eelmineTeade)) {
                  taskOutput.append(s + newline);
                  eelmineTeade = s;                                                      
						task.setMessage(null);
					}
            	// Moving the caret to the document end keeps the newest line scrolled into view.
            	taskOutput.setCaretPosition(
               	taskOutput.getDocument().getLength());
		      }
            if (task.isDone()) {
            	Toolkit.getDefaultToolkit().beep();
               timer.stop();
               // Started from Item46Listener, closing the window only disposes it; from anywhere
               // else closing ends the application.
               if (LongTask.rakendaja.equals("Item46Listener"))
               	frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
               else frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);   
               ProgressBarDemo.this.setCursor(null);
               progressBar.setValue(progressBar.getMinimum());
				}  
         }
       });
	} //  ProgressBarDemo() { 	
					 
    public void actionPerformed(ActionEvent evt) {
		// Disabling Start allows one run per panel; the wait cursor and DO_NOTHING_ON_CLOSE stay
		// until the timer sees the task done.
		startButton.setEnabled(false);
		setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		//Tell the base class JFrame to NOT close on exit. 
      frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);			
		task.go();
      timer.start();
   } // actionPerformed
    
   /** Create the GUI and show it.  For thread safety,
      this method should be invoked from the
      event-dispatching thread. */
   public static void createAndShowGUI() {
       //Create and set up the window.
      frame = new JFrame(title); 
      frame.setLocation(new Point(250,250)); 
      //Create and set up the content pane.
      JComponent contentPane = new ProgressBarDemo();
      contentPane.setOpaque(true); //content panes must be opaque
      frame.setContentPane(contentPane);
       //Display the window.
      frame.pack();
      frame.setVisible(true);
   } // createAndShowGUI
          
   public static void main(final String[] args) {
      //Schedule a job for the event-dispatching thread:
      //creating and showing this application's GUI.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            createAndShowGUI();
         }
      });
   } //	main
    	
}  //	public class ProgressBarDemo extends JPanel implements ActionListener {
