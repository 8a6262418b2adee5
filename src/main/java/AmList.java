import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * A one-choice list that AmDialog shows.
 */
class AmList extends JList {
  AmList(Object[] items) {
    super(items);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setSelectedIndex(0);
  }
}
