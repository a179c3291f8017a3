/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

/** Stand-in (material3 is not served): whether a navigation drawer is shown. */
public enum DrawerValue {
    Closed,
    Open
}
