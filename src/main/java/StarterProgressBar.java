/*
 * Shows a small window with a status label, a progress bar and a Start button. Pressing Start runs
 * the loading or updating steps of AlgPythonStarter one by one and then calls
 * modifyPropertiesAndStart. The work runs on the event thread, so the label and bar are repainted
 * directly after each step rather than through the normal repaint.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

// uuendamise ja alglaaduri progressbar"i klass

public class StarterProgressBar
    extends JFrame
    implements ActionListener {

  private JProgressBar progress;
  private JButton button;
  private JLabel label1;

  private JPanel topPanel;
  private int updN;
  public static String midaTeeme = "Amadeus_AlgPython loomine/v\u00e4rskendamine ";

  public StarterProgressBar(int updN) {
    this.updN = updN;
    setLocation(300, 400);
    setSize(610, 90);
    setBackground(Color.gray);

    topPanel = new JPanel();
    topPanel.setLayout(new GridLayout(3, 1));
    getContentPane().add(topPanel);

    // Text field
    label1 = new JLabel(
        "Waiting to start loading/updating Amadeus_AlgPython ...");
    label1.setPreferredSize(new Dimension(380, 24));
    topPanel.add(label1);

    // Progress bar
    progress = new JProgressBar();
    progress.setPreferredSize(new Dimension(300, 20));
    progress.setMinimum(0);
    // One position per step plus a final one: steps -1 to updN-1 set values 0 to updN, and the
    // closing step sets updN+1. For example, updN=3 gives 0, 1, 2, 3 and then 4.
    progress.setMaximum(updN + 1);
    progress.setValue(0);

    progress.setBounds(20, 35, 220, 20);
    progress.setLocation(new Point(20, 40));
    topPanel.add(progress);

    // Button
    button = new JButton("Start");
    topPanel.add(button);
    button.addActionListener(this);

  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == button) {
      // The button is not re-enabled here, so the sequence runs only once per window.
      button.setEnabled(false);
      for (int i = -1; i < updN; i++) {
        AlgPythonStarter.teha(i);
        // The label shows the static midaTeeme text, which is public and not final, so it can be
        // changed from outside between steps.
        label1.setText(midaTeeme);
        // getBounds gives the position within the parent, while paintImmediately takes coordinates
        // relative to the component itself, hence x and y are set to 0.
        Rectangle bounds = label1.getBounds();
        bounds.x = 0;
        bounds.y = 0;
        label1.paintImmediately(bounds);
        progress.setValue(i+1);
        bounds = progress.getBounds();
        bounds.x = 0;
        bounds.y = 0;
        progress.paintImmediately(bounds);      
      }
      label1.setText("Modifying properties ...");
      Rectangle bounds = label1.getBounds();
      bounds.x = 0;
      bounds.y = 0;
      label1.paintImmediately(bounds);
      progress.setValue(updN + 1);
      bounds = progress.getBounds();
      bounds.x = 0;
      bounds.y = 0;
      progress.paintImmediately(bounds);

      AlgPythonStarter.modifyPropertiesAndStart();
    }
  }
}
