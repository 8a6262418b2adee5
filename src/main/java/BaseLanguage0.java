/**
 * The base language of type 0, AlgPython.
 */
class BaseLanguage0 extends BaseLanguage {
}
