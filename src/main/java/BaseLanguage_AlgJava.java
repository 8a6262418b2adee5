/**
 * The Java base language.
 */
class BaseLanguage_AlgJava extends BaseLanguage {
  /**
   * True only for a nonempty string whose first character may start a Java identifier and whose
   * later characters may all continue one; keywords such as class pass too.
   */
  static boolean isJavaIdentifier(String s) {
    if (s.length() == 0 || !Character.isJavaIdentifierStart(s.charAt(0)))
      return false;
    for (int i = 1; i < s.length(); i++)
      if (!Character.isJavaIdentifierPart(s.charAt(i)))
        return false;
    return true;
  }
}
