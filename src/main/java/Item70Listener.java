/*
 * Shows the titles of all open frames in a selection dialog and brings the chosen frame to front.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Frame > List: the open frames' titles; the one selected comes to front.
 */
class Item70Listener implements ActionListener {
  AmFrame frame;

  Item70Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    // Taking one array keeps each title's index equal to its frame's index for the lookup below.
    AmFrame[] frames = (AmFrame[]) Am.frames.toArray(new AmFrame[0]);
    String[] titles = new String[frames.length];
    for (int i = 0; i < frames.length; i++)
      titles[i] = frames[i].getTitle();
    AmList list = new AmList(titles);
    AmDialog d = new AmDialog(frame, AmLocale.List(), AmDialog.B_SELECT_CANCEL, AmLocale.Frame(), list);
    // A select with nothing chosen gives index -1, so nothing happens.
    if (d.getTulemus() == AmDialog.SELECT && list.getSelectedIndex() >= 0)
      Am.toFront(frames[list.getSelectedIndex()]);
  }
}
