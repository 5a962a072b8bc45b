package geom.sweep;

/**
 * The sweep's mode. It is 0, and the code on mode != 0 stays as written.
 */
class Settings {
  static int mode;
}
