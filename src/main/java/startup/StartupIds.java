package startup;

// Compilation generated resource to integrate with {@link AppInitializer}
public final class StartupIds {
  /**
   * Resource id of the marker string that discoverInitializers compares metadata values against.
   */
  public static final int androidx_startup;
  static {
    androidx_startup = 2132017245;
  }
}
