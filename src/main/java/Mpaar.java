import javax.swing.JMenuItem;

/**
 * A menu item paired with the label it was made from; AmMenu finds items by label.
 */
class Mpaar {
  JMenuItem item;
  String nupp;

  Mpaar(JMenuItem item, String nupp) {
    this.item = item;
    this.nupp = nupp;
  }
}
