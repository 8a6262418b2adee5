/**
 * One character element of a Row; Row.getElement sets Row.sy to it.
 */
class Symbol {
  char c;

  Symbol(char c) {
    this.c = c;
  }
}
