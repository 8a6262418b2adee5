/**
 * The editor's own clipboard, shared by all frames: a copy of what was copied or cut last.
 */
class Clipboard {
  Object obj;
}
