/*
 * A modal dialog that shows one or two text lines, a button set chosen by a B_ constant, and
 * optionally a list or text fields, then records which button closed it. Each constructor builds
 * the layout, sizes the window and calls show. show blocks until a button or a window close
 * disposes the dialog. The caller then reads the result code with getTulemus, and for input
 * variants the typed text from f and fi. Layout constants and result codes are separate number
 * sets, so one cannot stand for the other.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AmDialog extends JDialog implements ActionListener, ListSelectionListener {
  static final int B_OK = 0;
  static final int B_YES_NO = 1;
  static final int B_YES_NO_CANCEL = 2;
  static final int B_SELECT_CANCEL = 3;
  static final int B_REPLACE_FIND_CANCEL = 4;
  static final int B_OK_CANCEL = 5;
  static final int B_RESTORE_CANCEL = 6;
  static final int B_DEFAULT_CANCEL = 7;

  /**
   * Result codes that actionPerformed stores; 0 means the window was closed without pressing a
   * button.
   */
  static final int YES = 1;
  static final int NO = 2;
  static final int CANCEL = 3;
  static final int OK = 4;
  static final int SELECT = 5;
  static final int REPLACE = 6;
  static final int FIND = 7;
  static final int RESTORE = 8;
  static final int PACKAGE = 9;
  static final int DEFAULT = 10;

  private JButton yButton = new JButton(AmLocale.Yes());
  private JButton nButton = new JButton(AmLocale.No());
  private JButton cButton = new JButton(AmLocale.Cancel());
  private JButton okButton = new JButton(AmLocale.Ok());
  private JButton selButton = new JButton(AmLocale.Select());
  private JButton repButton = new JButton(AmLocale.Replace());
  private JButton finButton = new JButton(AmLocale.Find());
  private JButton restoreButton = new JButton(AmLocale.Restore());
  private JButton defaultButton = new JButton(AmLocale.Default());
  private JButton packageButton = new JButton(AmLocale.Package());

  private AmList list;

  // result from OK, YES or .. data
  private int tulemus;

  /**
   * Read after the modal dialog closes: the search text in the find/replace dialog, or the single
   * field's text in the prompt dialog.
   */
  String f;
  /**
   * Replacement text; only the find/replace constructor sets it.
   */
  String fi;

  /**
   * Placed a third of the way into the owner window. Text before the first newline goes to the top
   * panel and the rest to the centre panel; later newlines stay inside that second label. Layout
   * values without a case here, such as B_OK_CANCEL, add no buttons.
   */
  AmDialog(Frame owner, String title, int buttons, String textRow) {
    super(owner, title, true);
    tulemus = 0;
    
    JPanel textPanel = new JPanel();
    JPanel panel1 = new JPanel();
    JPanel panel2 = new JPanel();

    getContentPane().setLayout(new BorderLayout());

    Dimension d1 = owner.getSize();
    Point p = owner.getLocation();
    p.x = p.x + d1.width / 3;
    p.y = p.y + d1.height / 3;
    setLocation(p);
    
    int j = textRow.indexOf('\n');
    if (j < 0)  {
      textPanel.add("North", new JLabel(textRow, JLabel.CENTER));
    } else {
      textPanel.add("North", new JLabel(textRow.substring(0, j), JLabel.CENTER));
      panel1.add("North", new JLabel(textRow.substring(j + 1, textRow.length()), JLabel.CENTER));
    }

    switch (buttons) {
    case B_OK:
      panel2.add(okButton);
      okButton.addActionListener(this);
      break;
    case B_YES_NO:
      panel2.add(yButton);
      yButton.addActionListener(this);
      panel2.add(nButton);
      nButton.addActionListener(this);
      break;
    case B_YES_NO_CANCEL:
      panel2.add(yButton);
      yButton.addActionListener(this);
      panel2.add(nButton);
      nButton.addActionListener(this);
      panel2.add(cButton);
      cButton.addActionListener(this);
      break;
    case B_RESTORE_CANCEL:
      panel2.add(restoreButton);
      restoreButton.addActionListener(this);
      panel2.add(cButton);
      cButton.addActionListener(this);
      break;
    case B_DEFAULT_CANCEL:
      panel2.add(defaultButton);
      defaultButton.addActionListener(this);
      panel2.add(cButton);
      cButton.addActionListener(this);
      break;
    }

    getContentPane().add(panel1, "Center");
    getContentPane().add(textPanel, "North");
    getContentPane().add(panel2, "South");

    addWindowListener(
                      new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
	dispose();
      }
    }
    );

    // dialog is at least as wide as its title
    pack();
    Dimension d = getSize();
    // Gives 15 pixels per title character, so a 20 character title forces a width of at least 300.
    int width = 15 * getTitle().length();
    if (d.width < width)
      d.width = width;
    setSize(d);
    show();

  } // AmDialog

  /**
   * The list variant only builds buttons and the list for B_SELECT_CANCEL. Both text lines go into
   * the top panel here.
   */
  AmDialog(Frame owner, String title, int buttons, String textRow, AmList list) {
    super(owner, title, true);
    this.list = list;
    JPanel panel1 = new JPanel();
    JPanel panel2 = new JPanel();
    JPanel panel3 = new JPanel();
    getContentPane().setLayout(new BorderLayout());

    int j = textRow.indexOf('\n');
    if (j < 0)  {
      panel3.add("North", new JLabel(textRow, JLabel.CENTER));
    } else {
      panel3.add("North", new JLabel(textRow.substring(0, j), JLabel.CENTER));
      panel3.add("North", new JLabel(textRow.substring(j + 1, textRow.length()), JLabel.CENTER));
    }  

    switch (buttons) {
    case B_SELECT_CANCEL:
      panel2.add(selButton);
      selButton.addActionListener(this);
      panel2.add(cButton);
      cButton.addActionListener(this);
      this.list.addListSelectionListener(this);
      panel1.add(this.list);
      break;
    }

    getContentPane().add("Center", panel1);
    getContentPane().add("North", panel3);
    getContentPane().add("South", panel2);

    addWindowListener(
                      new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
	dispose();
      }
    }
    );

    // dialog is at least as wide as its title
    pack();
    Dimension d = getSize();
    int width = 15 * getTitle().length();
    if (d.width < width)
      d.width = width;
    setSize(d);

    Dimension d1 = owner.getSize();
    Point p = owner.getLocation();
    // Centred on the owner, which needs the packed size, so it happens after sizing. For example,
    // owner x 100, owner width 800 and dialog width 300 give x 350.
    p.x = p.x + d1.width / 2 - d.width / 2;
    p.y = p.y + d1.height / 2 - d.height / 2;
    setLocation(p);
    show();
  } 

  public int getTulemus() {
    return tulemus;
  } //getTulemus

  /**
   * Compares the event source with each button in turn, stores the matching code and disposes,
   * which lets the blocked show call in the constructor return.
   */
  public void actionPerformed(ActionEvent e) {
    // whichever external pushbutton, selection or cancellation takes place, dialog window is closed..
    Object source = e.getSource();
    if (source == list || source == selButton) {
      tulemus = SELECT;
      dispose();
      return;
    }
    if (source == yButton) {
      tulemus = YES;
      dispose();
      return;
    }
    if (source == nButton) {
      tulemus = NO;
      dispose();
      return;
    }
    if (source == cButton) {
      tulemus = CANCEL;
      dispose();
      return;
    }
    if (source == okButton) {
      tulemus = OK;
      dispose();
      return;
    }
    if (source == repButton) {
      tulemus = REPLACE;
      dispose();
      return;
    }
    if (source == finButton) {
      tulemus = FIND;
      dispose();
      return;
    }
    if (source == restoreButton) {
      tulemus = RESTORE;
      dispose();
      return;
    }
    if (source == defaultButton) {
      tulemus = DEFAULT;
      dispose();
      return;
    }
    if (source == packageButton) {
      tulemus = PACKAGE;
      dispose();
    }
  } //actionPerformed 


  public void valueChanged(ListSelectionEvent e) {
  }

  // Find/replace dialog
  AmDialog(Frame owner, String title, int buttons) {
    // Find/replace variant with two eight-column fields. After show returns, f and fi hold the
    // typed text whichever button was pressed, so the result code decides whether to use them.
    super(owner, title, true);
    tulemus = 0;
    JPanel panel1 = new JPanel();
    JPanel panel2 = new JPanel();
    JPanel panel3 = new JPanel();

    getContentPane().setLayout(new BorderLayout());

    Dimension d1 = owner.getSize();
    Point p = owner.getLocation();
    p.x = p.x + d1.width / 3;
    p.y = p.y + d1.height / 3;
    setLocation(p);

    JTextField tf1 = new JTextField(8);
    JTextField tf2 = new JTextField(8);
    panel3.add("North", new JLabel(AmLocale.Replace()));
    panel3.add("North", tf1);
    panel2.add("North", new JLabel(AmLocale.with()));
    panel2.add("North", tf2);

    switch (buttons) {
    case B_REPLACE_FIND_CANCEL:
      panel1.add(repButton);
      repButton.addActionListener(this);
      panel1.add(finButton);
      finButton.addActionListener(this);
      panel1.add(cButton);
      cButton.addActionListener(this);
      break;
    }

    getContentPane().add("Center", panel2);
    getContentPane().add("North", panel3);
    getContentPane().add("South", panel1);

    addWindowListener(
                      new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
	dispose();
      }
    }
    );
    
    // dialog is at least as wide as its title
    pack();
    Dimension d = getSize();
    int width = 15 * getTitle().length();
    if (d.width < width)
      d.width = width;
    setSize(d);
    
    show();

    f = tf1.getText();
    fi = tf2.getText();
  } //AmDialog


  /**
   * Single input prompt with OK and Cancel; text labels the field, and f gets the field's content
   * once the dialog closes, including on Cancel.
   */
  AmDialog(Frame owner, int af, String title, String text) {
    super(owner, title, true);
    tulemus = 0;
    JPanel panel1 = new JPanel();
    JPanel panel2 = new JPanel();
    JPanel panel3 = new JPanel();

    getContentPane().setLayout(new BorderLayout());

    Dimension d1 = owner.getSize();
    Point p = owner.getLocation();
    p.x = p.x + d1.width / 3;
    p.y = p.y + d1.height / 3;
    setLocation(p);

    JTextField tf = new JTextField(8);

    panel3.add("North", new JLabel(text));
    panel3.add("North", tf);
    panel1.add(okButton);
    okButton.addActionListener(this);
    panel1.add(cButton);
    cButton.addActionListener(this);

    getContentPane().add("Center", panel2);
    getContentPane().add("North", panel3);
    getContentPane().add("South", panel1);

    addWindowListener(
                      new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
	dispose();
      }
    }
    );

    // dialog is at least as wide as its title
    pack();
    Dimension d = getSize();
    int width = 15 * getTitle().length();
    if (d.width < width)
      d.width = width;
    setSize(d);
    show();

    f = tf.getText();
  } // AmDialog
}
