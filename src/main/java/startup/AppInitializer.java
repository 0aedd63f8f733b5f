package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

/**
 * AppInitializer Handles and manages ComponentInitializers within the application.
 *
 * <p>Init using {@link #getInstance(Context)} and {@link #get(Class)}
 *
 * <p>If you want to use {@link InitializationProvider} to initialize multiple components at
 * application startup, use {@link #discoverInitializers(Bundle)}
 */
public final class AppInitializer {
  /**
   * Classes found in the manifest metadata. It is only ever added to, so isDiscovered never turns
   * false once a class is recorded.
   */
  public final Set<Class<? extends Initializer<?>>> discoveredInitializers;
  /**
   * Maps each initializer class to the value its create returned. A stored null still counts as
   * initialized, because initializeComponent checks containsKey.
   */
  public final Map<Class<?>, Object> initialized;
  public final Context context;
  // Synchronization lock for thread safety
  public static final Object lock = new Object();
  // Singleton instance of the AppInitializer
  public static volatile AppInitializer instance;

  public AppInitializer(Context context) {
    // Only the application context is kept, so the long-lived singleton does not hold on to the
    // caller's context.
    this.context = context.getApplicationContext();
    this.discoveredInitializers = new HashSet<>();
    this.initialized = new HashMap<>();
  }

  // Returns the singleton instance of AppInitializer
  public static AppInitializer getInstance(Context context) {
    // Double-checked locking. The volatile field lets this unlocked read see a fully built
    // instance, and the second check inside the lock stops two threads from each creating one. The
    // context passed on later calls is ignored.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  /**
   * Discovers and initializes {@link ComponentInitializer} instances based on the metadata of
   * {@link InitializationProvider} specified in the application's `AndroidManifest.xml`. The
   * metadata entries are matched against the `androidx_startup` string resource.
   */
  public void initializeFromManifest() {
    try {
      // The finally block pairs this with endSection even when the provider lookup throws.
      Trace.beginSection("Startup");
      ComponentName component =
          new ComponentName(
              // Construct a ComponentName to query PackageManager
              context.getPackageName(), InitializationProvider.class.getName());
      ProviderInfo info =
          context // Retrieve ProviderInfo with metadata
              .getPackageManager()
              .getProviderInfo(component, PackageManager.GET_META_DATA);
      // Discover and initialize components based on retrieved metadata
      discoverInitializers(info.metaData);
    } catch (PackageManager.NameNotFoundException exception) {
      // A missing provider entry is rethrown unchecked, so startup fails instead of running with
      // no initializers.
      throw new StartupException(exception);
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Discovers and initializes {@link ComponentInitializer} instances based on the provided
   * `metadata`.
   *
   * <p>Every metadata key whose value equals the `androidx_startup` string resource is loaded as
   * a class; those implementing {@link ComponentInitializer} are recorded and initialized.
   *
   * @param metadata the metadata bundle containing ComponentInitializer class names.
   */
  public void discoverInitializers(Bundle metadata) {
    // Retrieve the marker value to match in the metadata
    String startup = context.getString(StartupIds.androidx_startup);
    // Null metadata means the provider declares no meta-data, so nothing is initialized.
    if (metadata != null) {
      try {
        // Tracks in-progress initializations for cycle detection
        Set<Class<?>> discovered = new HashSet<>();
        // Keys are class names. Entries whose value is missing, is not a string, or differs from
        // the marker are skipped.
        for (String key : metadata.keySet()) {
          // Check if the metadata value matches the startup marker
          if (startup.equals(
              metadata.getString(key /*defaultValue*/, null))) {
            // A name not on the classpath throws and is wrapped below. Loaded classes that do not
            // implement ComponentInitializer are ignored.
            Class<?> clazz = Class.forName(key);
            // Verify it's a ComponentInitializer class
            if (Initializer.class.isAssignableFrom(clazz)) {
              discoveredInitializers.add((Class<? extends Initializer<?>>) clazz);
            }
          }
        }
        // Load and initialize each ComponentInitializer class
        for (Class<? extends Initializer<?>> component : discoveredInitializers) {
          // One inProgress set is shared by every root. Each class is removed once it succeeds, so
          // the set is empty again between roots.
          initializeComponent(component, discovered);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  /**
   * Return the instance for {@code component} after initializing it; if the method has
   * previously been called for it, it returns the existing instance.
   *
   * @param component Class that derives from ComponentInitializer.
   * @return instance for that class.
   */
  public <T> T getOrInitialize(Class<? extends Initializer<?>> component) {
    synchronized (lock) {
      // A stored null falls through to initializeComponent, which finds the key and returns null
      // without creating the component again.
      return (T) (initialized.get(component) != null ? initialized.get(component) : initializeComponent(component, new HashSet<>()));
    }
  }

  // Initializes a component once its dependencies are satisfied.
  public final <T> T initializeComponent(
      // Cycle detection is done by keeping a set of discovered ComponentInitializers.
      // If a ComponentInitializer is discovered twice, it indicates a cycle
      Class<? extends Initializer<?>> component,
      // When we recursively initialize the dependencies of a ComponentInitializer,
      // we need a way to record in-progress initializations to detect cycles.
      // This also lets us report on what components led to a cycle
      Set<Class<?>> inProgress) {
    boolean tracingEnabled = Trace.isEnabled();
    Object result;
    try {
      if (tracingEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      // A class already in the set is still being created further up this call chain, so reaching
      // it again means a dependency cycle.
      if (inProgress.contains(component)) {
        throw new IllegalStateException(
            String.format("Cannot initialize %s. Cycle detected.", component.getName()));
      }
      if (!initialized.containsKey(component)) {
        // The class is marked before its dependencies are walked, so a dependency that leads back
        // here hits the check above.
        inProgress.add(component);
        try {
          // Needs an accessible no-argument constructor. Any failure here is wrapped below.
          Initializer<?> componentInitializer =
              component.getDeclaredConstructor().newInstance();
          List<Class<? extends Initializer<?>>> dependencies =
              componentInitializer.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> clazz : dependencies) {
              // Dependencies are created before this create call, in list order, so create can
              // rely on them being in initialized.
              if (!initialized.containsKey(clazz)) {
                initializeComponent(clazz, inProgress);
              }
            }
          }
          result = componentInitializer.create(context);
          inProgress.remove(component);
          initialized.put(component, result);
        } catch (Throwable throwable) {
          // Throwable is caught, so a cycle error from a dependency arrives wrapped, once per
          // enclosing level.
          throw new StartupException(throwable);
        }
      } else {
        result = initialized.get(component);
      }
    } finally {
      Trace.endSection();
    }
    return (T) result;
  }

  // Return the instance for {@code component} after initializing it; if the method has
  // previously been called for it, it returns the existing instance.
  public <T> T get(Class<? extends Initializer<T>> component) {
    // The Initializer<T> bound ties the returned type to T.
    return getOrInitialize(component);
  }

  // Returns value indicating whether the {@link ComponentInitializer} class that is passed
  // was discovered in the manifest.
  public boolean isDiscovered(Class<? extends Initializer<?>> component) {
    // Reflects manifest discovery only. A class created only through get returns false.
    return discoveredInitializers.contains(component);
  }
}
