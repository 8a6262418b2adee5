/*
 * Offers three locale codes in a dialog, with the current one preselected. A confirmed choice sets
 * the locale and rebuilds the menus of every frame.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Preferences > Locale: the menus of every frame in the language chosen.
 */
class Item80Listener implements ActionListener {
  AmFrame frame;

  Item80Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    String[] locales = {"ENG", "EST", "RUS"};
    AmList list = new AmList(locales);
    // The current locale value is used as an index into locales, so this array's order must match
    // AmLocale's.
    list.setSelectedIndex(AmLocale.getValue());
    AmDialog d = new AmDialog(frame, AmLocale.Locale(), AmDialog.B_SELECT_CANCEL, AmLocale.Locale(), list);
    if (d.getTulemus() == AmDialog.SELECT && list.getSelectedIndex() >= 0)
      setLocale(locales[list.getSelectedIndex()]);
  }

  static void setLocale(String locale) {
    AmLocale.setValue(locale);
    // This entry holds a localized word, so it is refreshed after the locale changes and before
    // the menus are rebuilt.
    BaseLanguage.items[3] = AmLocale.None();
    Am.setLocaleMenus();
  }
}
