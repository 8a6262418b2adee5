/**
 * The language a scheme is written in; items names the base languages, index 3 being None.
 */
class BaseLanguage {
  byte type;
  static String[] items;

  static BaseLanguage newBaseLanguage(byte type) {
    BaseLanguage bl = new BaseLanguage0();
    bl.type = type;
    return bl;
  }

  static void initSetOfCurrentBlConst() {
    items = new String[] {"AlgPython", "AlgJava", "Text", AmLocale.None()};
  }
}
