// Stand-in for AndroidX LifecycleRegistry: the lifecycle a fragment hands to a request manager.
package androidx.lifecycle;

/**
 * Empty here; AndroidX's LifecycleRegistry tracks the state and tells observers.
 */
public class LifecycleRegistry {
}
